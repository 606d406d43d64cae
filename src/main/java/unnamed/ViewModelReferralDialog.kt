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

    override val componentKey = ComponentKey.profileKey()
    private val profileComponent: ProfileComponent by lazy { appComponent.profileComponent }
    private val repoProfile by lazy { profileComponent.getProfileRepository() }
    override val clientId: Int get() = requestId

    val referralCodeLiveData = MutableLiveData<String>()

    /**
     * Any throw from the lookup, the response mapping or saveProfile ends up in handleError.
     */
    fun checkReferralCode(inReferralCode: String) = viewModelScope.launch {
        try {

            // The repository call and its mapping run on the IO dispatcher. The result is handled
            // back on viewModelScope's dispatcher.
            val response = withContext(dispatchersProvider.io()) {
                repoProfile.checkReferralCode(inReferralCode).toNetworkResponse()
            }

            if (response is ApiSuccess) {
                // The code is accepted only when the server echoes the same code. Any other
                // payload posts null, so observers see a rejection.
                if (response.data.payload.code == inReferralCode) {
                    referralCodeLiveData.postValue(inReferralCode)
                    repoProfile.saveProfile(response.data.payload.profile)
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
