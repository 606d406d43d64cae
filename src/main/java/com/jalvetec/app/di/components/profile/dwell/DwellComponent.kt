package com.jalvetec.app.di.components.profile.dwell

import com.jalvetec.app.data.dwell.api.DwellService
import com.jalvetec.app.di.components.utils.ComponentBuilder
import unnamed.DwellRepository

/** The DwellComponent scope of the hand-written component graph (see AppComponent). */
interface DwellComponent {
    fun repository(): DwellRepository

    fun getDwellService(): DwellService
}
