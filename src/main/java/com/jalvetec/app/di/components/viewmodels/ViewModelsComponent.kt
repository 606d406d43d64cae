package com.jalvetec.app.di.components.viewmodels

import com.jalvetec.app.di.components.utils.ComponentBuilder

/** The ViewModelsComponent scope of the hand-written component graph (see AppComponent). */
interface ViewModelsComponent {
}
