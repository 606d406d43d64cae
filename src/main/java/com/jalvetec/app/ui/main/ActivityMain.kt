/*
 * Acts as the main screen shell: it hosts the bottom navigation bar, turns tab taps and deep links
 * into fragment navigation, and reacts to session view-model state. Links from Branch, Adjust and
 * intents go to ViewModelDeepLinkHandler, which emits an AnalyticsSection with its parameters.
 * navigateToDeepLink then opens the matching screen. Both view models come from the user-session
 * factory and are read lazily, so they are first created when onCreate calls observeViewModels.
 * onCreate must inflate the binding before the bottom-navigation setup and the observers, because
 * both read binding.bottomNavController.
 */
package com.jalvetec.app.ui.main

import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import com.adjust.sdk.Adjust
import io.branch.referral.Branch
import io.branch.referral.BranchError
import com.jalvetec.app.R
import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.app.app.sdkhelpers.DeepLinkInfo
import com.jalvetec.app.data.meditation.db.Meditation
import com.jalvetec.app.data.player.models.PlayerItem
import com.jalvetec.app.ui.base.ActivityBase
import com.jalvetec.app.ui.dialogs.JalvetecAlertDialog
import com.jalvetec.app.ui.journal.starter.JournalsListStarter
import com.jalvetec.app.ui.player.fragment.FragmentMeditationPlayer
import com.jalvetec.app.views.JalvetecBottomNavigation
import org.json.JSONObject
import unnamed.ActivityHomeBinding
import unnamed.AnalyticsSection
import unnamed.BackgroundsNavigator
import unnamed.BibleBookFragment
import unnamed.BibleSection
import unnamed.BlurMode
import unnamed.BottomMenuSyncCallbacks
import unnamed.CrashReporter
import unnamed.FragmentDownloadsHelper
import unnamed.HomeTransitionListener
import unnamed.InviteLimitFragment
import unnamed.JalveTecAlertViewModel
import unnamed.LayoutProgressOverlayBinding
import unnamed.Logger4
import unnamed.MainViewModel
import unnamed.NavigationHost
import unnamed.NavigationItem
import unnamed.NotificationHelper
import unnamed.PlayerStarter
import unnamed.PopupFragment
import unnamed.SocialStarter
import unnamed.StatsStarter
import unnamed.SubscriptionStarter
import unnamed.SupportDialogs
import unnamed.ViewModelDeepLinkHandler
import unnamed.getPendingIntent
import unnamed.navigateToAbout
import unnamed.navigationItem
import unnamed.tab
import unnamed.navigateToBibleCategories
import unnamed.navigateToCategory
import unnamed.navigateToCheckUpResults
import unnamed.navigateToCourses
import unnamed.navigateToDailyPlan
import unnamed.navigateToHome
import unnamed.navigateToMainTab
import unnamed.navigateToMeditationLibrary
import unnamed.navigateToMeditationPlayer
import unnamed.navigateToMeditations
import unnamed.navigateToMoodChecker
import unnamed.navigateToMore
import unnamed.navigateToProfile
import unnamed.navigateToPurchasedProduct
import unnamed.navigateToReminders
import unnamed.navigateToRestCategories
import unnamed.navigateToSocialAccept
import unnamed.navigateToSocialSupportsYou
import unnamed.navigateToSubscription
import unnamed.navigateToSubscriptionPaused
import unnamed.openBrowser
import unnamed.playMeditation
import unnamed.playRest
import unnamed.popBackToHome

/**
 * Receives tab taps from the bottom bar and menu show, hide, height and selection callbacks from
 * BottomMenuSyncCallbacks, and mirrors them onto the bar and navigationState.
 */
class ActivityMain : ActivityBase(), JalvetecBottomNavigation.NavigationListener, BottomMenuSyncCallbacks.BottomMenuListener {

    /**
     * Assigned first thing in onCreate after super; every member that reads the bar throws if it
     * is used before then.
     */
    private lateinit var binding: ActivityHomeBinding

    companion object {}


    override fun getScreenName() = ""

