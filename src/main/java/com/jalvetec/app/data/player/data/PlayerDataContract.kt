package com.jalvetec.app.data.player.data

/** What the player keeps between screens: the playlist, the playback state and the app's foreground state. */
interface PlayerDataContract {
    interface Repository {
        fun setAppInBackground(inBackground: Boolean)

        fun setActive(active: Boolean)
    }
}
