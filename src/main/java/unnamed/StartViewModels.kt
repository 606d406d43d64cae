/*
 * Registers the splash and authentication view models with the app's factory, each through a
 * lambda that builds it from the component's services.
 */
package unnamed

import com.facebook.appevents.AppEventsLogger

/** The start and auth view models (splash, sign in, sign up, Facebook, forgot password, verify account, referral code). */
fun AppViewModelFactory.addStartViewModels(app: AppComponent) {
    val application = app.application
    // nextClientId() is called inside each lambda, so it runs once for every instance built rather
    // than once at registration.
    add(SplashViewModel::class.java) { SplashViewModel(app.nextClientId(), app.preferencesRepository(), app.dispatchersProvider(), application) }
    add(ViewModelSignIn::class.java) { ViewModelSignIn(app.nextClientId(), app.mixpanelApi(), app.dispatchersProvider(), application) }
    add(SignUpViewModel::class.java) {
        // A new AppEventsLogger is created for each SignUpViewModel built, from the application
        // context.
        SignUpViewModel(app.nextClientId(), app.mixpanelApi(), AppEventsLogger.newLogger(application), app.dispatchersProvider(), application)
    }
    add(AuthViewModel::class.java) { AuthViewModel(app.nextClientId(), app.dispatchersProvider(), app.mixpanelApi(), application) }
    add(ViewModelForgotPassword::class.java) { ViewModelForgotPassword(app.nextClientId(), app.mixpanelApi(), app.dispatchersProvider(), application) }
    add(VerifyAccountViewModel::class.java) { VerifyAccountViewModel(app.nextClientId(), app.scheduler(), app.mixpanelApi(), application) }
    add(ResendEmailViewModel::class.java) { ResendEmailViewModel(app.nextClientId(), app.mixpanelApi(), application) }
    add(ViewModelReferralDialog::class.java) { ViewModelReferralDialog(app.nextClientId(), app.dispatchersProvider(), application) }
}
