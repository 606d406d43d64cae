/*
 * Registers how the factory builds each reminder view model; the lambdas run at creation, so each
 * new instance asks the app component for the next client id and gets its dispatchers and
 * application.
 */
package unnamed

/** The reminders area's view models (types list, details, simple reminder). */
fun AppViewModelFactory.addReminderViewModels(app: AppComponent) {
    val application = app.application
    add(ReminderViewModel::class.java) {
        ReminderViewModel(app.nextClientId(), app.mixpanelApi(), app.dispatchersProvider(), application)
    }
    add(ReminderDetailsViewModel::class.java) {
        ReminderDetailsViewModel(app.nextClientId(), app.preferencesRepository(), app.dispatchersProvider(), app.mixpanelApi(), application)
    }
    add(ReminderSimpleViewModel::class.java) {
        ReminderSimpleViewModel(app.nextClientId(), app.mixpanelApi(), app.dispatchersProvider(), application)
    }
}
