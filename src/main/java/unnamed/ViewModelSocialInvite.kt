package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViewModelSocialInvite(
    override val clientId: Int,
    private val repoPreferences: AppPreferences,
    private val dispatchersProvider: DispatchersProvider,
    private val mixpanelAPI: MixpanelApi,
    application: Application
) : BaseViewModel(application) {

    override val componentKey = ComponentKey.meditationInstance

    /**
     * Nothing is resolved until repoSocial is first used inside a request.
     */
    private val socialComponentProvider: ComponentProvider2<SocialComponent> = LazyFactory.create {
        appComponent.dwellInstance
    }
    private val socialComponent by socialComponentProvider
    private val repoSocialProvider: ComponentProvider2<SocialDataContract.Repository> = LazyFactory.create {
        socialComponent.repository
    }
    private val repoSocial: SocialDataContract.Repository by repoSocialProvider

    private val inviteResult = MutableLiveData<String>()
    val inviteResultLive: LiveData<String> = inviteResult
    val inviteSent = LiveDataSource<Boolean>()
    val inviteDeleted = LiveDataSource<Boolean>()

    fun signalDeleteDone() {
        inviteDeleted.postValue(true)
    }

    /**
     * The delete runs on the io dispatcher. A Failure is logged and passed to handleResponseError,
     * and any other non-success response is ignored.
     */
    fun deleteOldInvite(inviteId: Long): Job = viewModelScope.launch {
        fetchData {
            val response = withContext(dispatchersProvider.io) {
                repoSocial.deleteById(inviteId).toNetworkResponse()
            }

            when (response) {
                is NetworkResponse.ApiSuccess -> inviteSent.postValue(true)
                is NetworkResponse.Failure -> {
                    Logger4.tag("SCROLLHOME").log("invite: ${response.error}")
                    handleResponseError(response)
                }
                else -> {}
            }
        }
    }

    fun invite(user: String, message: String): Job = viewModelScope.launch {

        fetchData {
            val response = withContext(dispatchersProvider.io) {
                repoSocial.findByName(user).toNetworkResponse()
            }

            // The key from the name lookup is required for the insert. A failed or other response
            // ends the request before anything is inserted.
            val key = when (response) {
                is NetworkResponse.ApiSuccess -> response.data.key
                is NetworkResponse.Failure -> {
                    Logger4.tag("SOCIAL").log("invite: ${response.error}")
                    handleResponseError(response)
                    return@fetchData
                }
                else -> return@fetchData
            }

            val shortLink = withContext(dispatchersProvider.io) {
                repoSocial.insertDetails(user, message, key).value.toString()
            }

            // Tracking, posting the link and requesting the notification check run only after the
            // insert has returned a link, in that order.
            AnalyticsEvents.trackSocialSendInvite(mixpanelAPI, user, message, shortLink)
            inviteResult.postValue(shortLink)
            repoPreferences.requestNeedCheckNotification()
        }
    }

}
