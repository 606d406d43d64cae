package com.jalvetec.app.di.components.profile.social

import com.jalvetec.app.di.components.utils.ComponentBuilder
import unnamed.SocialDataContract

/** The SocialComponent scope of the hand-written component graph (see AppComponent). */
interface SocialComponent {
    /** The invites repository; callers reach it under three names. */
    val repository: SocialDataContract.Repository

    fun repository(): SocialDataContract.Repository = repository

    fun socialRepository(): SocialDataContract.Repository = repository
}
