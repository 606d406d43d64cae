package com.jalvetec.app.di.components.profile.soulstate

import com.jalvetec.app.di.components.utils.ComponentBuilder

/** The SoulStateComponent scope of the hand-written component graph (see AppComponent). */
interface SoulStateComponent {
}
