/*
 * Gathers deep links from two feeds, an incoming Intent (checkIntentDeepLink) and a DeepLinkInfo
 * handed in directly (checkBranchDeepLink), and merges them with an enabled flag into linkResult.
 * Each feed is filtered by distinctUntilChanged, and its observer pairs the new link with the
 * other feed's current value through DeepLinkInfo.destinationOf. Intent links are resolved through
 * Firebase Dynamic Links under a timeout, or read from the intent's data URI when Play services
 * are missing, and fall back to intent extras. analyze waits for the first user value, routes the
 * link by destination to one open or check method, and then clears both feeds. Each route posts an
 * AnalyticsSection, with optional string arguments, to deepLinkMessages, and some routes first
 * require repositoryProfile.isUserValid.
 */
package unnamed

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.jalvetec.app.app.sdkhelpers.DeepLinkInfo
import com.jalvetec.app.app.sdkhelpers.DeepLinkInfo.Destination
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout

/**
 * The Application goes to the JalvetecViewModel constructor, and getFromIntent later reads it back
 * through getApplication() for the Play services check.
 */
class ViewModelDeepLinkHandler(
    override val clientId: Int,
    private val mixpanelAPI: MixpanelApi,
    private val firebaseDynamicLinks: FirebaseDynamicLinks,
    private val repositoryPreferences: PreferencesRepository,
    application: Application
) : JalvetecViewModel(application) {

    /**
     * The three keys match the three components built below from appComponent: profile, soul state
     * and subscription.
     */
    override val types: List<ComponentKey> = listOf(
        ComponentKey.COMPANION.profileComponent,
        ComponentKey.COMPANION.soulStateComponent,
        ComponentKey.COMPANION.subscriptionComponent
    )

    /***
     *  Components
     */
    private val profileComponent by LazyFactory.create { appComponent.profileComponent() }

    private val soulStateComponent by LazyFactory.create { appComponent.soulStateComponent() }

    private val subscriptionComponent by LazyFactory.create { appComponent.subscriptionComponent() }

    /***
     *  Repositories
     */
    private val repositoryProfile by LazyFactory.create { profileComponent.profileRepository() }

    private val repositorySoulState by LazyFactory.create { soulStateComponent.repository() }

    private val repositorySubscriptions by LazyFactory.create { subscriptionComponent.subscriptionRepository }

    /***
     *  Live
     */
    val deepLinkMessages = LiveDataSource<Pair<AnalyticsSection, Map<String, String>?>>()

    /**
     * Carries no payload; checkSubscriptionsOfUser calls it only for a user who is missing or
     * unconfirmed yet passes isUserValid.
     */
    val subscriptionTrigger = LiveDataSource<Unit>()

    /**
     * Every authorization check below reads userState.value synchronously, so its result depends
     * on whether the repository has delivered a value yet.
     */
    val userState = repositoryProfile.getUserLiveData()

    // Intent link mutable live data
    private val intentLink = MutableLiveData<DeepLinkInfo>()

    // Branch link mutable live data
    private val branchLink = MutableLiveData<DeepLinkInfo>()

    /***
     * Handler enabled state live data and it's private mutable version
     */
    private val _isHandlerEnable = MutableLiveData<Boolean>()
    /**
     * Read-only view of the flag; only enableHandler writes to the mutable version, by posting
     * true.
     */
    val handlerEnabledLive: LiveData<Boolean> = _isHandlerEnable

    // Link result mediator data that handle intent, branch links, and mediator enabled state
    val linkResult = MediatorLiveData<Pair<Boolean, DeepLinkInfo>>()

    /***
     *  Observers
     */
    // The sources' observers run on the main thread: each sets the combined value at once, so a
    // link and the enabled flag that arrive together are not merged into one posted value.
    private val primaryLinkObserver = Observer<DeepLinkInfo> { deepLink ->
        linkResult.value = (_isHandlerEnable.value ?: false) to DeepLinkInfo.destinationOf(deepLink, branchLink.value)
    }

    /**
     * Mirror of the primary observer: if intentLink holds A and a branch link B arrives, the value
     * becomes (flag, destinationOf(A, B)).
     */
    private val secondaryLinkObserver = Observer<DeepLinkInfo> { deepLink ->
        linkResult.value = (_isHandlerEnable.value ?: false) to DeepLinkInfo.destinationOf(intentLink.value, deepLink)
    }

    /**
     * Re-emits the last combined link with the new flag, or an empty DeepLinkInfo if nothing has
     * been combined yet.
     */
    private val enabledObserver = Observer<Boolean> { enabled ->
        val deepLink = linkResult.value?.second ?: DeepLinkInfo()

        // Only the flag changes here; destinationOf is not called again, so the link stays as it
        // was last combined.
        linkResult.value = enabled to deepLink
    }

    /***
     *  Init
     */
    init {
        // Only react when a link actually changes
        val primaryLink = intentLink.distinctUntilChanged()
        // distinctUntilChanged compares values with equals, so posting an equal DeepLinkInfo twice
        // in a row reaches the mediator once.
        val secondaryLink = branchLink.distinctUntilChanged()

        /**
         * Add combined link data to result mediator for further usages
         */
        linkResult.addSource(primaryLink, primaryLinkObserver)
        linkResult.addSource(secondaryLink, secondaryLinkObserver)
        // MediatorLiveData listens to its sources only while linkResult itself has an active
        // observer, so nothing is combined before a screen observes it.
        linkResult.addSource(handlerEnabledLive, enabledObserver)
    }

    /***
     *  Analytics
     */
    fun analyze(deepLink: DeepLinkInfo) = viewModelScope.launch {
        // The routes check the signed-in user, whom the database gives a moment after start: a link handled
        // before that first read was dropped as if nobody were signed in.
        userState.asFlow().first()
        // Runs on viewModelScope's main dispatcher after the wait, so the routes' postValue calls
        // and userState.value reads happen on the main thread.
        routeDeepLink(deepLink)

        // The push event is sent only when the link came from a push and carries a route value;
        // other links are routed with no event.
        if (deepLink.isFromPush)  {
            deepLink.routeValue?.also { route ->
                AnalyticsEvents.push(mixpanelAPI, route)
            }
        }

        // Resetting both feeds to null after routing means the same link, posted again later,
        // differs from the current value and gets through distinctUntilChanged again.
        branchLink.postValue(null)
        intentLink.postValue(null)
    }

    private fun routeDeepLink(deepLink: DeepLinkInfo) {
        // Several destinations share a handler: MOOD and REMINDER open the mood screen, HELP and
        // SUPPORT open help, and SUBSCRIBE_REPORT reuses the subscription check with fromReport
        // set. Any destination not listed posts nothing.
        when (deepLink.destination) {
            Destination.MOOD -> openMood()
            Destination.BIBLE -> openBibleBook(deepLink)
            Destination.REMINDER -> openMood()
            Destination.JOURNAL -> openJournal()
            Destination.PROFILE -> openProfile()
            Destination.HELP -> openHelp(deepLink)
            Destination.DOWNLOADS -> openDownloads()
            Destination.DWELL -> openDwell(deepLink)
            Destination.SUPPORT -> openHelp(deepLink)
            Destination.MEDITATION -> openMeditation()
            Destination.BACKGROUNDS -> openBackgrounds()
            Destination.CHECKUP -> checkAlreadyDoneCheckUp()
            Destination.SUBSCRIBE -> checkSubscriptionsOfUser()
            Destination.REMINDER_SETTINGS -> openReminderSettings()
            Destination.MEDITATION_COURSE -> openMeditationCourse(deepLink)
            Destination.SOCIAL -> openSocialLink(deepLink)
            Destination.BIBLE_DAILY_PLAN -> openBibleDailyPlan()
            Destination.MEDITATION_CATEGORY -> openMeditationCategory(deepLink)
            Destination.DAILY_MEDITATION -> openDailyMeditation(deepLink)
            Destination.BIBLE_FOR_MOODS -> openBible()
            Destination.SLEEP_CATEGORY -> openSleepCategory(deepLink)
            Destination.SUBSCRIBE_REPORT -> checkSubscriptionsOfUser(true)
            else -> { }
        }
    }

    /**
     * On a successful report response the URL is stored even when it is null. Success with a URL
     * posts CHECK_UP; success with a null URL posts CHECK_UP_INTRO; a failed response leaves
     * preferences untouched and also posts CHECK_UP_INTRO.
     */
    fun checkAlreadyDoneCheckUp() = viewModelScope.launch {
        fetchData {
            val reportResponse = repositorySoulState.getCheckUpReport().toNetworkResponse()

            val alreadyExist = if (reportResponse is ApiSuccess) {
                repositoryPreferences.setCheckUpReportLink(reportResponse.data.reportUrl)

                reportResponse.data.reportUrl != null
            } else {
                false
            }

            if (alreadyExist) {
                deepLinkMessages.postValue(AnalyticsSection.CHECK_UP to null)
            } else {
                deepLinkMessages.postValue(AnalyticsSection.CHECK_UP_INTRO to null)
            }
        }
    }

    /**
     * postValue hands the link to the main thread later, so secondaryLinkObserver runs after this
     * coroutine has posted, not inside it.
     */
    fun checkBranchDeepLink(deepLink: DeepLinkInfo) = viewModelScope.launch {
        Logger4.tag("!DEEPLINK")
            .log("checkBranchDeepLink: $deepLink")

        branchLink.postValue(deepLink)
    }

    fun checkIntentDeepLink(intent: Intent) = viewModelScope.launch {
        Logger4.tag("!DEEPLINK")
            .log("checkIntentDeepLink: $intent")

        // May suspend for up to DYNAMIC_LINK_TIMEOUT_MS while the dynamic link is resolved; a null
        // result is still posted to intentLink.
        val deepLink = getFromIntent(intent)

        intentLink.postValue(deepLink)
    }

    /***
     *  Open profile actions
     */
    fun openProfile() {
        // Posts PROFILE only for a user that isUserValid accepts; otherwise the link is dropped
        // with no message.
        val user = userState.value
        val isAuthorized = repositoryProfile.isUserValid(user)

        if (isAuthorized) {
            deepLinkMessages.postValue(AnalyticsSection.PROFILE to null)
        }
    }

    /***
     *  Open subscriptions actions
     */
    fun checkSubscriptionsOfUser(fromReport: Boolean = false) = viewModelScope.launch {
        val user = userState.value
        // A missing or unconfirmed user never reaches the purchase lookup: a valid one fires
        // subscriptionTrigger, and any other user gets nothing.
        if (user == null || !user.isConfirmed) {
            val isAuthorized = repositoryProfile.isUserValid(userState.value)
            if (isAuthorized) {
                subscriptionTrigger.call()
            }

            return@launch
        }
        // Check active subscriptions
        val productName = repositorySubscriptions.getPurchasedProductName()
        // A non-empty product name posts PURCHASED_PRODUCT with product_name. An empty name posts
        // SUBSCRIBE, with source_name set to report only when fromReport is true, and with null
        // arguments otherwise.
        if (productName.isNotEmpty()) {
            deepLinkMessages.postValue(
                AnalyticsSection.PURCHASED_PRODUCT to
                        mapOf(
                            "product_name" to productName
                        )
            )
        } else {
            val data =
                if (fromReport) mapOf("source_name" to "report") else null

            deepLinkMessages.postValue(AnalyticsSection.SUBSCRIBE to data)
        }
    }

    /***
     * Helpers
     */

    fun enableHandler() {
        // Posting rather than setting lets this be called from any thread; enabledObserver then
        // re-emits the last combined link with true.
        _isHandlerEnable.postValue(true)
    }

    /**
     * The result comes from the first of three sources that yields a value: the resolved link's
     * query parameters, the _message_info parcelable extra, or DeepLinkInfo.fromIntent.
     */
    suspend fun getFromIntent(intent: Intent): DeepLinkInfo? {
        // Get dynamic link data from intent
        return try {
            // Any failure while resolving the dynamic link, including a failed task or one that
            // has not completed within DYNAMIC_LINK_TIMEOUT_MS, falls through to the catch, which
            // uses the same intent-based fallback.
            // Without Play services the lookup cannot run (its worker thread fails), so it is skipped.
            // The intent's own data URI is then read as the link that the lookup would resolve.
            val playServices = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplication())
            val link = if (playServices != ConnectionResult.SUCCESS) intent.data else withTimeout(DYNAMIC_LINK_TIMEOUT_MS) {
                firebaseDynamicLinks.getDynamicLink(intent).await()
            }?.link

            // Both parameters must be present. For example, route=x&invite_id=7 gives
            // DeepLinkInfo("7", "x", false, null), while route=x alone gives null, and the chain
            // moves on to the extras.
            link?.let {
                val routeValue = link.getQueryParameter("route")
                val itemIdValue = link.getQueryParameter("invite_id")

                if (routeValue != null && itemIdValue != null) {
                    DeepLinkInfo(itemIdValue, routeValue, false, null)
                } else {
                    null
                }
            } ?: intent.getParcelableExtra<DeepLinkInfo>("_message_info") ?: DeepLinkInfo.fromIntent(intent)
        } catch (e: Throwable) {
            intent.getParcelableExtra<DeepLinkInfo>("_message_info") ?: DeepLinkInfo.fromIntent(intent)
        }
    }

    /***
     *  Open actions
     */
    fun openSocial(socialId: String?) {
        // A non-null id is passed as invite_id; null posts SOCIAL with no arguments.
        if (socialId != null) {
            deepLinkMessages.postValue(
                AnalyticsSection.SOCIAL to
                        mapOf(
                            "invite_id" to socialId
                        )
            )
        } else {
            deepLinkMessages.postValue(AnalyticsSection.SOCIAL to null)
        }
    }

    fun openSocialIntro() {
        deepLinkMessages.postValue(AnalyticsSection.SOCIAL_INTRO to null)
    }

    fun openBackgrounds() {
        deepLinkMessages.postValue(AnalyticsSection.BACKGROUNDS to null)
    }

    fun openBibleDailyPlan() {
        // The tab index is stored before the message is posted, so it is already saved when an
        // observer reacts to BIBLE_DAILY_PLAN.
        repositoryPreferences.setLastBibleTab(3)
        deepLinkMessages.postValue(AnalyticsSection.BIBLE_DAILY_PLAN to null)
    }

    fun openBible() {
        repositoryPreferences.setLastBibleTab(2)
        deepLinkMessages.postValue(AnalyticsSection.BIBLE to null)
    }

    /**
     * With an item id the book screen gets extra_bible_book_id; without one the plain BIBLE
     * section is posted.
     */
    fun openBibleBook(deepLinkInfo: DeepLinkInfo) {
        deepLinkInfo.itemId?.let {
            deepLinkMessages.postValue(
                AnalyticsSection.BIBLE_BOOK to
                        mapOf(
                            "extra_bible_book_id" to it
                        )
            )
        } ?: run {
            deepLinkMessages.postValue(AnalyticsSection.BIBLE to null)
        }
    }

    fun openDailyMeditation(deepLinkInfo: DeepLinkInfo) {
        val meditationId = deepLinkInfo.itemId

        val courseId = deepLinkInfo.courseId

        // Both ids are required; if either is null nothing is posted. courseId goes through
        // toString because the argument map holds only strings.
        if (meditationId != null && courseId != null) {
            deepLinkMessages.postValue(
                AnalyticsSection.DAILY to
                        mapOf(
                            "extra_course_id" to courseId.toString(),
                            "_extra_meditation_id" to meditationId
                        )
            )
        }
    }

    fun openDownloads() {
        val isAuthorized = repositoryProfile
            .isUserValid(userState.value)

        if (isAuthorized) {
            deepLinkMessages.postValue(AnalyticsSection.MANGE_DOWNLOADS to null)
        }
    }

    fun openDwell(deepLinkInfo: DeepLinkInfo) {
        // apply returns its non-null receiver, so the run branch fires only when itemId is null.
        deepLinkInfo.itemId?.apply {
            deepLinkMessages.postValue(
                AnalyticsSection.DWELLS to
                        mapOf(
                            "dwell_id" to this
                        )
            )
        } ?: run {
            deepLinkMessages.postValue(AnalyticsSection.DWELLS to null)
        }
    }


    fun openJournal() {
        val isAuthorized = repositoryProfile
            .isUserValid(userState.value)

        if (isAuthorized) {
            deepLinkMessages.postValue(AnalyticsSection.JOURNAL to null)
        }
    }

    fun openMeditationCategory(deepLinkInfo: DeepLinkInfo) {
        deepLinkInfo.itemId?.apply {
            deepLinkMessages.postValue(
                AnalyticsSection.MEDITATION_CATEGORIES to
                        mapOf(
                            "_extra_category_title" to this
                        )
            )
        } ?: run {
            deepLinkMessages.postValue(AnalyticsSection.MEDITATION_CATEGORIES to null)
        }
    }

    /**
     * Shares the MEDITATION_CATEGORIES section with the category and plain meditation routes; only
     * the extra_course_id key sets it apart.
     */
    fun openMeditationCourse(deepLinkInfo: DeepLinkInfo) {
        deepLinkInfo.itemId?.apply {
            deepLinkMessages.postValue(
                AnalyticsSection.MEDITATION_CATEGORIES to
                        mapOf(
                            "extra_course_id" to this
                        )
            )
        } ?: run {
            deepLinkMessages.postValue(AnalyticsSection.MEDITATION_CATEGORIES to null)
        }
    }

    fun openMeditation() {
        deepLinkMessages.postValue(AnalyticsSection.MEDITATION_CATEGORIES to null)
    }

    fun openMood() {
        // The starter-shown flag goes along as the string "true" or "false", since argument values
        // are strings.
        deepLinkMessages.postValue(
            AnalyticsSection.MOOD to
                    mapOf(
                        "key_is_mood_checker_starter_shown" to
                                repositorySoulState.isMoodCheckerStarterShown().toString()
                    )
        )
    }

    fun openReminderSettings() {
        val isAuthorized = repositoryProfile.isUserValid(userState.value)

        if (isAuthorized) {
            deepLinkMessages.postValue(AnalyticsSection.REMINDER_SETTINGS to null)
        }
    }

    /**
     * Posts the DWELLS section like openDwell but under the sleep_category_title key instead of
     * dwell_id.
     */
    fun openSleepCategory(deepLinkInfo: DeepLinkInfo) {
        deepLinkInfo.itemId?.apply {
            deepLinkMessages.postValue(
                AnalyticsSection.DWELLS to
                        mapOf(
                            "sleep_category_title" to this
                        )
            )
        } ?: run {
            deepLinkMessages.postValue(AnalyticsSection.DWELLS to null)
        }
    }

    fun openSocialLink(deepLinkInfo: DeepLinkInfo) {
        // For a user who fails isUserValid, the invite id is only saved to preferences and no
        // message is posted; a link with no item id opens the social section with no arguments.
        deepLinkInfo.itemId?.let { id ->
            if (repositoryProfile.isUserValid(userState.value)) {
                openSocial(id)
            } else {
                repositoryPreferences.setSocialInviteId(id)
            }
        } ?: run {
            openSocial(null)
        }
    }

    /**
     * With an item id the help section gets it as zendesk_message_id; without one HELP is posted
     * with no arguments.
     */
    fun openHelp(deepLinkInfo: DeepLinkInfo) {
        deepLinkInfo.itemId?.apply {
            deepLinkMessages.postValue(
                AnalyticsSection.HELP to
                        mapOf(
                            "zendesk_message_id" to this
                        )
            )
        } ?: run {
            deepLinkMessages.postValue(AnalyticsSection.HELP to null)
        }
    }

    /***
     *  Live data as the screens observe it
     */
    @JvmName("deepLinkMessagesLive")
    fun getDeepLinkMessages(): LiveData<Pair<AnalyticsSection, Map<String, String>?>> = deepLinkMessages

    /**
     * Each renamed getter would otherwise have the same JVM signature as the getter of the public
     * property it returns, for example getUserState() for userState. getHandlerEnabledState needs
     * no rename because no property is named handlerEnabledState.
     */
    @JvmName("userStateLive")
    fun getUserState(): LiveData<UserProfile?> = userState

    fun getHandlerEnabledState(): LiveData<Boolean> = handlerEnabledLive

    @JvmName("linkResultLive")
    fun getLinkResult(): LiveData<Pair<Boolean, DeepLinkInfo>> = linkResult

    /** Called by the home screen once it is shown: from then on links are routed. */
    fun refresh() = enableHandler()

    /**
     * 3_000L milliseconds is three seconds; when withTimeout runs out it throws, and
     * getFromIntent's catch uses the intent fallback.
     */
    companion object {
        /** How long a dynamic-link lookup may take before the intent's own extras are used. */
        const val DYNAMIC_LINK_TIMEOUT_MS = 3_000L
    }
}