    /**
     * The lazy value is created without locking on first read, and that first read happens on the
     * main thread inside observeViewModels. Because the provider is scoped to this activity, the
     * same instance is returned across configuration changes.
     */
    private val mainViewModel: MainViewModel  by lazy(LazyThreadSafetyMode.NONE) {
        val sessionContext =
            (application as JalveTecApplication).getAppComponent().getSessionComponent()
        val viewModelFactory = sessionContext.getUserSessionProvider().get()
        ViewModelProvider(this, viewModelFactory).get(MainViewModel::class.java)
    }


    /**
     * Built from the same session factory as mainViewModel. It turns intent and Branch data into
     * the section and parameter messages routed below.
     */
    private val deepLinkViewModel: ViewModelDeepLinkHandler  by lazy(LazyThreadSafetyMode.NONE) {
        val sessionContext =
            (application as JalveTecApplication).getAppComponent().getSessionComponent()
        val viewModelFactory = sessionContext.getUserSessionProvider().get()
        ViewModelProvider(this, viewModelFactory).get(ViewModelDeepLinkHandler::class.java)

    }

    /**
     * Both values are read live from the bar on each access, so they reflect its current layout
     * rather than a cached number.
     */
    val bottomNavHeight: Int get() = binding.bottomNavController.height
    val bottomNavPadding: Int get() = binding.bottomNavController.getViewPadding()

    val navigationState = NavigationHost()
    val bottomNavigationHelper = HomeTransitionListener()

    /**
     * A lambda, so padding is measured when it is called (for example in onTranslationEnd) rather
     * than when the activity is constructed.
     */
    private val viewPaddingProvider = { binding.bottomNavController.getViewPadding() }

    private var navigator: BottomMenuSyncCallbacks? = null

    /**
     * Wires the bar to this activity for tap callbacks, and wires BottomMenuSyncCallbacks to the
     * fragment manager for show, hide and height callbacks. It needs binding to be set.
     */
    private fun setupBottomNavigation() {
        binding.bottomNavController.setNavigationListener(this)
        bottomNavigationHelper.setBottomNav(binding.bottomNavController)
        // Initialize the navigator with the required dependencies
        navigator = BottomMenuSyncCallbacks(
            supportFragmentManager,
            bottomNavigationHelper,
            viewPaddingProvider,
            this
        )
    }

    fun hideBottomNavigation() = binding.bottomNavController.hide()

    fun showBottomNavigation() = binding.bottomNavController.show()

    fun selectNavItem(item: AnalyticsSection) {
        binding.bottomNavController.setSelected(item.navigationItem)
    }

    /**
     * Converts the navigation item to its section and reuses the other overload, so both paths
     * select the same bar entry.
     */
    fun selectNavItem(item: NavigationItem) = selectNavItem(item.tab)

