package com.jalvetec.app.di.components.profile.usersettings

import com.jalvetec.app.di.components.utils.ComponentBuilder

/** The UserSettingsComponent scope of the hand-written component graph (see AppComponent). */
interface UserSettingsComponent {
    /** The notifications flag, kept locally and on the backend (UserSettingsViewModel). */
    fun settingsRepository(): unnamed.SettingsRepository
    fun userSettingsRepository(): com.jalvetec.app.data.profile.data.UserSettingsDataContract.Repository
}
