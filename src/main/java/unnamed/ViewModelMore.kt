/*
 * Drives a main menu screen by turning selections into analytics presses and navigation events.
 * onMenuItemSelected tracks the press, then posts a NavigationItem with optional string arguments
 * to menuActionEvent, fires actionEvent or subscribeEvent, or starts handleCheckUp. Items that
 * need an account go through openMenuItem, which stores pendingAction for a user who is not signed
 * in. onUserUpdated replays that action once a non-temporary user arrives. Login and subscription
 * checks read the current value of userState. logOut ends the remote session off the main thread
 * and then drops cached components.
 */
package unnamed

import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.app.data.profile.data.ProfileDataContract
import com.jalvetec.app.di.components.profile.ProfileComponent
import com.jalvetec.app.di.components.profile.soulstate.SoulStateComponent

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
) : JalvetecViewModel(application) {

    override val types: List<ComponentKey> = listOf(
        ComponentKey.COMPANION.soulStateComponent,
        ComponentKey.COMPANION.userSettingsComponent,
        ComponentKey.COMPANION.subscriptionComponent
    )

    override val clientId: Int get() = screenId

    private val profileComponent: ProfileComponent by LazyFactory.create {
        appComponent.profileComponent()
    }

    private val soulStateComponent: SoulStateComponent by LazyFactory.create {
        appComponent.soulStateComponent()
    }

    private val repoProfile: ProfileDataContract.Repository by LazyFactory.create {
        profileComponent.profileRepository()
    }

    private val repoSoulState: SoulStateDataContract.Repository by LazyFactory.create {
        soulStateComponent.repository()
    }

    val actionEvent = LiveDataSource<Unit>()
    val menuGroups = MutableLiveData<List<MainMenu.MenuItem>>()
    val menuActionEvent = LiveDataSource<Pair<NavigationItem, Map<String, String>?>>()
    val subscribeEvent = LiveDataSource<Unit>()

    /**
     * Initialised during construction, so repoProfile and profileComponent are created together
     * with the view model. A null value here makes every login check fail.
     */
    val userState: LiveData<UserProfile?> = repoProfile.getUserLiveData()

    /**
     * Only a non-temporary user replays the stored action. It is cleared after running so it fires
     * once, while a temporary user leaves it pending.
     */
    fun onUserUpdated(user: UserProfile) {
        if (user.isTemporary) return

        pendingAction?.invoke()
        pendingAction = null
    }

    // Without a signed-in user the item is reopened once sign-in has completed.
    private fun openMenuItem(key: NavigationItem) {
        if (isLoggedIn()) {
            menuActionEvent.postValue(key to null)
        } else {
            // The lambda reruns the whole selection, including analytics tracking, when
            // onUserUpdated replays it.
            pendingAction = { onMenuItemSelected(key) }
            menuActionEvent.postValue(NavigationItem.SIGN_UP_OR_LOG_IN to null)
        }
    }

    /**
     * Runs inside fetchData. The report link is saved on every success, even when it is null, and
     * the destination is chosen afterwards.
     */
    private fun handleCheckUp() = viewModelScope.launch {
        fetchData {
            val result = repoSoulState.getCheckUpReport().toNetworkResponse()
            if (result is ApiSuccess) {
                repoPreferences.setCheckUpReportLink(result.data.reportUrl)
            }

            // For example, a success with a reportUrl opens CHECK_UP_RESULTS, while a success with
            // a null reportUrl or any failure opens CHECK_UP_INTRO.
            val target = if (result is ApiSuccess && result.data.reportUrl != null) {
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
            // SUBSCRIBE_GOOGLE_TV leads to HOME, still behind the sign-in check, and sends no
            // analytics press.
            NavigationItem.SUBSCRIBE_GOOGLE_TV -> openMenuItem(NavigationItem.HOME)

            NavigationItem.MATERIALS -> actionEvent.call()
            NavigationItem.CHECK_UP_RESULTS -> handleCheckUp()
            // The starter-shown flag travels as a string under its key, since the argument map
            // holds only strings.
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

            // Cases are tried in order. A paid user goes to PURCHASED_PRODUCT before any status
            // check, and a signed-in but unconfirmed user fires subscribeEvent. OnHold and Paused
            // both open SUBSCRIBE_HOLD_PAUSED with their state string. Anything else, including no
            // user, opens SUBSCRIBE.
            NavigationItem.SUBSCRIBE -> {
                when {
                    userState.value?.isPaid ?: false ->
                        menuActionEvent.postValue(NavigationItem.PURCHASED_PRODUCT to null)

                    // The null defaults make a missing user fail this test. With no value,
                    // isTemporary defaults to true, so the first negation is false.
                    !(userState.value?.isTemporary ?: true)
                            && !(userState.value?.isConfirmed ?: true) ->
                        subscribeEvent.call()
                    userState.value?.subscriptionStatus == SubscriptionStatus.OnHold ->
                        menuActionEvent.postValue(
                            NavigationItem.SUBSCRIBE_HOLD_PAUSED to
                                mapOf("subscription_status" to SubscriptionStatus.OnHold.state)
                        )
                    userState.value?.subscriptionStatus == SubscriptionStatus.Paused ->
                        menuActionEvent.postValue(
                            NavigationItem.SUBSCRIBE_HOLD_PAUSED to
                                mapOf("subscription_status" to SubscriptionStatus.Paused.state)
                        )
                    else ->
                        menuActionEvent.postValue(NavigationItem.SUBSCRIBE to null)
                }
            }
            else -> {
                // Items not listed above, such as BIBLE or LOG_OUT, are posted straight away with
                // no sign-in check.
                menuActionEvent.postValue(menuItem to null)
            }
        }
    }

    /**
     * True only when a user is loaded and is not temporary. A null user yields false.
     */
    fun isLoggedIn() = userState.value?.isTemporary?.let {
        !it
    } ?: false

    private fun trackMenuEvent(menuItem: NavigationItem) {
        // Items without a mapped press, such as FEEDBACK, send no analytics.
        val event = when (menuItem) {
            NavigationItem.BIBLE -> AnalyticsTracker.PressEvents.instance.pressBible
            NavigationItem.DWELL -> AnalyticsTracker.PressEvents.instance.pressDwell
            NavigationItem.MOOD -> AnalyticsTracker.PressEvents.instance.pressDailyMood
            NavigationItem.DAILY_WISDOM -> AnalyticsTracker.PressEvents.instance.pressDailySuggestions
            NavigationItem.HELP -> AnalyticsTracker.PressEvents.instance.pressHelp
            NavigationItem.JOURNAL -> AnalyticsTracker.PressEvents.instance.pressJournal
            NavigationItem.PROFILE -> AnalyticsTracker.PressEvents.instance.pressProfile
            NavigationItem.LOG_OUT -> AnalyticsTracker.PressEvents.instance.pressLogOut
            NavigationItem.CHECK_UP_RESULTS -> AnalyticsTracker.PressEvents.instance.pressCheckUp
            NavigationItem.NOTIFICATION -> AnalyticsTracker.PressEvents.instance.pressReminderTime
            NavigationItem.MANAGE_DOWNLOADS -> AnalyticsTracker.PressEvents.instance.pressManageDownloads
            NavigationItem.MEDITATION -> AnalyticsTracker.PressEvents.instance.pressMeditate
            NavigationItem.SUBSCRIBE -> AnalyticsTracker.PressEvents.instance.pressSubscribe
            NavigationItem.MATERIALS -> AnalyticsTracker.PressEvents.instance.pressBackgrounds
            NavigationItem.INVITE -> AnalyticsTracker.PressEvents.instance.pressInviteFriends
            else -> null
        }
        if (event == null) return
        analyticsHelper.ButtonTracker().trackButton(event)
    }

    /**
     * The remote logout and the Mixpanel reset run on the IO dispatcher. Caches are cleared back
     * on the launching scope only if both succeed, and any throwable goes to handleError.
     */
    fun logOut() = viewModelScope.launch {
        try {
            withContext(dispatcher.io()) {
                repoProfile.logout(isRemote = true)
                mixpanelAPI.reset()
            }
            clearAppCaches()
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    /**
     * Drops the profile and subscription components registered on the application, leaving the
     * others this view model uses in place.
     */
    private fun clearAppCaches() {
        val context = getApplication<JalveTecApplication>()
        removeComponent(context, ComponentKey.COMPANION.profileComponent)
        removeComponent(context, ComponentKey.COMPANION.subscriptionComponent)
    }

    /**
     * With no user, firstName becomes empty and isPaid false, and the third argument tells whether
     * a user exists at all. postValue lets this be called from any thread.
     */
    fun updateMenuGroups(user: UserProfile?) {
        val menuItems = navigationHolder.getItems(
            user?.firstName.orEmpty(),
            user?.isPaid == true,
            user != null
        )
        menuGroups.postValue(menuItems)
    }
}
