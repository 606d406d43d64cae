package com.jalvetec.app.di.components.profile.bible

import com.jalvetec.app.di.components.utils.ComponentBuilder

/** The BibleComponent scope of the hand-written component graph (see AppComponent). */
interface BibleComponent {
}
