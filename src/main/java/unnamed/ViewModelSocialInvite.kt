/*
 * Sends social invites and deletes old invites for the screen, running repository calls on the IO
 * dispatcher and reporting results through LiveData. invite looks the user up by name, stores the
 * invite with that user's key, logs an analytics event, posts the returned link to
 * inviteResultLive and then asks preferences to check notifications. deleteOldInvite posts true to
 * inviteSent on success. Both log a failure and pass it to handleResponseError. The social
 * repository is built lazily, through socialComponent, on first use.
 */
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
    private val repoPreferences: PreferencesRepository,
    private val dispatchersProvider: DispatchersProvider,
    private val mixpanelAPI: MixpanelApi,
    application: Application
) : JalvetecViewModel(application) {

    override val type = ComponentKey.COMPANION.socialComponent

    /**
     * The component is created on first access, so the repository below is only built when an
     * invite call runs.
     */
    private val socialComponentProvider: ComponentHolderDelegate<SocialComponent> = LazyFactory.create {
        appComponent.socialComponent()
    }
    private val socialComponent by socialComponentProvider
    private val repoSocialProvider: ComponentHolderDelegate<SocialDataContract.Repository> = LazyFactory.create {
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

    fun deleteOldInvite(inviteId: Long): Job = viewModelScope.launch {
        fetchData {
            val response = withContext(dispatchersProvider.io) {
                repoSocial.deleteById(inviteId).toNetworkResponse()
            }

            when (response) {
                is ApiSuccess -> inviteSent.postValue(true)
                is Failure -> {
                    Logger4.tag("SCROLLHOME").log("invite: ${response.message}")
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

            // Only a success gives a key. A failure is logged and handled, and any other response
            // stops quietly, so nothing is inserted or posted.
            val key = when (response) {
                is ApiSuccess -> response.data.key
                is Failure -> {
                    Logger4.tag("SOCIAL").log("invite: ${response.message}")
                    handleResponseError(response)
                    return@fetchData
                }
                else -> return@fetchData
            }

            val shortLink = withContext(dispatchersProvider.io) {
                // The string form of the returned value is used as the share link posted to
                // observers and sent with the analytics event.
                repoSocial.insertDetails(user, message, key).value.toString()
            }

            AnalyticsEvents.socialSendInvite(mixpanelAPI, user, message, shortLink)
            inviteResult.postValue(shortLink)
            // This runs only after the link has been posted, so it happens only when the insert
            // returns.
            repoPreferences.requestNeedCheckNotification()
        }
    }

}
