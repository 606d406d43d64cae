package com.jalvetec.app.ui.player.fragment

/**
 * Smallest form of FragmentMeditationPlayer (FragmentMeditationPlayer.java, still on the exclusion
 * list while the shell joins the screens): only the player kinds the home feed names. Delete this
 * file when FragmentMeditationPlayer.java comes into the build.
 */
class FragmentMeditationPlayer {
    enum class MeditationType { DAILY, RECOMMENDED, STANDARD, START_HERE }
}
