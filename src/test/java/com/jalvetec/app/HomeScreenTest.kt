/*
 * Drives the real ActivityMain through Robolectric against a backend server started once for the
 * class. Most tests begin with homeFeed. It logs in the free user, builds the activity, opens the
 * home tab and idles until the feed shows the user's name and a locked card. The test then taps a
 * card, found either by its text (card, textView) or by its adapter position (tap). It then checks
 * the fragment that appears, the activity started, a stored preference, or database rows. Other
 * tests cover push messages, a new push token, the background manager's list, downloads, volume
 * and retry, and the background picker. Tests that change user 2 in the backend store set the
 * field back at the end.
 */
package com.jalvetec.app

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.jalvetec.app.player.AudioService
import android.provider.ContactsContract
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.app.app.sdkhelpers.DeepLinkInfo
import com.jalvetec.app.app.sdkhelpers.FirebaseCloudMessagesService
import com.jalvetec.app.ui.main.ActivityMain
import com.jalvetec.app.ui.main.fragment.FragmentSuggestions
import com.jalvetec.backend.BackendServer
import org.junit.AfterClass
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import io.reactivex.schedulers.Schedulers
import unnamed.ApiSuccess
import unnamed.Background
import unnamed.BackgroundsFragment
import unnamed.BackgroundsNavigator
import unnamed.HomeFragment
import unnamed.NavigationKt
import unnamed.NotificationHelper
import unnamed.toNetworkResponse
import unnamed.BibleDailyPlanItem
import unnamed.BibleVersesItem
import unnamed.CheckUpIntroFragment
import unnamed.MediaCategoryItem
import unnamed.MoodCheckItem
import unnamed.AnswerRequest
import unnamed.NotificationItem
import unnamed.SocialInviteItem
import unnamed.StartHereItem
import unnamed.StatsFragment
import unnamed.DailyCourseItem
import unnamed.CoverModel
import com.jalvetec.app.data.backgrounds.db.BackgroundDownload
import com.jalvetec.app.ui.background.fragment.FragmentBackgrounds

