package unnamed

import android.app.Application
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import unnamed.SocialComponent
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SupportedByYouViewModel(
    override val id: Int,
    private val repoPreferences: PreferencesRepository,
    private val dispatchersProvider: DispatchersProvider,
    private val mixpanelAPI: MixpanelApi,
    application: Application
) : BaseViewModel(application) {

    override val componentKey: ComponentKey = ComponentKey.getMeditationInstance()

    private val socialComponent: SocialComponent by DelegateProvider.provide {
        appComponent.getSocialComponent()
    }

    private val repoSocial by DelegateProvider.provide {
        socialComponent.getRepository()
    }

    val invites = Transformations
        .map(repoSocial.observeAll(), InvitesMapper())

    /**
     * accept defaults to false, so a call that omits it passes false to updateEnabled.
     */
    fun acceptInvite(item: SocialInviteData, accept: Boolean = false) =
        viewModelScope.launch {
            fetchData {
                val result = withContext(dispatchersProvider.getIoDispatcher()) {
                    repoSocial.updateEnabled(item.id, accept).toNetworkResponse()
                }
                when (result) {
                    is Failure -> handleResponseError(result)
                    is ApiSuccess -> {
                        // On success the returned value must be a ReminderRecord, or the cast
                        // throws; it is stored as a received invite.
                        withContext(dispatchersProvider.getIoDispatcher()) {
                            (result.value as ReminderRecord)
                                .toSocialInvite(ReminderFilter.RECEIVED)
                                .let { repoSocial.insert(it) }
                            item.user?.let { user ->
                                AnalyticsEvents.trackSocialAcceptInvite(mixpanelAPI, user)
                            }
                        }
                        // Runs only after the insert and the tracking have finished, back on the
                        // launching context.
                        repoPreferences.requestNeedCheckNotification()
                    }
                }
            }
        }

    fun removeInvite(item: SocialInviteData) =
        viewModelScope.launch {
            fetchData {
                // A Failure goes to handleResponseError and leaves the local store unchanged.
                val result = withContext(dispatchersProvider.getIoDispatcher()) {
                    repoSocial.deleteById(item.id).toNetworkResponse()
                }
                when (result) {
                    is Failure -> handleResponseError(result)
                    is ApiSuccess -> {
                        withContext(dispatchersProvider.getIoDispatcher()) {
                            // After a successful delete the local row is updated from the item,
                            // not removed.
                            repoSocial.update(item.toSocialInvite())
                            item.user?.let { user ->
                                if (item.status == InviteStatus.ACCEPT) {
                                    AnalyticsEvents.trackSocialRemoveFriend(mixpanelAPI, user, false)
                                } else {
                                    AnalyticsEvents.trackSocialRemoveInvite(mixpanelAPI, user.userName)
                                }
                            }
                        }
                    }
                }
            }
        }
}
