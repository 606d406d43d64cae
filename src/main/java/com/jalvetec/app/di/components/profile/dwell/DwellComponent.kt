package com.jalvetec.app.di.components.profile.dwell

import com.jalvetec.app.di.components.utils.ComponentBuilder

/** The DwellComponent scope of the hand-written component graph (see AppComponent). */
interface DwellComponent {
}
