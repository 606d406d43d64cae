package com.jalvetec.app.di.components.profile.meditation

import com.jalvetec.app.di.components.utils.ComponentBuilder

/** The MeditationComponent scope of the hand-written component graph (see AppComponent). */
interface MeditationComponent {
    /** The meditation repository (RepositoryMeditation). */
    fun repository(): unnamed.MeditationRepository
    /** The backend's meditation endpoints. */
    fun remote(): unnamed.RemoteMeditationDataSource
}
