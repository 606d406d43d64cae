package com.jalvetec.app.di.components.background

import com.jalvetec.app.di.components.utils.ComponentBuilder

/** The BackgroundComponent scope of the hand-written component graph (see AppComponent). */
interface BackgroundComponent {
    fun backgroundRepository(): unnamed.BackgroundDataRepository

    fun getRepository(): unnamed.BackgroundDataRepository = backgroundRepository()

    fun backgroundDataRepository(): unnamed.BackgroundDataRepository = backgroundRepository()

    /** The covers the background picker has built, by cache key (BackgroundsViewModel2.buildCoverModel). */
    fun coversModelCache(): HashMap<String, unnamed.CoverModel>

    fun getCoversCache(): HashMap<String, unnamed.CoverModel> = coversModelCache()
}
