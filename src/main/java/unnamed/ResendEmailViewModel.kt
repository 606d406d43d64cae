package unnamed

import android.app.Application

/**
 * The resend-e-mail dialog's actions: resend the verification e-mail (the confirmation that opens
 * sends it), open a mail app, contact support (a signed-in support request, as ActivityMain's
 * contact_support link opens).
 */
class ResendEmailViewModel(
    private val screenId: Int,
    private val mixpanel: MixpanelApi,
    application: Application
) : JalvetecViewModel(application) {

    override val types = listOf(ComponentKey.COMPANION.authComponent)
    override val clientId get() = screenId

    val showConfirmationEvent = MoodLiveData<Boolean>()
    val openMailAppEvent = MoodLiveData<Boolean>()
    val contactSupportEvent = MoodLiveData<Boolean>()

    fun onResendEmailClick() {
        showConfirmationEvent.value = true
    }

    fun onOpenMailAppClick() {
        AnalyticsEvents.userNavigation(mixpanel, AnalyticsEvent2.VERIFY_ACCOUNT_OPEN_MAIL_APP)
        openMailAppEvent.postValue(true)
    }

    /** Set, not posted (as the resend above): the dialog closes right after the click and its observer must see it first. */
    fun onContactSupportClick() {
        contactSupportEvent.value = true
    }
}
