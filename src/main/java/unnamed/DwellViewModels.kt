package unnamed

/** The creators of the rest / sleep (dwell) view models. */
fun AppViewModelFactory.addDwellViewModels(app: AppComponent) {
    add(ViewModelDwellCategories::class.java) {
        ViewModelDwellCategories(app.nextClientId(), app.dispatchersProvider(), app.preferencesRepository(), app.mixpanelApi(), app.application)
    }
}
