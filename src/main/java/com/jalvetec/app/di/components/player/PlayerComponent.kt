package com.jalvetec.app.di.components.player

import com.jalvetec.app.di.components.utils.ComponentBuilder
import com.jalvetec.app.data.player.data.PlayerDataContract
import io.reactivex.disposables.CompositeDisposable

/** The PlayerComponent scope of the hand-written component graph (see AppComponent). */
interface PlayerComponent {
    fun playerRepository(): PlayerDataContract.Repository
    fun disposables(): CompositeDisposable
}
