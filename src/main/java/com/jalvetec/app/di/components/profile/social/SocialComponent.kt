package com.jalvetec.app.di.components.profile.social

import com.jalvetec.app.di.components.utils.ComponentBuilder

/** The SocialComponent scope of the hand-written component graph (see AppComponent). */
interface SocialComponent {
}
