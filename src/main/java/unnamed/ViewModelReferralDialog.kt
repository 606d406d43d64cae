/*
 * Applies a referral code through the profile repository on the IO dispatcher and reports the
 * result in referralCodeLiveData. It posts the code when the response echoes that same code back
 * and null when it returns a different one. A matching code also saves the returned profile;
 * failure responses go to handleResponseError and thrown errors to handleError.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViewModelReferralDialog(
    private val requestId: Int,
    private val dispatchersProvider: DispatchersProvider,
    application: Application
) : JalvetecViewModel(application) {

    override val type = ComponentKey.COMPANION.profileComponent
    private val profileComponent: com.jalvetec.app.di.components.profile.ProfileComponent by lazy { appComponent.profileComponent() }
    private val repoProfile by lazy { profileComponent.profileRepository() }
    /**
     * The client id is the requestId given to the constructor.
     */
    override val clientId: Int get() = requestId

    val referralCodeLiveData = MutableLiveData<String>()

    fun checkReferralCode(inReferralCode: String) = viewModelScope.launch {
        try {

            val response = withContext(dispatchersProvider.io()) {
                repoProfile.applyPromoCode(inReferralCode).toNetworkResponse()
            }

            if (response is ApiSuccess<ProfilePhotoResponse>) {
                // A null payload makes this comparison false, so it posts null just like a
                // mismatched code.
                if (response.data.data.payload?.code == inReferralCode) {
                    referralCodeLiveData.postValue(inReferralCode)
                    repoProfile.saveUser(response.data.data.payload?.profile)
                } else {
                    referralCodeLiveData.postValue(null)
                }
            }

            if (response is Failure) {
                handleResponseError(response)
            }
        } catch (t: Throwable) {
            handleError(t)
        }
    }

}
