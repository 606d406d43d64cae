package unnamed

/** The journal list's and the downloads library's view models, as AppViewModelFactory builds them. */
fun AppViewModelFactory.addJournalViewModels(app: AppComponent) {
    val application = app.application
    add(JournalNoteViewModel::class.java) {
        JournalNoteViewModel(app.nextClientId(), AnalyticsTracker(application), app.scheduler(), app.preferencesRepository(), application)
    }
}