    /**
     * Maps a deep-link section and its string parameters to a screen. Parameters are optional, and
     * an id that is missing or not a number becomes null through toLongOrNull. Sections not listed
     * are only logged to the crash reporter.
     */
    fun navigateToDeepLink(item: AnalyticsSection, paramsData: Map<String, String>?) {
        when (item) {
            // The handler posts some sections under a second name (HELP, DWELLS, MEDITATION_CATEGORIES,
            // SUBSCRIBE, MOOD, BIBLE_DAILY_PLAN, REMINDER_SETTINGS, CHECK_UP_INTRO): each opens its section here.
            AnalyticsSection.SUPPORT, AnalyticsSection.HELP -> {
                // For example, zendesk_message_id "42" opens support on message 42. A value of
                // "abc" parses to null, so the contact_support check below decides instead.
                val zendeskId = paramsData?.get("zendesk_message_id")?.toLongOrNull()

                when {
                    zendeskId != null -> {
                        SupportDialogs.showSupport(this.supportFragmentManager, zendeskId)
                    }
                    paramsData?.get("contact_support") != null -> {
                        SupportDialogs.showSupport(this.supportFragmentManager, isAuthenticated = true)
                    }
                    else -> {
                        SupportDialogs.showSupport(this.supportFragmentManager)
                    }
                }
            }
            AnalyticsSection.JOURNAL -> JournalsListStarter.showJournalList(supportFragmentManager)
            AnalyticsSection.PROFILE -> supportFragmentManager.navigateToProfile()
            AnalyticsSection.REST, AnalyticsSection.DWELLS -> supportFragmentManager.navigateToRestCategories(
                categoryId = paramsData?.get("dwell_id")?.toLongOrNull(),
                title = paramsData?.get("sleep_category_title")
            )
            AnalyticsSection.PLANS -> SubscriptionStarter.show(supportFragmentManager)
            AnalyticsSection.SOCIAL_INTRO -> SocialStarter.show(supportFragmentManager)
            AnalyticsSection.SETTINGS -> navigateToMainTab()
            AnalyticsSection.HOME -> selectNavItem(AnalyticsSection.HOME)
            AnalyticsSection.SUBSCRIPTION, AnalyticsSection.SUBSCRIBE -> {
                // Only source_name "report" sends the user back to check-up results after
                // subscribing. Any other value, or no parameters at all, returns to MORE.
                val returnTo = if (paramsData?.get("source_name") == "report") {
                    AnalyticsSection.CHECK_UP_RESULTS
                } else {
                    AnalyticsSection.MORE
                }
                navigateToSubscription(returnTo)
            }
            AnalyticsSection.MOOD_CHECKER, AnalyticsSection.MOOD -> supportFragmentManager.navigateToMoodChecker()
            // Nothing opens when the view model has no access token.
            AnalyticsSection.WEBSITE -> mainViewModel.getAccessToken()?.let { openBrowser(it) }
            AnalyticsSection.BIBLE_CATEGORIES -> supportFragmentManager.navigateToBibleCategories()
            AnalyticsSection.BIBLE -> supportFragmentManager.navigateToBibleCategories()
            AnalyticsSection.PLAYER -> PlayerStarter.show(supportFragmentManager)
            AnalyticsSection.COURSE, AnalyticsSection.MEDITATION_CATEGORIES -> supportFragmentManager.navigateToCategory(
                categoryId = paramsData?.get("extra_course_id")?.toLongOrNull(),
                title = paramsData?.get("_extra_category_title")
            )
            AnalyticsSection.DAILY_PLAN, AnalyticsSection.BIBLE_DAILY_PLAN -> supportFragmentManager.navigateToDailyPlan()
            AnalyticsSection.MEDITATION -> supportFragmentManager.navigateToMeditationLibrary()
            AnalyticsSection.STATS -> StatsStarter.show(supportFragmentManager)
            AnalyticsSection.SUBSCRIPTION_STATUS ->
                supportFragmentManager.navigateToSubscriptionPaused(paramsData?.get("subscription_status"))
            AnalyticsSection.EXIT -> showAreYouSureDialog()
            AnalyticsSection.REMINDERS, AnalyticsSection.REMINDER_SETTINGS -> supportFragmentManager.navigateToReminders()
            AnalyticsSection.COURSES -> supportFragmentManager.navigateToCourses()
            AnalyticsSection.CHECK_UP, AnalyticsSection.CHECK_UP_INTRO -> supportFragmentManager.navigateToCheckUpResults()
            AnalyticsSection.ABOUT -> supportFragmentManager.navigateToAbout()
            AnalyticsSection.BACKGROUNDS -> BackgroundsNavigator.INSTANCE.show(supportFragmentManager)
            AnalyticsSection.PURCHASED_PRODUCT ->
                supportFragmentManager.navigateToPurchasedProduct(paramsData?.get("product_name").orEmpty())
            AnalyticsSection.MANGE_DOWNLOADS -> FragmentDownloadsHelper.INSTANCE.showDownloadsFragment(supportFragmentManager)
            // A link names the book alone, so its chapters take the gradient of no known section.
            AnalyticsSection.BIBLE_BOOK -> paramsData?.get("extra_bible_book_id")?.toLongOrNull()?.let {
                BibleBookFragment.show(supportFragmentManager, it, BibleSection.UNKNOWN.getGradientColors(this))
            }
            // Both ids must parse before anything plays. For example, _extra_meditation_id "7"
            // without extra_course_id does nothing. The item is also dropped when create returns
            // null.
            AnalyticsSection.DAILY -> {
                Logger4.tag("DEEPLINK!").log("NavigationItem.DAILY: ${paramsData}")
                val meditationId = paramsData?.get("_extra_meditation_id")?.toLongOrNull()
                val courseId = paramsData?.get("extra_course_id")?.toLongOrNull()

                if (meditationId != null && courseId != null) {
                    val playerItem = PlayerItem.Companion().create(Meditation.Companion().toMediaId(meditationId), courseId, null, true, false, null)
                    if (playerItem != null) {
                        supportFragmentManager.navigateToMeditationPlayer(
                            playerItem,
                            FragmentMeditationPlayer.MeditationType.DAILY
                        )
                    }
                }
            }
            else -> {
                CrashReporter.getInstance()
                    .log("Try navigate item, but not handled: $item")
            }
        }
    }


