/*
 * Backs a screen that shows one social invite and lets the user accept or remove it. A requested
 * invite id drives a switchMap that reloads that invite from the social repository, while profile
 * data comes straight from the profile repository. Accepting or removing runs the network call on
 * the IO dispatcher and, on success, writes the result locally. Outcomes reach the screen through
 * one-shot event sources it observes.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.jalvetec.app.di.components.profile.ProfileComponent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SocialInviteViewModel(
    private val userId: Int,
    private val repoPreferences: PreferencesRepository,
    private val dispatchersProvider: DispatchersProvider,
    private val mixpanelAPI: MixpanelApi,
    application: Application
) : JalvetecViewModel(application) {

    override val type: ComponentKey = ComponentKey.COMPANION.socialComponent

    override val clientId: Int
        get() = userId

    private val socialComponent: SocialComponent by LazyFactory.create {
        appComponent.getSocialComponent()
    }
    private val profileComponent: ProfileComponent by LazyFactory.create {
        appComponent.getProfileComponent()
    }

    private val repoSocial by LazyFactory.create { socialComponent.repository }
    private val repoProfile by LazyFactory.create { profileComponent.profileRepository() }
    /**
     * Nothing loads until requestInvite posts an id; each new id makes the switchMap drop the
     * previous repository source and observe the new one.
     */
    private val inviteIdTrigger = MutableLiveData<Long>()
    private val acceptedEvent = LiveDataSource<Boolean>()
    private val profileAcceptedEvent = LiveDataSource<Boolean>()
    private val removedEvent = LiveDataSource<Boolean>()
    private val profileState: LiveData<UserProfile?> = repoProfile.getUserLiveData()
    /**
     * Emits null when no stored record exists or its toInvite result is not a SocialInviteData.
     */
    private val inviteData: LiveData<SocialInviteData?> =
        inviteIdTrigger.switchMap { inviteId ->
            repoSocial.observeById(inviteId).map { it?.toInvite() as? SocialInviteData }
        }

    fun getProfileState(): LiveData<UserProfile?> = profileState

    fun getInvite(): LiveData<SocialInviteData?> = inviteData

    fun getRemovedEvent() = removedEvent

    /**
     * Posts the same event that a successful removeInvite posts, but without any server call.
     */
    fun signalRemoved() {
        removedEvent.postValue(true)
    }

    fun requestInvite(inviteId: Long) {
        // postValue works from any thread; if several ids are posted before the main thread runs,
        // only the last one is delivered.
        inviteIdTrigger.postValue(inviteId)
    }

    fun acceptInvite(invite: SocialInviteData, tryShowSettings: Boolean = false): Job =
        viewModelScope.launch {
            fetchData {
                when (
                    val result = withContext(dispatchersProvider.io) {
                        // The notifications flag sent to the server is the same tryShowSettings
                        // value that later chooses which event fires.
                        repoSocial.updateEnabled(
                            inviteId = invite.id,
                            isNotificationsEnabled = tryShowSettings
                        ).toNetworkResponse()
                    }
                ) {
                    is ApiSuccess -> {
                        withContext(dispatchersProvider.io) {
                            // Stores the server's reply as a received invite, so observers of this
                            // id through inviteData see the accepted state.
                            val acceptedInvite = result.data.toInvite(InviteType.RECEIVED)
                            repoSocial.insert(acceptedInvite)
                        }
                    }

                    is Failure -> {
                        handleResponseError(result)
                        // Leaving early on failure skips analytics, the notification check and
                        // both events.
                        return@fetchData
                    }
                }

                invite.user?.let { member ->
                    AnalyticsEvents.socialAcceptInvite(
                        mixpanelAPI,
                        member
                    )
                }

                repoPreferences.requestNeedCheckNotification()
                // The profile event fires only when settings were requested and have not been
                // shown yet; for example, tryShowSettings true with settings already shown posts
                // acceptedEvent instead.
                if (tryShowSettings && !repoPreferences.isSettingsShowed()) {
                    profileAcceptedEvent.postValue(true)
                } else {
                    acceptedEvent.postValue(true)
                }
            }
        }

    fun removeInvite(invite: SocialInviteData): Job =
        viewModelScope.launch {
            fetchData {
                when (
                    val result = withContext(dispatchersProvider.io) {
                        repoSocial.deleteById(invite.id).toNetworkResponse()
                    }
                ) {
                    is ApiSuccess -> {
                        withContext(dispatchersProvider.io) {
                            // After the server deletes the invite, the local record is updated
                            // from the passed-in invite rather than removed.
                            repoSocial.update(invite.toSocialInvite())
                        }
                        removedEvent.postValue(true)
                    }

                    is Failure -> handleResponseError(result)
                }
            }
        }

    fun getAcceptedEvent() = acceptedEvent

    fun getProfileAcceptedEvent() = profileAcceptedEvent
}
