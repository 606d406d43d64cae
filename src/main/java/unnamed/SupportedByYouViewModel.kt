/*
 * Backs a screen of social invites by exposing the stored invites as live data and letting the
 * user accept or remove one. Each action runs its repository call on the IO dispatcher inside
 * fetchData. A failure is passed to handleResponseError. On success, the change is written back to
 * the local repository and an analytics event is logged.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import unnamed.SocialComponent
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SupportedByYouViewModel(
    override val clientId: Int,
    private val repoPreferences: PreferencesRepository,
    private val dispatchersProvider: DispatchersProvider,
    private val mixpanelAPI: MixpanelApi,
    application: Application
) : JalvetecViewModel(application) {

    override val type: ComponentKey = ComponentKey.COMPANION.socialComponent

    private val socialComponent: SocialComponent by LazyFactory.create {
        appComponent.getSocialComponent()
    }

    private val repoSocial by LazyFactory.create {
        socialComponent.repository
    }

    /**
     * Each emission of the stored invites passes through InvitesMapper, so observers see three
     * placeholders when the store is empty.
     */
    val invites = Transformations
        .map(repoSocial.observeAll(), InvitesMapper())

    /**
     * Because accept defaults to false, a call that passes only the item sends updateEnabled with
     * false.
     */
    fun acceptInvite(item: SocialInviteData, accept: Boolean = false) =
        viewModelScope.launch {
            fetchData {
                val result = withContext(dispatchersProvider.ioDispatcher) {
                    repoSocial.updateEnabled(item.id, accept).toNetworkResponse()
                }
                when (result) {
                    is Failure -> handleResponseError(result)
                    is ApiSuccess -> {
                        // The returned record is turned into a received invite and inserted, so
                        // the local store follows the server's reply.
                        withContext(dispatchersProvider.ioDispatcher) {
                            (result.data as ReminderRecord)
                                .toSocialInvite(InviteType.RECEIVED)
                                .let { repoSocial.insert(it) }
                            item.user?.let { user ->
                                AnalyticsEvents.socialAcceptInvite(mixpanelAPI, user)
                            }
                        }
                        // Reached only after an accept succeeds, and only once the IO block has
                        // finished.
                        repoPreferences.requestNeedCheckNotification()
                    }
                }
            }
        }

    fun removeInvite(item: SocialInviteData) =
        viewModelScope.launch {
            fetchData {
                val result = withContext(dispatchersProvider.ioDispatcher) {
                    repoSocial.deleteById(item.id).toNetworkResponse()
                }
                when (result) {
                    is Failure -> handleResponseError(result)
                    is ApiSuccess -> {
                        withContext(dispatchersProvider.ioDispatcher) {
                            repoSocial.update(item.toSocialInvite())
                            item.user?.let { user ->
                                if (item.status == InviteStatus.ACCEPT) {
                                    AnalyticsEvents.socialRemoveFriend(mixpanelAPI, user, false)
                                } else {
                                    AnalyticsEvents.socialRemoveInvite(mixpanelAPI, user.name)
                                }
                            }
                        }
                    }
                }
            }
        }
}
