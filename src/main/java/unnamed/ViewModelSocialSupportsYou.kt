/*
 * Backs the social "supports you" screen with an items list that is the repository's observed
 * invites mapped through InvitesMapper. The list updates whenever the repository does.
 * removeInvite deletes an invite on the server on the IO dispatcher, then on success updates the
 * local copy and logs an analytics event. Failures go to handleResponseError. refreshTrigger and
 * removedInviteId are one-way signals posted for observers.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViewModelSocialSupportsYou(
    override val clientId: Int,
    private val dispatchersProvider: DispatchersProvider,
    private val mixpanelAPI: MixpanelApi,
    application: Application
) : JalvetecViewModel(application) {
    
    override val type = ComponentKey.COMPANION.socialComponent

    private val socialComponent by LazyFactory.create {
        appComponent.socialComponent()
    }
    
    /**
     * Resolving the repository also creates the social component first, through the lazy property
     * above.
     */
    private val repoSocial by LazyFactory.create {
        socialComponent.repository()
    }
    
    val refreshTrigger = LiveDataSource<Boolean>()
    val removedInviteId = LiveDataSource<Long>()

    /**
     * Accessing repoSocial in this initializer means the repository is resolved as soon as the
     * view model is built.
     */
    private val supportsYouItems = Transformations.map(repoSocial.observeList(), InvitesMapper())
    
    val items: LiveData<List<SocialInviteModel>> get() = supportsYouItems

    fun triggerRefresh() {
        // postValue can be called from any thread. If several posts happen before the main thread
        // handles them, only the last value is delivered.
        refreshTrigger.postValue(true)
    }

    fun removeInvite(item: SocialInviteData) = viewModelScope.launch {
        fetchData {
            val response = withContext(dispatchersProvider.io()) { 
                repoSocial.deleteById(item.id).toNetworkResponse() 
            }
            
            when (response) {
                is ApiSuccess -> withContext(dispatchersProvider.io()) {
                    // The local record is updated only after the server delete succeeds, so a
                    // failed delete leaves local data unchanged.
                    repoSocial.update(item.toSocialInvite())

                    val user = item.user
                    // An invite with an accepted user is logged as a friend removal. One without a
                    // user is logged by user name as an invite removal.
                    if(user != null)
                        AnalyticsEvents.socialRemoveFriend(mixpanelAPI, user, true)
                    else
                        AnalyticsEvents.socialRemoveInvite(mixpanelAPI, item.userName)
                }
                is Failure -> handleResponseError(response)
            }
        }
    }

    fun markInviteRemoved(item: SocialInviteData) {
        // Only signals observers; neither the repository nor the server is touched.
        removedInviteId.postValue(item.id)
    }
}