    /**
     * Handles taps on the bottom bar. A popup on top is popped first, so the tab's screen replaces
     * the underlying content instead of opening behind the popup.
     */
    override fun onNavigationItemSelected(navigationItem: NavigationItem) {
        val item = navigationItem.tab
        val fragment = supportFragmentManager
        if (getCurrentFragment() is PopupFragment) {
            supportFragmentManager.popBackStack()
        }
        when (item) {
            AnalyticsSection.HOME -> {
                fragment.navigateToHome()
            }
            AnalyticsSection.MEDITATIONS -> {
                fragment.navigateToMeditations()
                // Only the MEDITATIONS and CATEGORIES tabs report a main-menu visit to the view
                // model.
                mainViewModel.visitMainMenuScreen(navigationItem)
            }
            AnalyticsSection.CATEGORIES -> {
                supportFragmentManager.navigateToCategory()
                mainViewModel.visitMainMenuScreen(navigationItem)
            }
            AnalyticsSection.BIBLE -> {
                supportFragmentManager.navigateToBibleCategories()
            }
            AnalyticsSection.MORE -> {
                fragment.navigateToMore()
            }
            else ->{
                Logger4.error("${item} not supported in Navigation listener")
            }
        }
    }

    /** The screen shown in the container, under any player or dialog. */
    private fun getCurrentFragment() = supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    fun openHomeFragment() {
        supportFragmentManager.popBackToHome()
    }

    /**
     * The 1 passed to the builder is the alert id that observeExitDialog compares against.
     * Changing one without the other stops the "yes" button from closing the activity.
     */
    fun showAreYouSureDialog() {
        val dialog = JalvetecAlertDialog.Builder(1)
            .setTitleTextId(R.string.activity_home_are_you_sure)
            .setRightButtonText(R.string.yes)
            .setLeftButtonText(R.string.no)
        dialog.show(getSupportFragmentManager())
    }

    /** The are-you-sure dialog's "yes" (alert 1) closes the app. */
    private fun observeExitDialog() = ViewModelProvider(this).get(JalveTecAlertViewModel::class.java)
        .rightButtonResult.observe(this) { if (it == 1) finish() }


    override fun onBottomMenuHidden() {
        binding.bottomNavController.hide()

    }

    /**
     * The height goes into navigationState, so screens that read it can lay themselves out above
     * the bar.
     */
    override fun onBottomHeightChanged(height: Int) {

        navigationState.setBottomHeight(height)
    }

    override fun onBottomMenuChanged(nav: AnalyticsSection) {
        // Moves the highlighted entry to match the section that BottomMenuSyncCallbacks reports,
        // keeping the bar in step with the back stack.
        binding.bottomNavController.updateSelection(nav.navigationItem)
    }

    override fun onTranslationEnd() {
        // Padding is measured once the bar's slide animation ends, when the value is final.
        navigationState.setBottomPadding(viewPaddingProvider())
    }

    override fun onBottomMenuShown() {
        binding.bottomNavController.show()
    }

