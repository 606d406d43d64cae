package com.jalvetec.app.di.components.profile.editor

import com.jalvetec.app.di.components.utils.ComponentBuilder

/** The EditorComponent scope of the hand-written component graph (see AppComponent). */
interface EditorComponent {
}
