package unnamed

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

/** The deep-link handler of the main shell, as AppViewModelFactory builds it. */
fun AppViewModelFactory.addDeepLinkViewModels(app: AppComponent) {
    add(ViewModelDeepLinkHandler::class.java) {
        ViewModelDeepLinkHandler(app.nextClientId(), app.mixpanelApi(), FirebaseDynamicLinks.getInstance(),
            app.preferencesRepository(), app.application)
    }
}
