/*
 * Registers with AppViewModelFactory one creation lambda per view model class for subscriptions,
 * social features, FAQ and the More tab. Each lambda wires its view model to dependencies taken
 * from AppComponent.
 */
package unnamed

import com.jalvetec.app.ui.support.viewmodel.ViewModelFaq

/** The view models of subscriptions, social invites and the More tab / FAQ, as AppViewModelFactory builds them. */
fun AppViewModelFactory.addSubsocViewModels(app: AppComponent) {
    // Read once and captured by every lambda below.
    val application = app.application
    // nextClientId is called inside each lambda, so an id is drawn when the lambda runs, not when
    // it is registered.
    add(SubscriptionViewModel::class.java) {
        // A fresh AnalyticsTracker is built on each call rather than taken from the component.
        SubscriptionViewModel(app.nextClientId(), app.preferencesRepository(), AnalyticsTracker(application),
            app.mixpanelApi(), app.dispatchersProvider(), application)
    }
    // The only entry here built without any dependency.
    add(SocialIntroViewModel::class.java) { SocialIntroViewModel() }
    add(SocialViewModel::class.java) {
        SocialViewModel(app.nextClientId(), app.preferencesRepository(), app.dispatchersProvider(), application)
    }
    add(SocialInviteViewModel::class.java) {
        SocialInviteViewModel(app.nextClientId(), app.preferencesRepository(), app.dispatchersProvider(), app.mixpanelApi(), application)
    }
    add(ViewModelSocialInvite::class.java) {
        ViewModelSocialInvite(app.nextClientId(), app.preferencesRepository(), app.dispatchersProvider(), app.mixpanelApi(), application)
    }
    add(ViewModelSocialSupportsYou::class.java) {
        ViewModelSocialSupportsYou(app.nextClientId(), app.dispatchersProvider(), app.mixpanelApi(), application)
    }
    add(SupportedByYouViewModel::class.java) {
        SupportedByYouViewModel(app.nextClientId(), app.preferencesRepository(), app.dispatchersProvider(), app.mixpanelApi(), application)
    }
    add(ViewModelFaq::class.java) { ViewModelFaq(app.nextClientId(), app.dispatchersProvider(), application) }
    add(ViewModelMore::class.java) {
        ViewModelMore(app.nextClientId(), AnalyticsTracker(application), MainMenu(application), app.mixpanelApi(),
            app.dispatchersProvider(), app.preferencesRepository(), application)
    }
}
