package com.jalvetec.app.di.components.viewmodels

import unnamed.AppViewModelFactory
import unnamed.UserSession

/** The view-model scope of the hand-written component graph (see AppComponent). */
interface ViewModelsComponent {
    fun viewModelFactory(): AppViewModelFactory

    /** The same factory under the name the screens use. */
    fun userSession(): UserSession = viewModelFactory()
}
