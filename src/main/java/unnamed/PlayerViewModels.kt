package unnamed

/** The creators of the players' view models. */
fun AppViewModelFactory.addPlayerViewModels(app: AppComponent) {
    add(DwellPlayerViewModel::class.java) {
        DwellPlayerViewModel(app.nextClientId(), app.scheduler(), app.dispatchersProvider(), app.application)
    }
}
