/*
 * Registers five view models with the factory, each keyed by class with a lambda that constructs
 * it. The application is read from app once and captured by every lambda. Each lambda draws its
 * own client id. Four of the lambdas build a fresh AnalyticsTracker, while ViewModelEmotionReading
 * takes the scheduler instead.
 */
package unnamed

/** The view models of the mood checker, stats, emotion reading and check-up, as AppViewModelFactory builds them. */
fun AppViewModelFactory.addMoodViewModels(app: AppComponent) {
    val application = app.application
    add(MoodCheckerViewModel::class.java) {
        MoodCheckerViewModel(app.nextClientId(), AnalyticsTracker(application), app.mixpanelApi(), app.gson(),
            app.dispatchersProvider(), app.preferencesRepository(), application)
    }
    add(ViewModelCheckUpIntro::class.java) {
        ViewModelCheckUpIntro(app.nextClientId(), AnalyticsTracker(application), app.dispatchersProvider(), application)
    }
    add(ViewModelCheckUpQuestions::class.java) {
        ViewModelCheckUpQuestions(app.nextClientId(), AnalyticsTracker(application), app.mixpanelApi(), app.preferencesRepository(),
            app.dispatchersProvider(), application)
    }
    add(MoodStatsViewModel::class.java) {
        MoodStatsViewModel(app.nextClientId(), AnalyticsTracker(application), app.dispatchersProvider(), app.preferencesRepository(),
            app.mixpanelApi(), application)
    }
    // The full package name picks the ViewModelEmotionReading of the suggestions package, both as
    // the key and as the class constructed.
    add(com.jalvetec.app.ui.soulstate.suggestions.ViewModelEmotionReading::class.java) {
        com.jalvetec.app.ui.soulstate.suggestions.ViewModelEmotionReading(app.nextClientId(), app.scheduler(), app.dispatchersProvider(), application)
    }
}
