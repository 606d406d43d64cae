package com.jalvetec.app.di.components.profile.soulstate

import com.jalvetec.app.di.components.utils.ComponentBuilder
import unnamed.SoulStateDataRepository
import unnamed.SoulStateLocalSource

/** The SoulStateComponent scope of the hand-written component graph (see AppComponent). */
interface SoulStateComponent {
    fun repository(): SoulStateDataRepository
    fun soulStateRepository(): SoulStateDataRepository = repository()
    fun localData(): SoulStateLocalSource
}
