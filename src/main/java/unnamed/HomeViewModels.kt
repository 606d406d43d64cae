/*
 * Registers builders for five home view models on AppViewModelFactory. Client ids and repositories
 * are fetched inside the lambdas, not at registration, so they come from app whenever a lambda
 * runs.
 */
package unnamed

/** The home area's view models (home tab, feed, background picker, manager and cover), as AppViewModelFactory builds them. */
fun AppViewModelFactory.addHomeViewModels(app: AppComponent) {
    // Read once here and captured by every builder below.
    val application = app.application
    add(HomeViewModel::class.java) {
        HomeViewModel(app.nextClientId(), app.preferencesRepository(), application)
    }
    add(ViewModelSuggestions::class.java) {
        ViewModelSuggestions(app.nextClientId(), application, app.preferencesRepository(), app.dispatchersProvider(), app.mixpanelApi())
    }
    add(BackgroundsViewModel::class.java) {
        BackgroundsViewModel(app.nextClientId(), app.scheduler(), app.preferencesRepository(), app.dispatchersProvider(), application)
    }
    add(BackgroundsViewModel2::class.java) { BackgroundsViewModel2(app.nextClientId(), app.preferencesRepository(), application) }
    add(BackgroundCoverViewModel::class.java) {
        BackgroundCoverViewModel(app.nextClientId(), AnalyticsTracker(application), app.mixpanelApi(), app.preferencesRepository(), app.dispatchersProvider(), application)
    }
}
