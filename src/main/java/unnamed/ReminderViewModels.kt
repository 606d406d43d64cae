package unnamed

/** The reminders area's view models (types list). */
fun AppViewModelFactory.addReminderViewModels(app: AppComponent) {
    val application = app.application
    add(ReminderViewModel::class.java) {
        ReminderViewModel(app.nextClientId(), app.mixpanelApi(), app.dispatchersProvider(), application)
    }
}
