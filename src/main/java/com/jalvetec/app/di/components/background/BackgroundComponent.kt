package com.jalvetec.app.di.components.background

import com.jalvetec.app.di.components.utils.ComponentBuilder

/** The BackgroundComponent scope of the hand-written component graph (see AppComponent). */
interface BackgroundComponent {
}
