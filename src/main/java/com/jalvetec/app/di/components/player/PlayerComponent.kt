package com.jalvetec.app.di.components.player

import com.jalvetec.app.di.components.utils.ComponentBuilder
import unnamed.PlayerRepository
import io.reactivex.disposables.CompositeDisposable

/** The PlayerComponent scope of the hand-written component graph (see AppComponent). */
interface PlayerComponent {
    /** The player's repository; it is also the PlayerDataContract.Repository. */
    fun playerRepository(): PlayerRepository
    fun disposables(): CompositeDisposable
    // player: what AudioService, the players and the sleep timer take from the scope
    fun repositoryPlayer(): unnamed.RepositoryPlayer
    fun playerMusic(): unnamed.MediaPlayerController
    fun playerBackground(): unnamed.MediaPlayerController
    /** The app side of the media session (browser + controller) that screens send commands through. */
    fun mediaClient(): unnamed.PlayerController
}
