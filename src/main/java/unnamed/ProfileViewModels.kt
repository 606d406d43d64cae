/*
 * Registers one creator lambda per profile view-model class with the factory. A lambda runs only
 * when its class is requested, so its dependencies, including nextClientId(), are fetched when the
 * view model is created, not at registration.
 */
package unnamed

/** The profile area's view models (editor, birth date + gender step, password, city and church search, church question, user settings). */
fun AppViewModelFactory.addProfileViewModels(app: AppComponent) {
    // Read once here and captured by every lambda below.
    val application = app.application
    add(PersonalInfoViewModel::class.java) {
        // Each creation builds its own AnalyticsTracker.
        PersonalInfoViewModel(app.nextClientId(), AnalyticsTracker(application), app.dispatchersProvider(), application)
    }
    add(ViewModelProfile::class.java) { ViewModelProfile(app.nextClientId(), app.dispatchersProvider(), application) }
    add(ViewModelChangePassword::class.java) { ViewModelChangePassword(app.nextClientId(), app.dispatchersProvider(), application) }
    add(ViewModelSearchCity::class.java) { ViewModelSearchCity(app.nextClientId(), app.dispatchersProvider(), application) }
    add(ChurchSearchViewModel::class.java) { ChurchSearchViewModel(app.nextClientId(), app.dispatchersProvider(), application) }
    // EditorViewModel and UserSettingsViewModel take scheduler(), while the others take
    // dispatchersProvider().
    add(EditorViewModel::class.java) { EditorViewModel(app.nextClientId(), app.scheduler(), AnalyticsTracker(application), application) }
    add(AdditionalInfoViewModel::class.java) { AdditionalInfoViewModel(app.nextClientId(), app.dispatchersProvider(), application) }
    add(UserSettingsViewModel::class.java) {
        UserSettingsViewModel(app.nextClientId(), app.scheduler(), app.preferencesRepository(), application)
    }
}
