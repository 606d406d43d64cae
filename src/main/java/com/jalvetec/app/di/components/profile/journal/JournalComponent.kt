package com.jalvetec.app.di.components.profile.journal

import com.jalvetec.app.di.components.utils.ComponentBuilder

/** The JournalComponent scope of the hand-written component graph (see AppComponent). */
interface JournalComponent {
    fun repository(): unnamed.NoteRepository
    fun scheduler(): unnamed.SchedulerProvider
}
