/*
 * The profile scope hands out builders for its child scopes, from auth to user settings, and the
 * repositories of the profile. Children come as ComponentBuilder values rather than as components,
 * so asking this interface for one builds nothing; the child is made when build is called on the
 * builder.
 */
package com.jalvetec.app.di.components.profile

import com.jalvetec.app.di.components.utils.ComponentBuilder
import com.jalvetec.app.di.components.profile.auth.AuthComponent
import com.jalvetec.app.di.components.profile.bible.BibleComponent
import com.jalvetec.app.di.components.profile.dwell.DwellComponent
import com.jalvetec.app.di.components.profile.journal.JournalComponent
import com.jalvetec.app.di.components.profile.meditation.MeditationComponent
import com.jalvetec.app.di.components.profile.editor.EditorComponent
import com.jalvetec.app.di.components.profile.social.SocialComponent
import com.jalvetec.app.di.components.profile.soulstate.SoulStateComponent
import com.jalvetec.app.di.components.profile.subscription.SubscriptionComponent
import com.jalvetec.app.di.components.profile.usersettings.UserSettingsComponent
import unnamed.ProfileRepository
import com.jalvetec.app.data.profile.data.ProfileDataContract

/** The ProfileComponent scope of the hand-written component graph (see AppComponent). */
interface ProfileComponent {
    fun authComponentBuilder(): ComponentBuilder<AuthComponent>
    fun bibleComponentBuilder(): ComponentBuilder<BibleComponent>
    fun dwellComponentBuilder(): ComponentBuilder<DwellComponent>
    fun journalComponentBuilder(): ComponentBuilder<JournalComponent>
    fun meditationComponentBuilder(): ComponentBuilder<MeditationComponent>
    fun editorComponentBuilder(): ComponentBuilder<EditorComponent>
    fun socialComponentBuilder(): ComponentBuilder<SocialComponent>
    fun accountRepository(): unnamed.RepositoryAccount
    fun soulStateComponentBuilder(): ComponentBuilder<SoulStateComponent>
    fun subscriptionComponentBuilder(): ComponentBuilder<SubscriptionComponent>
    fun userSettingsComponentBuilder(): ComponentBuilder<UserSettingsComponent>
    /**
     * Typed as the narrower ProfileRepository, which ProfileDataContract.Repository extends;
     * whether it yields the same object as profileRepository is left to the implementation.
     */
    fun provideRepoProfile(): ProfileRepository
    fun profileRepository(): ProfileDataContract.Repository
    /**
     * A default method that only delegates, so this name always yields whatever profileRepository
     * returns, and an implementation need not override it.
     */
    fun repositoryProfile(): ProfileDataContract.Repository = profileRepository()
}
