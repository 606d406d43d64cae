package unnamed

/** The name ActivityMain asks the view model factory for. */
typealias MainViewModel = ViewModelMain

/** The main shell's view model (ActivityMain). */
fun AppViewModelFactory.addShellViewModels(app: AppComponent) {
    add(ViewModelMain::class.java) {
        ViewModelMain(app.nextClientId(), app.mixpanelApi(), app.preferencesRepository(), app.dispatchersProvider(), app.application)
    }
}
