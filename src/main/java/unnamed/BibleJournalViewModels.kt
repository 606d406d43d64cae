/*
 * Registers one builder per view model class on the factory. Each builder pulls its dependencies
 * from the component only when it runs, not at registration.
 */
package unnamed

/** The view models of the Bible and the journal, as AppViewModelFactory builds them. */
fun AppViewModelFactory.addBibleJournalViewModels(app: AppComponent) {
    // Read once here and captured by every builder below.
    val application = app.application
    // nextClientId() sits inside the lambda, so it is called each time this builder runs, not once
    // here.
    add(ViewModelBibleBook::class.java) {
        ViewModelBibleBook(app.nextClientId(), app.mixpanelApi(), app.dispatchersProvider(), application)
    }
    add(ViewModelBibleDailyPlan::class.java) {
        ViewModelBibleDailyPlan(app.nextClientId(), app.dispatchersProvider(), app.mixpanelApi(), application)
    }
    add(BibleViewModel::class.java) {
        BibleViewModel(app.nextClientId(), app.dispatchersProvider(), app.preferencesRepository(), app.mixpanelApi(), application)
    }
    add(JournalViewModel::class.java) {
        JournalViewModel(app.nextClientId(), app.scheduler(), app.mixpanelApi(), app.preferencesRepository(), application)
    }
    add(BibleTestamentBooksViewModel::class.java) { BibleTestamentBooksViewModel(app.nextClientId(), application) }
    add(MoodBibleViewModel::class.java) {
        MoodBibleViewModel(app.nextClientId(), app.dispatchersProvider(), app.mixpanelApi(), application)
    }
    add(ViewModelBibleReading::class.java) {
        // A new AnalyticsTracker is made on every run of this builder, not shared with
        // JournalNoteViewModel's.
        ViewModelBibleReading(app.nextClientId(), app.scheduler(), AnalyticsTracker(application), app.mixpanelApi(),
            app.dispatchersProvider(), app.preferencesRepository(), application)
    }
    add(JournalNoteViewModel::class.java) {
        JournalNoteViewModel(app.nextClientId(), AnalyticsTracker(application), app.scheduler(), app.preferencesRepository(), application)
    }
}
