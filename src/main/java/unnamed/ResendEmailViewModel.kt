package unnamed

import android.app.Application
import com.jalvetec.app.data.auth.data.AuthDataContract

/**
 * The resend-e-mail dialog's actions: resend the verification e-mail (then the confirmation shows),
 * open a mail app, contact support.
 */
class ResendEmailViewModel(
    private val screenId: Int,
    private val mixpanel: MixpanelApi,
    application: Application
) : JalvetecViewModel(application) {

    override val types = listOf(ComponentKey.COMPANION.authComponent)
    override val clientId get() = screenId

    private val repositoryAuth: AuthDataContract.Repository by LazyFactory.create { appComponent.authComponent().repositoryAuth() }

    val showConfirmationEvent = MoodLiveData<Boolean>()
    val openMailAppEvent = MoodLiveData<Boolean>()

    fun onResendEmailClick() {
        repositoryAuth.resendVerificationEmail()
        showConfirmationEvent.postValue(true)
    }

    fun onOpenMailAppClick() {
        AnalyticsEvents.userNavigation(mixpanel, AnalyticsEvent2.VERIFY_ACCOUNT_OPEN_MAIL_APP)
        openMailAppEvent.postValue(true)
    }

    /** Nothing beyond the dialog closing: no support screen is observed from here. */
    fun onContactSupportClick() {
    }
}
