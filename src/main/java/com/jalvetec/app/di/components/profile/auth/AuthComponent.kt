package com.jalvetec.app.di.components.profile.auth

import com.jalvetec.app.di.components.utils.ComponentBuilder
import com.jalvetec.app.data.auth.data.AuthDataContract

/** The AuthComponent scope of the hand-written component graph (see AppComponent). */
interface AuthComponent {
    fun repositoryAuth(): AuthDataContract.Repository
}
