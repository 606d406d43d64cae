package unnamed

/** The meditation area's view models, built by the app's view-model factory. */
fun AppViewModelFactory.addMeditationViewModels(app: AppComponent) {
    add(ViewModelMeditationCourse::class.java) {
        ViewModelMeditationCourse(app.nextClientId(), app.scheduler(), app.dispatchersProvider(), app.mixpanelApi(), app.application)
    }
    add(MeditationSearchViewModel::class.java) {
        MeditationSearchViewModel(app.nextClientId(), app.dispatchersProvider(), app.application)
    }
}
