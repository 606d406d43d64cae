package com.jalvetec.app.ui.downloads.di

import com.jalvetec.app.di.components.player.PlayerComponent
import com.jalvetec.app.di.components.utils.ComponentBuilder

/** The downloads scope of the hand-written component graph (see AppComponent); the player hangs below it. */
interface DownloadsComponent {
    fun playerComponentBuilder(): ComponentBuilder<PlayerComponent>

    fun repository(): unnamed.MediaDownloadRepository

    fun downloadRepository(): unnamed.MediaDownloadRepository = repository()
}