    /**
     * Registers every LiveData observer with this activity as lifecycle owner, so callbacks run
     * only while it is started and stop on destroy. It is called once from onCreate.
     */
    private fun observeViewModels() {
        mainViewModel.backgroundDownloadsLive.observe(this) { backgrounds ->
            val userId = mainViewModel.userIdLive.value
            // Badge clearing depends on a user id already being present; before that, background
            // download updates are ignored.
            if (userId != null) {
                if (backgrounds.none { it.backgroundId == userId }) {
                    mainViewModel.clearBadgeCount()
                }
            }
        }

        // A null loading value is treated as not loading.
        mainViewModel.loadingLiveData.observe(this) { isLoading ->
            setProgressVisibility(isLoading ?: false)
        }

        mainViewModel.errorLiveData.observe(this) { error ->
            if (error.message != null && error.message.contains("The link to this invitation has now expired")) {
                // The expired-invitation message stays up for 5000 ms with no action. Every other
                // error shows a retry action, using messageRes text when there is no message.
                showSnack(error.message, null, 5000)
            } else {
                showSnack(error.message ?: getString(error.messageRes), mainViewModel::retry)
            }
        }

        mainViewModel.userIdLive.observe(this) { userId ->
            userId?.let { mainViewModel.reportUserId(it) }
        }

        mainViewModel.settingsLive.observe(this) { settings ->
            if (settings != null) {
                // A menu item is marked as updated while the settings say it has not yet been
                // seen.
                binding.menuItemPrimary.setUpdated(!settings.isPrimarySeen())
                binding.menuItemSecondary.setUpdated(!settings.isSecondarySeen())
            }
        }

        mainViewModel.inviteIdLive.observe(this) { inviteId ->
            inviteId?.let { deepLinkViewModel.openSocial(it) }
        }

        mainViewModel.inviteStatusLive.observe(this) { isNeedNavigate ->
            if (isNeedNavigate) {
                supportFragmentManager.navigateToCheckUpResults()
            }
        }

        mainViewModel.inviteCountLive.observe(this) { countdown ->
            countdown?.let {
                supportFragmentManager.navigateToSocialAccept(it)
            }
        }

        mainViewModel.inviteLimitLive.observe(this) { isNavigate ->
            if (isNavigate && getCurrentFragment() !is InviteLimitFragment) {
                deepLinkViewModel.openSocialIntro()
            }
        }

        deepLinkViewModel.getDeepLinkMessages().observe(this) { processor ->
            processor?.let {
                val (target, params) = it

                // SOCIAL is routed here rather than in navigateToDeepLink. When an invite_id is
                // present and checkSocialInvite returns non-null, the view model handles that
                // invite and nothing else opens. Otherwise the supports-you screen opens.
                if (target == AnalyticsSection.SOCIAL) {
                    if(params != null){
                        val inviteId = params["invite_id"]
                        if (inviteId != null) {
                            Logger4.tag("SOCAL").log("deepLinkViewModel.deepLinkData: $inviteId")
                            if (mainViewModel.checkSocialInvite(inviteId) != null) {
                                return@observe
                            }
                        }
                    }
                    supportFragmentManager.navigateToSocialSupportsYou()
                }else{
                    navigateToDeepLink(target, params)
                }

            }
        }

        deepLinkViewModel.subscriptionTrigger.observe(this) {
            // A subscription signal from the deep-link handler pops the stack back to home.
            openHomeFragment()
        }

        // Use distinctUntilChanged to ensure we only act on actual changes
        val distinctUserLive = Transformations.distinctUntilChanged(mainViewModel.userLive)

        distinctUserLive.observe(this) { user ->
            mainViewModel.onUserLoaded(user)

            user?.let {
                mainViewModel.adjustRegister()

                // Set plan from profile
                mainViewModel.syncMixpanelUser(it)
                mainViewModel.fetchMenuUpdates()
                mainViewModel.onUserUpdated(it)
                mainViewModel.fetchReminders()
            }
        }

        mainViewModel.pendingInviteLive.observe(this) { isNavigate ->
            if (isNavigate) {
                FragmentDownloadsHelper.INSTANCE.showDownloadsFragment(supportFragmentManager)
            }
        }

        mainViewModel.inviteStatusLive.observe(this) { isNavigate ->
            if (isNavigate) {
                supportFragmentManager.navigateToHome()
            }
        }

        deepLinkViewModel.getUserState().observe(this) { }

        // Each emission of the enabled state re-checks the intent for a player item, whatever the
        // emitted value is.
        deepLinkViewModel.getHandlerEnabledState().observe(this) { isEnabled ->
            processPlayerItemExtra()
        }

        // Clearing one source after a link is handled combines the link once more with the other source's
        // not yet cleared value: the same result again is not routed a second time.
        deepLinkViewModel.getLinkResult().distinctUntilChanged().observe(this) { completePayload ->
            completePayload?.let {
                // The payload is analysed only when its first value is exactly true. False or null
                // first values are ignored.
                if (it.first == true) {
                    deepLinkViewModel.analyze(it.second)
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        // The progress overlay binds to views inside the inflated root, so it must come after
        // inflate and before any loading state is observed.
        setProgressBinding(LayoutProgressOverlayBinding.bind(binding.root))
        setContentView(binding.root)
        setBackgroundState(BlurMode.Disabled)
        // Volume keys adjust media playback volume while this activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC)
        // Runs before observeViewModels, because observers can show, hide or select bar items as
        // soon as they receive values.
        setupBottomNavigation()
        observeViewModels()
        observeExitDialog()
        // The shell opens on the home tab.
        if (savedInstanceState == null) selectNavItem(AnalyticsSection.HOME)

        mainViewModel.initFirstLaunchTime()

        NotificationHelper(this).createAllChannels()

        // A link URI on the launching intent is stored by the view model and reported to Adjust
        // before the deep-link handler inspects the same intent.
        intent.data?.let {
            mainViewModel.saveAdjustDeepLink(it)
            Adjust.appWillOpenUrl(it, this)
        }

        // Called after the observers are registered, so any section it emits is routed by the
        // getDeepLinkMessages observer.
        deepLinkViewModel.checkIntentDeepLink(intent)
    }

    override fun onDestroy() {
        mainViewModel.refreshMixpanel()
        bottomNavigationHelper.detachPlayer()

        navigator = null
        // Any pending intent returned for this activity is cancelled when it is destroyed.
        getPendingIntent(this)?.cancel()

        super.onDestroy()
    }


    /**
     * Converts Branch session parameters into DeepLinkInfo for the handler. Only referringParams
     * is read, so a null value routes nothing, whatever the error.
     */
    private val deepLinkListener: Branch.BranchReferralInitListener = object : Branch.BranchReferralInitListener {
        override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
            if (referringParams != null) {
                val data = DeepLinkInfo.fromJson(referringParams)
                deepLinkViewModel.checkBranchDeepLink(data)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent means later reads, such as processPlayerItemExtra and the
        // Branch init in onStart, see the new link rather than the launch intent.
        setIntent(intent)

        // Restarts the Branch session for the new intent, with the same listener used in onStart.
        val branch = Branch.sessionBuilder(this).withCallback(deepLinkListener)
        branch.reInit()

        intent?.data?.let {
            mainViewModel.saveAdjustDeepLink(it)
            Adjust.appWillOpenUrl(it, this)
        }

        intent?.let { deepLinkViewModel.checkIntentDeepLink(it) }
    }


    public override fun onStart() {
        super.onStart()
        // Branch is initialised on every start with the current intent's data, so a link arriving
        // with a return to the app is read again.
        Branch.sessionBuilder(this).withCallback(deepLinkListener).withData(intent.data).init()
        mainViewModel.resumePendingSync()
    }

    /**
     * Plays a player item passed in the intent extra. The extra is removed before playing, so
     * later calls do nothing until a new intent brings another item. An item that is a dwell plays
     * as rest even if it is also a meditation, and an item that is neither is discarded.
     */
    fun processPlayerItemExtra() {
        intent.getParcelableExtra<PlayerItem>("_extra_player_item")?.let { item ->
            intent.removeExtra("_extra_player_item")
            if (item.isDwell) {
                supportFragmentManager.playRest(item)
            }else if(item.isMeditation){
                supportFragmentManager.playMeditation(item)
            }
        }
    }
}
