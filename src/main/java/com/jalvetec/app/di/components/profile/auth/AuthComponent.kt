package com.jalvetec.app.di.components.profile.auth

import com.jalvetec.app.di.components.utils.ComponentBuilder

/** The AuthComponent scope of the hand-written component graph (see AppComponent). */
interface AuthComponent {
}
