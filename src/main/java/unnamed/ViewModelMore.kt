package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViewModelMore(
    private val screenId: Int,
    private val analyticsHelper: AnalyticsTracker,
    private val navigationHolder: MainMenu,
    private val mixpanelAPI: MixpanelApi,
    private val dispatcher: DispatchersProvider,
    private val repoPreferences: PreferencesRepository,
    application: Application
) : BaseViewModel(application) {

    override val componentKeys: List<ComponentKey> = listOf(
        ComponentKey.getSoulStateComponent(),
        ComponentKey.getUserSettingsComponent(),
        ComponentKey.getSubscriptionComponent()
    )

    override val clientId: Int get() = screenId

    private val profileComponent: ProfileComponent by LazyFactory.create {
        appComponent.createProfileComponent()
    }

    private val soulStateComponent: SoulStateComponent by LazyFactory.create {
        appComponent.createSoulStateComponent()
    }

    private val repoProfile: ProfileDataContract.Repository by LazyFactory.create {
        profileComponent.repository()
    }

    private val repoSoulState: SoulStateDataContract.Repository by LazyFactory.create {
        soulStateComponent.repository()
    }

    val actionEvent = MoodLiveData<Unit>()
    val menuGroups = MutableLiveData<List<MainMenu.MenuItem>>()
    val menuActionEvent = MoodLiveData<Pair<NavigationItem, Map<String, String>?>>()
    val subscribeEvent = MoodLiveData<Unit>()

    val userState: LiveData<MoodResult> = repoProfile.observeUser()

    fun onUserUpdated(user: MoodResult) {
        // Temporary users count as signed out, so a deferred action waits for a real user. It runs
        // at most once and is then cleared.
        if (user.isTemporary) return

        pendingAction?.invoke()
        pendingAction = null
    }

    // Without a signed-in user the item is reopened once sign-in has completed.
    private fun openMenuItem(key: NavigationItem) {
        if (isLoggedIn()) {
            menuActionEvent.postValue(key to null)
        } else {
            // The replay goes back through onMenuItemSelected, so the item is tracked and routed
            // again once sign-in completes.
            pendingAction = { onMenuItemSelected(key) }
            menuActionEvent.postValue(NavigationItem.SIGN_UP_OR_LOG_IN to null)
        }
    }

    private fun handleCheckUp() = viewModelScope.launch {
        fetchData {
            val result = repoSoulState.getCheckUpReport().asResult()
            if (result is SuccessResult) {
                // The stored link is replaced on every success, even when the new link is null.
                repoPreferences.setCheckUpReportLink(result.data.reportLink)
            }

            // A failed request and a missing link both lead to the intro screen.
            val target = if (result is SuccessResult && result.data.reportLink != null) {
                NavigationItem.CHECK_UP_RESULTS
            } else {
                NavigationItem.CHECK_UP_INTRO
            }
            menuActionEvent.postValue(target to null)
        }
    }

    fun onMenuItemSelected(menuItem: NavigationItem) {
        trackMenuEvent(menuItem)
        when (menuItem) {
            // Redirects to HOME. When signed out, sign-in is shown first and HOME is opened
            // afterwards.
            NavigationItem.SUBSCRIBE_GOOGLE_TV -> openMenuItem(NavigationItem.HOME)

            NavigationItem.MATERIALS -> actionEvent.call()
            NavigationItem.CHECK_UP_RESULTS -> handleCheckUp()
            NavigationItem.MOOD -> menuActionEvent.postValue(
                NavigationItem.MOOD to mapOf(
                    "key_is_mood_checker_starter_shown" to repoSoulState.isMoodCheckerStarterShown()
                        .toString()
                )
            )

            NavigationItem.NOTIFICATION, NavigationItem.FEEDBACK,
            NavigationItem.SEND_FEEDBACK, NavigationItem.DAILY_WISDOM,
            NavigationItem.AUDIO_SETTINGS, NavigationItem.DELETE_ACCOUNT,
            NavigationItem.PREHISTORY_STORY, NavigationItem.PRIVACY_POLICY,
            NavigationItem.USER_AGREEMENT -> openMenuItem(menuItem)

            NavigationItem.SUBSCRIBE -> {
                // The branches are checked in order. A paid user always goes to the purchased
                // screen, even when on hold or paused.
                when {
                    userState.value?.isPaid ?: false ->
                        menuActionEvent.postValue(NavigationItem.PURCHASED_PRODUCT to null)

                    // With no user value, both defaults are true, so this branch is skipped. An
                    // unknown user never triggers subscribeEvent.
                    !(userState.value?.isTemporary ?: true)
                            && !(userState.value?.isConfirmed ?: true) ->
                        subscribeEvent.call()
                    userState.value?.subscriptionStatus == SubscriptionStatus.OnHold ->
                        menuActionEvent.postValue(
                            NavigationItem.SUBSCRIBE_HOLD_PAUSED to
                                mapOf("subscription_status" to SubscriptionStatus.OnHold.getState())
                        )
                    userState.value?.subscriptionStatus == SubscriptionStatus.Paused ->
                        menuActionEvent.postValue(
                            NavigationItem.SUBSCRIBE_HOLD_PAUSED to
                                mapOf("subscription_status" to SubscriptionStatus.Paused.getState())
                        )
                    else ->
                        menuActionEvent.postValue(NavigationItem.SUBSCRIBE to null)
                }
            }
            else -> {
                menuActionEvent.postValue(menuItem to null)
            }
        }
    }

    /**
     * A null user or a null isTemporary counts as not signed in.
     */
    private fun isLoggedIn() = userState.value?.isTemporary?.let {
        !it
    } ?: false

    private fun trackMenuEvent(menuItem: NavigationItem) {
        val event = when (menuItem) {
            NavigationItem.BIBLE -> AnalyticsTracker.PressEvents.pressBible
            NavigationItem.DWELL -> AnalyticsTracker.PressEvents.pressDwell
            NavigationItem.MOOD -> AnalyticsTracker.PressEvents.pressDailyMood
            NavigationItem.DAILY_WISDOM -> AnalyticsTracker.PressEvents.pressDailySuggestions
            NavigationItem.HELP -> AnalyticsTracker.PressEvents.pressHelp
            NavigationItem.JOURNAL -> AnalyticsTracker.PressEvents.pressJournal
            NavigationItem.PROFILE -> AnalyticsTracker.PressEvents.pressProfile
            NavigationItem.LOG_OUT -> AnalyticsTracker.PressEvents.pressLogOut
            NavigationItem.CHECK_UP_RESULTS -> AnalyticsTracker.PressEvents.pressCheckUp
            NavigationItem.NOTIFICATION -> AnalyticsTracker.PressEvents.pressReminderTime
            NavigationItem.MANAGE_DOWNLOADS -> AnalyticsTracker.PressEvents.pressManageDownloads
            NavigationItem.MEDITATION -> AnalyticsTracker.PressEvents.pressMeditate
            NavigationItem.SUBSCRIBE -> AnalyticsTracker.PressEvents.pressSubscribe
            NavigationItem.MATERIALS -> AnalyticsTracker.PressEvents.pressBackgrounds
            NavigationItem.INVITE -> AnalyticsTracker.PressEvents.pressInviteFriends
            else -> null
        }
        // Items with no mapped event are not tracked.
        if (event == null) return
        analyticsHelper.Tracker().track(event)
    }

    fun logOut() = viewModelScope.launch {
        try {
            // Caches are cleared only if both calls succeed. Any failure, including in
            // clearAppCaches, goes to handleError.
            withContext(dispatcher.io()) {
                repoProfile.logOut(isFull = true)
                mixpanelAPI.reset()
            }
            // This runs after withContext returns, so it is back on the launching dispatcher, not
            // IO.
            clearAppCaches()
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    private fun clearAppCaches() {
        val context = getApplication<JalveTecApplication>()
        context.initComponent(ComponentKey.getProfileComponent())
        context.initComponent(ComponentKey.getSubscriptionComponent())
    }

    fun updateMenuGroups(user: MoodResult?) {
        // A null user gives an empty name, unpaid and hasUser false.
        val menuItems = navigationHolder.getItems(
            user?.firstName.orEmpty(),
            user?.isPaid == true,
            hasUser = user != null
        )
        // postValue allows calls from any thread. Only the last value posted before delivery is
        // seen.
        menuGroups.postValue(menuItems)
    }
}
