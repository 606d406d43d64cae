/*
 * Hands the factory a LibraryManagerViewModel builder that takes its parts from the app component.
 */
package unnamed

/** The downloads library's view model. */
fun AppViewModelFactory.addDownloadsViewModels(app: AppComponent) {
    add(LibraryManagerViewModel::class.java) {
        LibraryManagerViewModel(app.nextClientId(), app.scheduler(), app.preferencesRepository(), app.application)
    }
}
