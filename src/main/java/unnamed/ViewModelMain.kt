/*
 * Holds the main screen's state: LiveData for the user, menu settings, background downloads and
 * invites, plus network syncs for menu updates, reminders and invites, and playback and analytics
 * reporting through Mixpanel and Adjust. Components are built from appComponent and repositories
 * from those components through delegates, so reading a repository first resolves its component.
 * Network calls run on dispatcher.io, and their results are saved through a repository or posted
 * to a LiveDataSource for the screen. The flags adjustEnabled and pendingSync tie trackPlayback to
 * resumePendingSync, adjustRegister and visitMainMenuScreen. Declaration order matters, because
 * initializers and init blocks read delegates declared above them.
 */
package unnamed

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.adjust.sdk.Adjust
import com.jalvetec.app.data.backgrounds.db.BackgroundDownload
import com.mixpanel.android.mpmetrics.OnMixpanelUpdatesReceivedListener
import java.util.Calendar
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Main-screen ViewModel. Its client id is clientId, and it requests the seven components
 * listed in types.
 */
class ViewModelMain internal constructor(
    override val clientId: Int,
    internal val mixpanelAPI: MixpanelApi,
    internal val repoPreferences: PreferencesRepository,
    internal val dispatcher: DispatchersProvider,
    application: Application
) : JalvetecViewModel(application) {

    private val components: List<ComponentKey> = listOf(
        ComponentKey.COMPANION.playerComponent,
        ComponentKey.COMPANION.profileComponent,
        ComponentKey.COMPANION.backgroundComponent,
        ComponentKey.COMPANION.subscriptionComponent,
        ComponentKey.COMPANION.downloadsComponent,
        ComponentKey.COMPANION.soulStateComponent,
        ComponentKey.COMPANION.socialComponent
    )

    private val playerComponentLazy = LazyFactory.create { appComponent.playerComponent() }
    private val profileComponentLazy = LazyFactory.create { appComponent.profileComponent() }
    private val downloadComponentLazy = LazyFactory.create { appComponent.downloadsComponent() }
    private val backgroundComponentLazy = LazyFactory.create { appComponent.backgroundComponent() }
    private val soulStateComponentLazy = LazyFactory.create { appComponent.soulStateComponent() }
    private val socialComponentLazy = LazyFactory.create { appComponent.socialComponent() }
    private val userSettingsComponentLazy = LazyFactory.create { appComponent.userSettingsComponent() }

    /**
     * Each lambda reads the matching component property, so the first read of a repository also
     * builds its component through appComponent.
     */
    private val repositoryPlayerLazy = LazyFactory.create { playerComponent.repositoryPlayer() }
    private val repositoryProfileLazy = LazyFactory.create { profileComponent.profileRepository() }
    private val repositoryDownloadLazy = LazyFactory.create { downloadComponent.downloadRepository() }
    private val repositoryBackgroundLazy = LazyFactory.create { backgroundComponent.backgroundRepository() }
    private val repositorySoulStateLazy = LazyFactory.create { soulStateComponent.soulStateRepository() }
    private val repositorySocialLazy = LazyFactory.create { socialComponent.socialRepository() }
    private val repoUserSettingsLazy = LazyFactory.create { userSettingsComponent.userSettingsRepository() }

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

    internal val userIdLive: LiveData<Long> = repoPreferences.getBackgroundIdData()
    private var pendingSync = false
    /**
     * Cleared by resumePendingSync, adjustRegister and visitMainMenuScreen and never set back to
     * true here; while it is true, trackPlayback may schedule a sync job.
     */
    private var adjustEnabled = true
    /**
     * Property initializers run in declaration order during construction, so this line and
     * userLive only work because the delegate fields above are already assigned; placed above
     * them, they would read an unassigned delegate.
     */
    val settingsLive: LiveData<MenuUpdate?> = repositorySoulState.observeMenuItems()

    val userLive: LiveData<UserProfile?> = repositoryProfile.getUserLiveData()

    val inviteIdLive = LiveDataSource<String>()
    val inviteStatusLive = LiveDataSource<Boolean>()
    val inviteCountLive = LiveDataSource<Long>()
    val inviteLimitLive = LiveDataSource<Boolean>()
    /**
     * Set on the first onUserLoaded call even when that user is null, so a non-null user that
     * arrives later is not evaluated.
     */
    private var inviteChecked = false
    val adIdAvailableLive = LiveDataSource<Boolean>()
    val pendingInviteLive = LiveDataSource<Boolean>()

    private val mixpanelListener = object : OnMixpanelUpdatesReceivedListener {
        override fun onMixpanelUpdatesReceived() {
            // Runs every time Mixpanel reports received updates, not only once.
            mixpanelAPI.people().joinExperimentIfAvailable()
        }
    }

    /**
     * Paired with the listener's removal in onCleared, so Mixpanel does not keep holding this
     * ViewModel after it is cleared.
     */
    init {
        mixpanelAPI.people().addOnMixpanelUpdatesReceivedListener(mixpanelListener)
    }

    val backgroundDownloadsLive: LiveData<List<BackgroundDownload>> =
        repositoryBackground.getDownloads()

    override val types: List<ComponentKey> get() = components

    override fun onComponentCreated(component: ComponentKey) {
        super.onComponentCreated(component)
        when (component) {
            // A newly created downloads component brings a new disposable, so polling is restarted
            // with it; other components need no action.
            ComponentKey.COMPANION.downloadsComponent -> refreshMenu()
            else -> Unit
        }
    }

    override fun onReady() {
        refreshMenu()
    }

    override fun onCleared() {
        super.onCleared()
        mixpanelAPI.people().removeOnMixpanelUpdatesReceivedListener(mixpanelListener)
    }

    fun reportUserId(userId: Long) {
        // Zero and negative ids are not sent to the crash reporter, for example 0 for a user that
        // is not loaded yet.
        if (userId > 0) {
            CrashReporter.getInstance().setUserId(userId.toString())
        }
    }

    // Only the first loaded user is evaluated
    fun onUserLoaded(user: UserProfile?) {
        if (!inviteChecked) {
            inviteChecked = true
            // Only an exact match of the stored version string counts; a null user, a temporary
            // user or any other version posts adIdAvailableLive instead.
            if (repoPreferences.appVersion == "6.4.1" && user != null && !user.isTemporary) {
                pendingInviteLive.postValue(true)
            } else {
                adIdAvailableLive.postValue(true)
            }
        }
    }

    fun resumePendingSync() {
        // Runs at most once per sync that trackPlayback scheduled, and clearing adjustEnabled
        // stops trackPlayback from scheduling more.
        if (pendingSync) {
            pendingSync = false
            repositoryPlayer.scheduleSyncJob()
            adjustEnabled = false
        }
    }

    fun syncMixpanelUser(user: UserProfile) {
        if (MixpanelPeopleKt.updateProperties(mixpanelAPI, user)) {
            MixpanelPeopleKt.updateLastSessionDate(mixpanelAPI)
        }
    }

    fun onUserUpdated(user: UserProfile) {
        if (repositoryProfile.isUserValid(user)) {
            val inviteId = repoPreferences.socialInviteId
            when {
                // A stored invite id takes priority over the paid branch and is cleared after
                // posting, so the next update does not post it again.
                inviteId != null -> {
                    inviteIdLive.postValue(inviteId)
                    repoPreferences.setSocialInviteId(null)
                }
                // Runs only while isGoalShowed is true, and the flag is cleared right away, so the
                // invite check happens once each time the flag is set.
                user.isPaid && !user.isCheckingInvitationOnSite && repoPreferences.isGoalShowed -> {
                    repoPreferences.setGoalShowed(false)
                    checkInviteExists()
                }
                else -> Unit
            }
            // Runs for every valid user, whichever branch was taken.
            repoPreferences.setGoalShowed(false)
        }
    }

    fun visitMainMenuScreen(item: NavigationItem) = viewModelScope.launch {
        withContext(dispatcher.io) {
            // valueOf throws IllegalArgumentException when AnalyticsSection has no constant whose
            // name matches the item, and nothing in this method catches it.
            repositorySoulState.visitMenuItem(AnalyticsSection.valueOf(item.name))
            adjustEnabled = false
        }
    }

    fun adjustRegister() {
        adjustEnabled = false
        // adjustEnabled is cleared before the ad id is requested, and the listener saves the id
        // only when it differs from repoPreferences.adjustId.
        Adjust.getGoogleAdId(getApplication(), AdjustDeviceIdsListener(this))
    }

    fun checkInviteExists() = viewModelScope.launch {
        fetchData {
            val response = withContext(dispatcher.io) {
                repositorySocial.fetchAll().toNetworkResponse()
            }
            if (response is ApiSuccess) {
                val invites = response.data
                    .map { inviteData -> inviteData.toInvite(InviteType.SENT) }
                repositorySocial.replaceAll(invites, InviteType.SENT)
                // Any accepted invite suppresses the limit signal. With 3 sent and none accepted,
                // true is posted; with 5 or more and none accepted, nothing is posted.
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
                    .toInvite(InviteType.RECEIVED)
                withContext(dispatcher.io) {
                    repositorySocial.insert(invite)
                }
                inviteCountLive.postValue(invite.id)
            } else if (response is Failure) {
                // When the loaded user is checking the invitation on site, the failure is dropped
                // without handling; with no user loaded, the error is handled.
                if (userLive.value?.isCheckingInvitationOnSite == true) {
                    return@fetchData
                }
                handleResponseError(response)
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
                    // When settingsLive holds no value yet, the fetched items are saved without
                    // merging; otherwise they are merged into the current settings.
                    val newSettings = oldSettings?.merge(response.data.menuItems)
                        ?: response.data.menuItems
                    repositorySoulState.saveMenuItems(newSettings)
                }
            } else if (response is Failure) {
                handleResponseError(response)
            }
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    fun fetchReminders() = viewModelScope.launch {
        fetchData {
            val result = withContext(dispatcher.io) {
                repoUserSettings.fetchReminders().toNetworkResponse()
            }
            when (result) {
                is ApiSuccess -> withContext(dispatcher.io) {
                    val reminders = result.data.reminders
                        .mapNotNull { it.toReminder() }
                    repoUserSettings.saveReminders(reminders)
                }
                is Failure -> handleResponseError(result)
            }
        }
    }

    fun refreshMixpanel() = mixpanelAPI.flush()

    fun trackPlayback(playbackTime: Long) {
        // toInt keeps only the low 32 bits, so a time above Int.MAX_VALUE wraps around; the write
        // runs on dispatcher.io, separate from the scheduling check below.
        viewModelScope.launch(dispatcher.io) { repositoryProfile.addMeditatedTime(playbackTime.toInt()) }
        // The sync is scheduled only when no job is pending, and pendingSync lets
        // resumePendingSync schedule again later.
        if (adjustEnabled && !repositoryPlayer.isSyncJobPending()) {
            repositoryPlayer.scheduleSyncJob()
            pendingSync = true
        }
    }

    fun refreshMenu() {
        // Polling is tied to the downloads component's disposable, so it can be stopped together
        // with that component.
        val disposable = getComponentDisposable(ComponentKey.COMPANION.downloadsComponent)
        repositoryDownload.startPolling(disposable)
    }

    fun saveAdjustDeepLink(deepLink: Uri) {
        Logger4.tag("!DEEPLINK").log("saveAdjustDeepLink")
        repoPreferences.setAdjustDeepLink(deepLink.toString())
        MixpanelPeopleKt.registerAdjustDeepLink(mixpanelAPI, deepLink)
    }

    fun initFirstLaunchTime() {
        // Zero means no install date has been stored, so a later launch never overwrites it.
        if (repoPreferences.appInstallDate == 0L) {
            // Calendar.getInstance uses the default time zone, so a first launch at 15:42 stores
            // 00:00:00.000 of that local day as epoch milliseconds.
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

    fun getAccessToken() = repoPreferences.apiToken

    /**
     * This block is the last declaration, so every delegate field above is assigned before onReady
     * reaches repositoryDownload through refreshMenu.
     */
    init {
        // The downloads component is made before this client subscribes: download progress is polled from the start.
        onReady()
    }
}
