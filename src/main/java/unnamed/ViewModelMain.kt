package unnamed

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.adjust.sdk.Adjust
import com.jalvetec.app.data.backgrounds.db.BackgroundDownload
import java.util.Calendar
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Main-screen ViewModel. Its component key is screenId, and it requests the seven components
 * listed in components.
 */
class ViewModelMain internal constructor(
    private val screenId: Int,
    internal val mixpanelAPI: MixpanelApi,
    internal val repoPreferences: PreferencesRepository,
    internal val dispatcher: DispatchersProvider,
    application: Application
) : BaseViewModel(application) {

    private val components: List<AppComponent> = listOf(
        AppComponent.playerComponent,
        AppComponent.profileComponent,
        AppComponent.backgroundComponent,
        AppComponent.subscriptionComponent,
        AppComponent.downloadsComponent,
        AppComponent.soulStateComponent,
        AppComponent.socialComponent
    )

    private val playerComponentLazy = Injector.inject { appComponent.playerComponent }
    private val profileComponentLazy = Injector.inject { appComponent.profileComponent }
    private val downloadComponentLazy = Injector.inject { appComponent.downloadsComponent }
    private val backgroundComponentLazy = Injector.inject { appComponent.backgroundComponent }
    private val soulStateComponentLazy = Injector.inject { appComponent.soulStateComponent }
    private val socialComponentLazy = Injector.inject { appComponent.socialComponent }
    private val userSettingsComponentLazy = Injector.inject { appComponent.userSettingsComponent }

    private val repositoryPlayerLazy = Injector.inject { playerComponent.playerRepository }
    private val repositoryProfileLazy = Injector.inject { profileComponent.profileRepository }
    private val repositoryDownloadLazy = Injector.inject { downloadComponent.downloadRepository }
    private val repositoryBackgroundLazy = Injector.inject { backgroundComponent.backgroundRepository }
    private val repositorySoulStateLazy = Injector.inject { soulStateComponent.soulStateRepository }
    private val repositorySocialLazy = Injector.inject { socialComponent.socialRepository }
    private val repoUserSettingsLazy = Injector.inject { userSettingsComponent.userSettingsRepository }

    private val playerComponent by playerComponentLazy
    val profileComponent by profileComponentLazy
    private val downloadComponent by downloadComponentLazy
    private val backgroundComponent by backgroundComponentLazy
    private val soulStateComponent by soulStateComponentLazy
    private val socialComponent by socialComponentLazy
    private val userSettingsComponent by userSettingsComponentLazy

    private val repositoryPlayer by repositoryPlayerLazy
    internal val repositoryProfile by repositoryProfileLazy
    private val repositoryDownload by repositoryDownloadLazy
    private val repositoryBackground by repositoryBackgroundLazy
    private val repositorySoulState by repositorySoulStateLazy
    private val repositorySocial by repositorySocialLazy
    private val repoUserSettings by repoUserSettingsLazy

    /**
     * settingsLive, userLive and backgroundDownloadsLive read repositories while the object is
     * built, so those repositories are resolved at construction time.
     */
    internal val userIdLive: LiveData<Long> = repoPreferences.observeUserId()
    private var pendingSync = false
    /**
     * Starts true. resumePendingSync, visitMainMenuScreen and adjustRegister switch it off, which
     * ends playback-triggered syncs in trackPlayback.
     */
    private var adjustEnabled = true
    val settingsLive: LiveData<MenuItems> = repositorySoulState.observeMenuItems()

    val userLive: LiveData<MoodResult> = repositoryProfile.observeUser()

    val inviteIdLive = MoodLiveData<String>()
    val inviteStatusLive = MoodLiveData<Boolean>()
    val inviteCountLive = MoodLiveData<Long>()
    val inviteLimitLive = MoodLiveData<Boolean>()
    private var inviteChecked = false
    val adIdAvailableLive = MoodLiveData<Boolean>()
    val pendingInviteLive = MoodLiveData<Boolean>()

    private val mixpanelListener = object : SettingsListener {
        override fun onSettingsChanged() {
            mixpanelAPI.updates.applyUpdates()
        }
    }

    /**
     * Paired with removeListener in onCleared, so mixpanelAPI.updates does not keep holding this
     * ViewModel after it is cleared.
     */
    init {
        mixpanelAPI.updates.addListener(mixpanelListener)
    }

    val backgroundDownloadsLive: LiveData<List<BackgroundDownload>> =
        repositoryBackground.observeBackgroundDownloads()

    override fun getComponentKey() = screenId

    override fun getComponentKeys(): List<AppComponent> = components

    override fun onComponentCreated(component: AppComponent) {
        super.onComponentCreated(component)
        when (component) {
            // refreshMenu needs the downloads component's disposable, so the menu is refreshed
            // once that component exists, and again from onReady.
            AppComponent.downloadsComponent -> refreshMenu()
            else -> Unit
        }
    }

    override fun onReady() {
        refreshMenu()
    }

    override fun onCleared() {
        super.onCleared()
        mixpanelAPI.updates.removeListener(mixpanelListener)
    }

    fun reportUserId(userId: Long) {
        // Ids of zero or below are never sent to the crash reporter.
        if (userId > 0) {
            CrashReporter.getInstance().setUserId(userId.toString())
        }
    }

    // Only the first loaded user is evaluated
    fun onUserLoaded(user: MoodResult?) {
        if (!inviteChecked) {
            // The flag is set before the checks. Any later call is ignored, even when the first
            // call received a null user.
            inviteChecked = true
            // Exactly one of the two LiveData is posted. pendingInviteLive is posted only for
            // version string "6.4.1" with a loaded, non-temporary user. Every other case posts
            // adIdAvailableLive.
            if (repoPreferences.appVersion == "6.4.1" && user != null && !user.isTemporary) {
                pendingInviteLive.postValue(true)
            } else {
                adIdAvailableLive.postValue(true)
            }
        }
    }

    fun resumePendingSync() {
        if (pendingSync) {
            pendingSync = false
            repositoryPlayer.sync()
            adjustEnabled = false
        }
    }

    fun syncMixpanelUser(user: MoodResult) {
        if (mixpanelAPI.updateProperties(user)) {
            mixpanelAPI.updateLastSessionDate()
        }
    }

    fun onUserUpdated(user: MoodResult) {
        if (repositoryProfile.isUserUpdated(user)) {
            val inviteId = repoPreferences.socialInviteId
            when {
                // A stored invite id takes precedence and is cleared after posting, so it is
                // delivered only once.
                inviteId != null -> {
                    inviteIdLive.postValue(inviteId)
                    repoPreferences.setSocialInviteId(null)
                }
                user.isPaid && !user.isCheckingInvitationOnSite && repoPreferences.isGoalShowed -> {
                    repoPreferences.setGoalShowed(false)
                    checkInviteExists()
                }
                else -> Unit
            }
            // Runs after either branch, so every accepted user update leaves the goal flag false.
            repoPreferences.setGoalShowed(false)
        }
    }

    fun visitMainMenuScreen(item: NavigationItem) = viewModelScope.launch {
        withContext(dispatcher.io) {
            repositorySoulState.visitMenuItem(item)
            adjustEnabled = false
        }
    }

    fun adjustRegister() {
        adjustEnabled = false
        // The listener keeps this ViewModel so it can reach its repositories when the ad id
        // arrives.
        Adjust.getGoogleAdId(getApplication(), AdjustDeviceIdsListener(this))
    }

    fun checkInviteExists() = viewModelScope.launch {
        fetchData {
            val response = withContext(dispatcher.io) {
                repositorySocial.fetchAll().toNetworkResponse()
            }
            if (response is ApiSuccess) {
                val invites = response.data
                    .map { inviteData -> inviteData.toInvite(ReminderFilter.SENT) }
                repositorySocial.replaceAll(invites, ReminderFilter.SENT)
                // The limit is posted only when no invite is accepted and fewer than 5 exist. For
                // example, 3 pending invites post true, while 5 or more post nothing.
                when {
                    invites.any { invite -> invite.status == InviteStatus.ACCEPT } -> Unit
                    invites.size < 5 -> inviteLimitLive.postValue(true)
                    else -> Unit
                }
            }
        }
    }

    fun checkSocialInvite(inviteId: String) = viewModelScope.launch {
        fetchData {
            val response = withContext(dispatcher.io) {
                repositorySocial.findByKey(inviteId).toNetworkResponse()
            }
            if (response is ApiSuccess) {
                val invite = response.data
                    .toInvite(ReminderFilter.RECEIVED)
                withContext(dispatcher.io) {
                    repositorySocial.insert(invite)
                }
                inviteCountLive.postValue(invite.id)
            } else if (response is Failure) {
                // When the user is checking the invitation on the site, the failure is dropped
                // silently. The return leaves only the fetchData block.
                if (userLive.value?.isCheckingInvitationOnSite == true) {
                    return@fetchData
                }
                response.handleResponseError()
            }
        }
    }

    fun fetchMenuUpdates() = viewModelScope.launch {
        try {
            val response = withContext(dispatcher.io) {
                repositorySoulState.fetchMenuUpdates().toNetworkResponse()
            }
            if (response is ApiSuccess) {
                withContext(dispatcher.io) {
                    val oldSettings = settingsLive.value
                    // Fetched items are merged into the current settings if these are loaded.
                    // Otherwise they are saved as they are.
                    val newSettings = oldSettings?.merge(response.data.menuItems)
                        ?: response.data.menuItems
                    repositorySoulState.saveMenuItems(newSettings)
                }
            } else if (response is Failure) {
                response.handleResponseError()
            }
        } catch (e: Throwable) {
            e.handleError()
        }
    }

    fun fetchReminders() = viewModelScope.launch {
        fetchData {
            val result = withContext(dispatcher.io) {
                repoUserSettings.fetchAll().toNetworkResponse()
            }
            when (result) {
                is ApiSuccess -> withContext(dispatcher.io) {
                    val reminders = result.data.reminders
                        .mapNotNull { it.toReminder() }
                    repoUserSettings.save(reminders)
                }
                is Failure -> result.handleResponseError()
            }
        }
    }

    fun refreshMixpanel() = mixpanelAPI.flush()

    fun trackPlayback(playbackTime: Long) {
        // Playback time is always recorded. A sync starts only while playback syncing is enabled
        // and no sync is already running, and it marks a follow-up sync for resumePendingSync.
        repositoryPlayer.addPlaybackTime(playbackTime)
        if (adjustEnabled && !repositoryPlayer.isSyncing()) {
            repositoryPlayer.sync()
            pendingSync = true
        }
    }

    fun refreshMenu() {
        val disposable = getComponentDisposable(AppComponent.downloadsComponent)
        repositoryDownload.subscribe(disposable)
    }

    fun saveAdjustDeepLink(deepLink: Uri) {
        Logger4.tag("!DEEPLINK").log("saveAdjustDeepLink")
        repoPreferences.setAdjustDeepLink(deepLink.toString())
        registerAdjustDeepLink(mixpanelAPI, deepLink)
    }

    fun initFirstLaunchTime() {
        if (repoPreferences.appInstallDate == 0L) {
            // The value is local midnight of the first launch day in epoch millis. A launch at
            // 14:30 stores that day's 00:00:00.000 in the device time zone. Zero means not yet
            // set, so the date is stored only once.
            val time = Calendar.getInstance().also { now ->
                now.set(Calendar.HOUR_OF_DAY, 0)
                now.set(Calendar.MINUTE, 0)
                now.set(Calendar.SECOND, 0)
                now.set(Calendar.MILLISECOND, 0)
            }.time
            repoPreferences.setAppInstallDate(time.time)
        }
    }

    fun clearBadgeCount() {
        repoPreferences.setBackgroundSelectedId(21L)
    }

    fun getAccessToken() = repoPreferences.accessToken
}
