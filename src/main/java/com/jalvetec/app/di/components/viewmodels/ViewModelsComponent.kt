package com.jalvetec.app.di.components.viewmodels

import unnamed.AppViewModelFactory

/** The view-model scope of the hand-written component graph (see AppComponent). */
interface ViewModelsComponent {
    fun viewModelFactory(): AppViewModelFactory
}
