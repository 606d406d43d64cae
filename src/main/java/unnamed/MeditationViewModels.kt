/*
 * Registers five meditation-area view models with the factory, each keyed by its class with a
 * lambda that constructs it. Each lambda reads its dependencies from app when it runs, and each
 * draws a fresh client id through app.nextClientId(). The constructors take their arguments in
 * different orders, so every lambda must follow its own constructor's order.
 */
package unnamed

/** The meditation area's view models, built by the app's view-model factory. */
fun AppViewModelFactory.addMeditationViewModels(app: AppComponent) {
    add(ViewModelMeditationCourse::class.java) {
        ViewModelMeditationCourse(app.nextClientId(), app.scheduler(), app.dispatchersProvider(), app.mixpanelApi(), app.application)
    }
    add(ViewModelMeditationPlayer::class.java) {
        ViewModelMeditationPlayer(app.nextClientId(), app.scheduler(), app.preferencesRepository(), app.dispatchersProvider(), app.application)
    }
    add(MeditationSearchViewModel::class.java) {
        MeditationSearchViewModel(app.nextClientId(), app.dispatchersProvider(), app.application)
    }
    add(ViewModelMeditationCategories::class.java) {
        ViewModelMeditationCategories(app.nextClientId(), app.scheduler(), app.dispatchersProvider(), app.preferencesRepository(), app.mixpanelApi(), app.application)
    }
    add(ViewModelMeditationFinished::class.java) {
        // This is the only lambda here that builds a new AnalyticsTracker from the application
        // instead of taking a dependency from app.
        ViewModelMeditationFinished(app.nextClientId(), app.preferencesRepository(), app.dispatchersProvider(), app.mixpanelApi(), AnalyticsTracker(app.application), app.application)
    }
}