/** The home area from the app's start: the home tab with its feed, push messages. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")   // tall enough for every card of the feed to be laid out
class HomeScreenTest {
    /**
     * backend is a var so the retry test can close the server and start a new one on the same
     * port. stopBackend closes whichever instance is current at the end.
     */
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    private lateinit var app: JalveTecApplication
    /**
     * Set by homeFeed. The resume tests use it to pause and resume the activity.
     */
    private lateinit var main: org.robolectric.android.controller.ActivityController<ActivityMain>

    @Before fun start() {
        app = AppStart.app()
    }

    /**
     * The channels are created first, so the posted notification has its channel. The message is
     * built straight from a Bundle of notification keys plus a custom route extra.
     */
    @Test fun pushMessageShowsNotificationOnItsChannelOpeningItsRoute() {
        NotificationHelper(app).createAllChannels()
        val message = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", "We answered")
            putString("gcm.notification.body", "Your question has an answer")
            putString("route", "help_answer")
        })
        Robolectric.setupService(FirebaseCloudMessagesService::class.java).onMessageReceived(message)
        // single() fails if no notification was posted, or if more than one was.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(app.getString(R.string.support_notification_channel_id), notification.channelId)
        val shown = shadowOf(notification)
        assertEquals(setOf("We answered", "Your question has an answer"), setOf(shown.contentTitle.toString(), shown.contentText.toString()))
        // savedIntent is the Intent wrapped by the notification's PendingIntent. It must target
        // ActivityMain and carry the route inside a DeepLinkInfo extra.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals("com.jalvetec.app.ui.main.ActivityMain", intent.component?.className)
        assertEquals("help_answer", intent.getParcelableExtra<DeepLinkInfo>("_message_info")?.routeValue)
    }

    /** Tom (a free user) signed in, ActivityMain on the home tab: its feed once the cards are bound. */
    private fun homeFeed(): Pair<HomeFragment, FragmentSuggestions> {
        // The device id is written before login, so it is in place for the login request.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-home-screen")
        runBlocking {
            val auth = app.appComponent.componentProvider().authComponent().repositoryAuth()
            auth.setEmail("free@example.com")
            auth.setPassword("free-pass-2")
            // Unwraps the nested login response down to the profile. The casts and !! throw if the
            // login failed.
            val user = (auth.login().toNetworkResponse() as ApiSuccess).data.data.user!!.profile!!
            app.appComponent.preferencesRepository().apiToken = user.apiToken
            app.appComponent.componentProvider().profileComponent().profileRepository().saveUser(user)
        }
        // setup() runs the activity through create, start and resume before the home tab is
        // opened.
        main = Robolectric.buildActivity(ActivityMain::class.java).setup()
        val activity = main.get()
        NavigationKt.navigateToHome(activity.supportFragmentManager)
        // home and feed are lambdas, so every poll looks the fragments up again and sees them once
        // they exist.
        val home = { activity.supportFragmentManager.findFragmentByTag("FragmentHome") as? HomeFragment }
        val feed = { home()?.childFragmentManager?.findFragmentById(R.id.homeSuggestionsFragment) as? FragmentSuggestions }
        // Waits until both the greeting name and the locked card "Cast your cares" are laid out as
        // rows, so the tests can tap either of them at once.
        assertTrue(AppStart.idleUntil(10_000) { card(feed()?.view, "Tom") != null && card(feed()?.view, "Cast your cares") != null })
        return home()!! to feed()!!
    }

    /** The shown card (the list's row) holding a text view with [text]. */
    private fun card(root: View?, text: String): View? {
        val list = root?.findViewById<RecyclerView>(R.id.recyclerView) ?: return null
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { textView(it, text) != null }
    }

    /** The text view showing [text] in [root]'s tree. */
    private fun textView(root: View, text: String): View? = if (root is TextView && root.text.toString() == text) root
        else (root as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { textView(g.getChildAt(it), text) } }

    @Test fun homeFeedGreetsTheUserAndShowsTheCardsFromTheBackend() {
        val (_, feed) = homeFeed()
        val texts = Screens.texts(feed.requireView())
        // Screens.texts gives entries of the form "viewName: text". The whole list is the failure
        // message.
        assertTrue(texts.toString(), "itemHomeGreetingNameTextView: Tom" in texts)
        // Accepts "Peace" in any view, whatever its name.
        assertTrue(texts.toString(), texts.any { it.endsWith(": Peace") })
    }

    @Test fun backgroundSoundToggleChangesTheStoredMutedState() {
        val (home, _) = homeFeed()
        val player = app.componentHolder.playerComponent.playerRepository()
        val before = player.isBackgroundMuted
        // Clicks the home screen's background sound button. The muted state read before the click
        // is the one compared below.
        home.requireView().findViewById<View>(R.id.btnBackgroundSound).performClick()
        // A predicate that is never true makes this idle for the whole span, giving the click time
        // to take effect.
        AppStart.idleUntil(200) { false }
        assertNotEquals(before, player.isBackgroundMuted)
        // The button is selected exactly when background sound is not muted.
        assertEquals(player.isBackgroundMuted, !home.requireView().findViewById<View>(R.id.btnBackgroundSound).isSelected)
    }

    /** After an invite the home tab checks the social notification channel: off, its dialog's Settings opens the app's notification settings. */
    @Test fun socialChannelOffShowsTheDialogOfferingTheAppSettings() {
        // Sets the flag that makes the home tab check the notification channel.
        app.appComponent.preferencesRepository().setNeedCheckNotification(true)
        // The social channel is created with IMPORTANCE_NONE before the feed starts, so the check
        // finds it off.
        app.getSystemService(NotificationManager::class.java).createNotificationChannel(   // turned off by the user
            android.app.NotificationChannel(app.getString(R.string.social_notification_channel_id), "Social", NotificationManager.IMPORTANCE_NONE))
        val (home, _) = homeFeed()
        // A lambda, so each poll looks up the dialog fragment by its tag again.
        val dialog = { home.requireActivity().supportFragmentManager.findFragmentByTag("JalvetecAlertDialog")?.view }
        assertTrue(AppStart.idleUntil { dialog() != null })
        dialog()!!.findViewById<View>(R.id.btnRight).performClick()
        // The sequence drains started activities until nextStartedActivity returns null, and
        // passes if any of them opens the app's notification settings.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == Settings.ACTION_APP_NOTIFICATION_SETTINGS })
    }

    /** The feed loads again on resume: a name changed on the backend meanwhile greets the user. */
    @Test fun feedReloadsOnResume() {
        val (_, feed) = homeFeed()
        // Changes user 2's first name in the backend store while the feed is already showing Tom.
        backend.store.users[2L]!!.addProperty("firstName", "Thomas")
        // Pausing and resuming the activity must trigger a reload for the new name to show.
        main.pause().resume()
        assertTrue(AppStart.idleUntil { card(feed.view, "Thomas") != null })
        // Sets the name back, because the server is shared and homeFeed in later tests waits for
        // Tom.
        backend.store.users[2L]!!.addProperty("firstName", "Tom")
    }

    /** Offline, the daily card (its course not on the device) shows the "no connection" snackbar with Retry instead of the player. */
    @Test fun offlineTheDailyCardShowsTheNoConnectionSnackbarWithRetry() {
        val (home, feed) = homeFeed()
        // Clearing the active network info makes the device look offline before the daily card is
        // tapped.
        shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        card(feed.view, "Peace")!!.performClick()
        // Searches the whole window, where the snackbar sits, for the no-internet message.
        val shown = { textView(home.requireActivity().window.decorView, app.getString(R.string.error_no_internet)) }
        assertTrue(AppStart.idleUntil { shown() != null })
        // Retry is looked for among the views next to the message, under the same parent.
        assertTrue(textView(shown()!!.parent as View, app.getString(R.string.retry)) != null)
        assertTrue(home.requireActivity().supportFragmentManager.findFragmentByTag("FragmentPlayer") == null)
    }

    /** Taps the feed's first card of [type] once it is laid out, or the cell showing [text] in it. */
    private fun tap(feed: FragmentSuggestions, type: Class<*>, text: String? = null) {
        // The position comes from the view model's current list. Its adapter position is assumed
        // to match the list index.
        val position = feed.getViewModel().suggestions.value!!.indexOfFirst { type.isInstance(it) }
        lateinit var card: View
        // Polls until the view holder at that position is bound and, when text is given, contains
        // a view with that text. The found view is kept in card.
        assertTrue(AppStart.idleUntil {
            feed.view?.findViewById<RecyclerView>(R.id.recyclerView)?.findViewHolderForAdapterPosition(position)?.itemView
                ?.let { if (text == null) it else textView(it, text) }?.also { card = it } != null
        })
        // Walks up from the found view to the first view with a click listener and clicks it.
        // first() throws if there is none.
        generateSequence(card) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    /** The daily card opens the player on its meditation, the verse card the emotion's reading, a category row's course its course screen, the Bible plan card the Bible. */
    @Config(shadows = [MediaSessionService.Session::class, MediaSessionService.Controller::class, MediaSessionService.Controls::class])
    @Test fun feedCardsOpenThePlayerTheReadingTheCourseAndTheBible() {
        // AudioService is bound before the activity starts, so taps that open the player have the
        // service available.
        AppStart.bindAudioService(app)
        val (home, feed) = homeFeed()
        val fragments = home.requireActivity().supportFragmentManager
        // After each tap the back stack is popped, so the next tap happens on the feed again. The
        // last screen, the Bible, is left open.
        tap(feed, DailyCourseItem::class.java)
        assertTrue(AppStart.idleUntil { fragments.findFragmentByTag("FragmentPlayer") != null })
        fragments.popBackStackImmediate()
        tap(feed, BibleVersesItem::class.java)
        assertTrue(AppStart.idleUntil { fragments.findFragmentByTag("EmotionReadingFragment") != null })
        fragments.popBackStackImmediate()
        // The category row holds several cells, so the course is picked by its title text.
        tap(feed, MediaCategoryItem::class.java, "Finding Peace")
        assertTrue(AppStart.idleUntil { fragments.findFragmentByTag("FragmentMeditationCourse") != null })
        fragments.popBackStackImmediate()
        tap(feed, BibleDailyPlanItem::class.java)
        assertTrue(AppStart.idleUntil { fragments.findFragmentByTag("BibleFragment") != null })
    }

    /** The mood row's cells: check-up (not passed yet) opens the check-up intro, mood the stats. */
    @Test fun moodRowOpensTheCheckUpIntroAndTheStats() {
        val (home, feed) = homeFeed()
        val fragments = home.requireActivity().supportFragmentManager
        // The mood row has two cells. They are told apart by their title strings: the check-up
        // cell first, then the mood cell.
        tap(feed, MoodCheckItem::class.java, app.getString(R.string.suggestion_check_up_title))
        assertTrue(AppStart.idleUntil { fragments.fragments.any { it is CheckUpIntroFragment } })
        fragments.popBackStackImmediate()
        tap(feed, MoodCheckItem::class.java, app.getString(R.string.suggestion_mood_title))
        assertTrue(AppStart.idleUntil { fragments.fragments.any { it is StatsFragment } })
    }

    @Test fun aLockedCardOpensThePaywall() {
        val (_, feed) = homeFeed()
        card(feed.view, "Cast your cares")!!.performClick()
        // Idles for a fixed span before reading the started activity. If nothing was started,
        // started is null and the class name check fails.
        AppStart.idleUntil(500) { false }
        val started = shadowOf(app).nextStartedActivity
        assertEquals("com.jalvetec.app.ui.subscriptions.ActivitySubscriptions", started?.component?.className)
    }

    /** A feed card's tap opens its target: the mood card (no mood sent today) opens the mood checker. There the
     *  system back goes to the previous question, and on the first closes the checker; nothing is sent. */
    @Test fun moodCardOpensTheMoodCheckerAndBackLeavesIt() {
        val (home, feed) = homeFeed()
        // The number of stored mood answers before the checker opens. Backing out must leave it
        // unchanged.
        val before = AppStart.moodAnswersStored(app)
        assertTrue(AppStart.idleUntil { card(feed.view, "Today's mood") != null })
        card(feed.view, "Today's mood")!!.performClick()
        val activity = home.requireActivity()
        val checker = { activity.supportFragmentManager.findFragmentByTag("FragmentMoodChecker")?.view }
        val title = { checker()?.findViewById<TextView>(R.id.moodCheckerTitle)?.text.toString() }
        // Waits until the emotion list has rows, so the title and the first emotion are ready to
        // use.
        assertTrue(AppStart.idleUntil { (checker()?.findViewById<RecyclerView>(R.id.moodCheckerEmotionList)?.childCount ?: 0) > 0 })
        assertEquals("How do you feel Myself?", title())
        // Picking the first emotion of the "Myself" question is what lets Next move on to
        // "Others".
        checker()!!.findViewById<RecyclerView>(R.id.moodCheckerEmotionList).getChildAt(0).performClick()
        AppStart.idleUntil(600) { false }   // the next button takes one click at a time
        checker()!!.findViewById<View>(R.id.moodCheckerNextButton).performClick()
        assertTrue(AppStart.idleUntil { title() == "How do you feel Others?" })
        // System back on the second question goes back to the first.
        activity.onBackPressed()
        assertTrue(AppStart.idleUntil { title() == "How do you feel Myself?" })
        // Back on the first question removes the checker fragment.
        activity.onBackPressed()
        assertTrue(AppStart.idleUntil { activity.supportFragmentManager.findFragmentByTag("FragmentMoodChecker") == null })
        assertEquals(before, AppStart.moodAnswersStored(app))
    }

    /** The start-here card opens the player, the invite card the invite screen, the call-a-friend notification the
     *  contacts; once the check-up is sent, the mood row's check-up cell opens its report in the browser. */
    @Config(shadows = [MediaSessionService.Session::class, MediaSessionService.Controller::class, MediaSessionService.Controls::class])
    @Test fun feedCardsOpenStartHereTheInviteTheContactsAndTheReport() {
        AppStart.bindAudioService(app)
        val (home, feed) = homeFeed()
        val fragments = home.requireActivity().supportFragmentManager
        // Takes a URI and drains started activities until one is an ACTION_VIEW for exactly that
        // URI, polling until it appears.
        val viewed = { uri: String -> AppStart.idleUntil { generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == Intent.ACTION_VIEW && it.dataString == uri } } }
        tap(feed, StartHereItem::class.java)
        assertTrue(AppStart.idleUntil { fragments.findFragmentByTag("FragmentPlayer") != null })
        fragments.popBackStackImmediate()
        tap(feed, SocialInviteItem::class.java)
        assertTrue(AppStart.idleUntil { fragments.findFragmentByTag("FragmentSocialInvite") != null })
        fragments.popBackStackImmediate()
        tap(feed, NotificationItem::class.java)
        // The call-a-friend notification card must open the contacts content URI.
        assertTrue(viewed(ContactsContract.Contacts.CONTENT_URI.toString()))

        // Check-up answers are sent directly through the repository for the signed-in user,
        // without using the UI.
        runBlocking { app.appComponent.componentProvider().soulStateComponent().repository().sendCheckUpAnswers(listOf(AnswerRequest(1, 0))) }
        // Pause and resume reload the feed, so the mood row picks up the passed check-up.
        main.pause().resume()
        val list = feed.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Three things are waited for: a passed MoodCheckItem, no pending adapter updates so tap's
        // position lines up with the bound rows, and a stored report link.
        assertTrue(AppStart.idleUntil { feed.adapter!!.currentList.any { it is MoodCheckItem && it.isCheckUpPassed } && !list.hasPendingAdapterUpdates()
            && app.appComponent.preferencesRepository().checkUpReportLink != null })
        tap(feed, MoodCheckItem::class.java, app.getString(R.string.suggestion_check_up_title))
        // The report opened is the URI for user 2 that the backend returns.
        assertTrue(viewed("https://jalvetec.example/checkup/report/2"))
        // Sets checkUpPassed back on the shared backend store for later tests.
        backend.store.users[2L]!!.addProperty("checkUpPassed", false)
    }

    /** The background manager loads the backend's backgrounds into the database and lists them; a tap on one downloads it
     *  (row and blurred cover saved). */
    @Test fun backgroundManagerListsTheBackendsBackgroundsAndATapDownloadsOne() {
        val (home, _) = homeFeed()
        val fragments = home.requireActivity().supportFragmentManager
        // Opens the background manager over the home screen. It is found below by
        // BackgroundsNavigator.TAG.
        BackgroundsNavigator.INSTANCE.show(fragments)
        val screen = { fragments.findFragmentByTag(BackgroundsNavigator.TAG) as? BackgroundsFragment }
        assertTrue(AppStart.idleUntil(10_000) { card(screen()?.view, "Rain") != null && card(screen()?.view, "Ocean sky") != null })
        // The DAO query runs on the io scheduler because Room does not allow queries on the main
        // thread. blockingFirst takes the first list emitted.
        val stored = app.appComponent.appDatabase().playerDao.flowAll().subscribeOn(Schedulers.io()).blockingFirst()
        assertTrue(stored.map(Background::getTitle).containsAll(listOf("Ocean sky", "Rain")))

        card(screen()?.view, "Rain")!!.performClick()
        val downloads = app.componentHolder.downloadsComponent.repository()
        // The media id of background 2, which is Rain, as used for its download entry.
        val rain = Background.companion.toMediaId(2)
        // singleOrNull gives null both before Rain's download starts and if more than one entry
        // has its media id.
        val started = { downloads.observeBackgroundDownloads().subscribeOn(Schedulers.io()).blockingFirst().singleOrNull { it.mediaId == rain } }
        assertTrue(AppStart.idleUntil { started() != null })
        // Finishes the download requests and then runs the save service, which writes the database
        // row the next line reads.
        DownloadsTest.completeDownloads(started()!!.requests.map { it.id })
        DownloadsTest.runSaveDownloadService()
        val saved = io.reactivex.Single.fromCallable { app.appComponent.appDatabase().backgroundDownloadDao.getById(2) }.subscribeOn(Schedulers.io()).blockingGet()
        assertTrue(java.io.File(app.filesDir, saved.blurredCoverFileName!!).length() > 0)   // the blurred cover is made
        // The list must then show background 2 at download progress 1.
        assertTrue(AppStart.idleUntil { screen()!!.adapter.currentList.any { it.id == 2L && it.downloadProgress == 1f } })
        // A second tap on the downloaded background selects it, which is stored as the selected
        // background id.
        card(screen()?.view, "Rain")!!.performClick()
        assertTrue(AppStart.idleUntil { app.appComponent.preferencesRepository().backgroundSelectedId == 2L })
    }

    /** The manager's volume bar and mute icon send their custom actions to AudioService's session: the stored volume and muted state follow. */
    @Config(shadows = [MediaSessionService.Session::class, MediaSessionService.Controller::class, MediaSessionService.Controls::class])
    @Test fun backgroundManagerVolumeBarAndMuteIconSendTheirSessionActions() {
        AppStart.bindAudioService(app)
        val (home, _) = homeFeed()
        val fragments = home.requireActivity().supportFragmentManager
        BackgroundsNavigator.INSTANCE.show(fragments)
        val screen = { fragments.findFragmentByTag(BackgroundsNavigator.TAG) as? BackgroundsFragment }
        assertTrue(AppStart.idleUntil { screen()?.view != null })
        val player = app.componentHolder.playerComponent.playerRepository()
        val bar = screen()!!.binding.seekBarVolume
        // A DPAD_LEFT key press moves the seek bar down one step, which calls the screen's change
        // handler.
        bar.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT))
        // The stored volume must be the bar's progress divided by 100. For example, progress 49
        // must be stored as 0.49f.
        assertTrue(AppStart.idleUntil { player.backgroundVolume == bar.progress / 100f })
        val muted = player.isBackgroundMuted
        // Clicking the volume icon must flip the stored muted state.
        screen()!!.binding.volumeIcon.performClick()
        assertTrue(AppStart.idleUntil { player.isBackgroundMuted != muted })
    }

    /** While the backend is down the manager's load fails: the snackbar's Retry loads the list once it is back. */
    @Test fun backgroundManagerErrorOffersRetry() {
        val (home, _) = homeFeed()
        // The port is kept so that the restarted server gets the same URL.
        val port = java.net.URI(backend.url()).port
        // With the server closed, the manager's first load fails and shows the no-internet
        // snackbar.
        backend.close()
        val fragments = home.requireActivity().supportFragmentManager
        BackgroundsNavigator.INSTANCE.show(fragments)
        val shown = { home.requireActivity().window.decorView.let { textView(it, app.getString(R.string.error_no_internet)) } }
        assertTrue(AppStart.idleUntil { fragments.findFragmentByTag(BackgroundsNavigator.TAG) != null && shown() != null })
        // Retry is found while the snackbar is still shown, before the server comes back.
        val retry = textView(shown()!!.parent as View, app.getString(R.string.retry))
        // The new server is assigned to the companion, so stopBackend closes this one at the end.
        backend = BackendServer.start(port)
        retry!!.performClick()
        // The manager must still be on screen after Retry. The cast fails otherwise.
        val screen = fragments.findFragmentByTag(BackgroundsNavigator.TAG) as BackgroundsFragment
        assertTrue(AppStart.idleUntil(10_000) { card(screen.view, "Rain") != null })
    }

    /** A new push token is stored and SendTokenWorker sends it to the backend for the signed-in user. */
    @Test fun newPushTokenIsSentToTheBackend() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-push")
        // AppStart.signIn is used here instead of homeFeed, so no activity is started.
        AppStart.signIn(app)
        Robolectric.setupService(FirebaseCloudMessagesService::class.java).onNewToken("push-token-1")
        // The backend's token map turns the stored API token into the user id.
        val user = backend.store.tokens[app.appComponent.preferencesRepository().apiToken]
        // Polls the backend store until that user's pushToken field is the new token.
        assertTrue(AppStart.idleUntil { backend.store.users[user]?.get("pushToken")?.asString == "push-token-1" })
    }

    /** Two downloaded backgrounds, as the downloads leave them in the database. */
    private fun downloadedBackgrounds() = io.reactivex.Completable.fromAction {
        app.appComponent.appDatabase().backgroundDownloadDao.insert(*listOf(31L, 32L).map {
            // Each row names its own media, cover and blurred cover files by id; for example,
            // blurred_bg_32.jpg belongs to id 32.
            BackgroundDownload(it, it.toInt(), false, null, null, null, null, "bg_$it.mp4", null, "bg_$it.jpg", "blurred_bg_$it.jpg", "#8D836F", "#8D836F", "#8D836F")
        }.toTypedArray())
    }.subscribeOn(Schedulers.io()).blockingAwait()

    /** The picker behind the feed pages through the downloaded backgrounds; paging to one selects it. */
    @Test fun backgroundPickerPagingSelectsTheBackground() {
        downloadedBackgrounds()
        val (home, _) = homeFeed()
        val picker = home.childFragmentManager.findFragmentById(R.id.fragmentBackground) as FragmentBackgrounds
        // Waits until the picker's adapter holds both inserted backgrounds, whatever else it also
        // lists.
        assertTrue(AppStart.idleUntil { picker.adapter?.items.orEmpty().map { it.backgroundId }.containsAll(listOf(31L, 32L)) })
        val pager = picker.getBinding().backgroundsRecycler
        // The page after the current one.
        val next = pager.currentItem + 1
        // false turns off smooth scrolling, so the page changes straight away.
        pager.setCurrentItem(next, false)
        // The id on that page is what the stored selected background id must become.
        val chosen = picker.adapter!!.getItemAt(next)!!.backgroundId
        assertTrue(AppStart.idleUntil { app.appComponent.preferencesRepository().backgroundSelectedId == chosen })
    }

    /** Behind the feed (blurred mode), the selected background's blurred cover becomes the content view's background. */
    @Test fun theSelectedBackgroundsBlurredCoverIsDrawnBehindTheFeed() {
        downloadedBackgrounds()
        // Writes a 4x4 bitmap into the file named as row 32's blurred cover. It is PNG-encoded
        // despite the .jpg name.
        java.io.File(app.filesDir, "blurred_bg_32.jpg").outputStream().use {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }
        // Background 32 is selected before the feed starts, so the screen starts with that
        // background selected.
        app.appComponent.preferencesRepository().setBackgroundSelectedId(32)
        val (home, _) = homeFeed()
        val content = home.requireActivity().findViewById<View>(android.R.id.content)
        // Passes once the content view's background is a BitmapDrawable.
        assertTrue(AppStart.idleUntil { content.background is android.graphics.drawable.BitmapDrawable })
    }
}
