package com.jalvetec.app.di.components.profile.bible

import com.jalvetec.app.di.components.utils.ComponentBuilder
import unnamed.BibleApi
import unnamed.BibleRepositoryApi

/** The BibleComponent scope of the hand-written component graph (see AppComponent). */
interface BibleComponent {
    fun bibleApi(): BibleApi

    fun repositoryBible(): BibleRepositoryApi
}
