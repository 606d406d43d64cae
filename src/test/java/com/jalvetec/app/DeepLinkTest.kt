package com.jalvetec.app

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.jalvetec.app.app.sdkhelpers.DeepLinkInfo
import com.jalvetec.app.ui.main.ActivityMain
import com.jalvetec.app.ui.subscriptions.ActivitySubscriptions
import com.jalvetec.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.AnalyticsSection
import unnamed.ApiSuccess
import unnamed.BibleBookFragment
import unnamed.BibleFragment
import unnamed.FragmentDownloads
import unnamed.HomeFragment
import unnamed.InviteStatus
import unnamed.JournalFragment
import unnamed.ManageSubscriptionFragment
import unnamed.ReminderFragment
import unnamed.SettingsFragment
import unnamed.SleepFragment
import unnamed.SocialAcceptFragment
import unnamed.SocialFragment
import unnamed.SubscriptionFragment
import unnamed.SupportDialogs
import unnamed.toNetworkResponse

/** Deep links into ActivityMain: the intent's route extra, data URI or push message opens its section. */
@RunWith(AppTestRunner::class)
class DeepLinkTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    private val app by lazy { AppStart.app().also { Settings.Secure.putString(it.contentResolver, Settings.Secure.ANDROID_ID, "device-links") } }

    /** ActivityMain started with [intent] for a signed-in user (or a temporary one). */
    private fun start(signedIn: Boolean = true, intent: Intent.() -> Unit = {}): ActivityController<ActivityMain> {
        if (signedIn) AppStart.signIn(app) else signInTemporary()
        return Robolectric.buildActivity(ActivityMain::class.java, Intent(app, ActivityMain::class.java).apply(intent)).setup()
    }

    private fun signInTemporary() = runBlocking {
        val user = (app.appComponent.profileRemoteDataSource().registerTemporary().toNetworkResponse() as ApiSuccess).data.data.profile!!
        app.appComponent.preferencesRepository().apiToken = user.apiToken
        app.appComponent.componentProvider().profileComponent().profileRepository().saveUser(user)
    }

    private fun ActivityMain.current() = supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    @Test
    fun aRouteExtraOpensItsSection() {
        val main = start { putExtra("route", "bible") }.get()
        assertTrue(AppStart.idleUntil { main.current() is BibleFragment })
    }

    @Test
    fun aPushMessageOpensItsSection() {
        val main = start { DeepLinkInfo(null, "dwell", true, null).attachTo(this) }.get()
        assertTrue(AppStart.idleUntil { main.current() is SleepFragment })
    }

    /** A social link (data URI with the invite's key) opens the invite to accept, once; without a key, the list. */
    @Test
    fun aSocialLinkOpensTheInviteOrTheList() {
        signInTemporary()   // a temporary user invites Tom on the stand-in
        val key = runBlocking {
            (app.componentHolder.socialComponent().repository.findByName("Tom").toNetworkResponse() as ApiSuccess).data.key
        }
        // Opened once before (as on the site), so the home feed's received list, which may load while the link is
        // handled and replaces the stored received invites, holds the invite too.
        AppStart.signIn(app)
        runBlocking { app.componentHolder.socialComponent().repository.findByKey(key!!).toNetworkResponse() as ApiSuccess }
        val controller = start { data = Uri.parse("https://jalvetec.app/invite?route=social&invite_id=$key") }
        val main = controller.get()
        assertTrue(AppStart.idleUntil { main.current() is SocialAcceptFragment })
        val inviteId = main.current()!!.requireArguments().getLong(SocialAcceptFragment.KEY_INVITE_ID)
        val accept = main.findViewById<View>(R.id.socialAcceptButton)
        assertTrue(AppStart.idleUntil { accept.hasOnClickListeners() })   // once the invite is loaded
        accept.performClick()   // accepted on the stand-in and stored, and the screen closes
        assertTrue(Screens.texts(main.window.decorView).toString(), AppStart.idleUntil { main.current() !is SocialAcceptFragment })
        assertTrue(AppStart.idleUntil { main.current() is SettingsFragment })   // accepted before the settings were ever shown
        assertEquals(InviteStatus.ACCEPT, runBlocking { app.componentHolder.socialComponent().repository.getById(inviteId)?.status })
        main.onBackPressed()   // the link opened the invite once: no second copy of it under the settings
        assertTrue(AppStart.idleUntil { main.current() is HomeFragment })

        controller.newIntent(Intent(app, ActivityMain::class.java).putExtra("route", "social"))
        assertTrue(AppStart.idleUntil { main.current() is SocialFragment })
    }

    /** An unknown route, and a section that needs a signed-in user for a temporary one, leave home shown. */
    @Test
    fun aLinkWithNoSectionForTheUserStaysOnHome() {
        for ((route, signedIn) in listOf("no-such-section" to true, "journal" to false)) {
            val main = start(signedIn) { putExtra("route", route) }.get()
            assertTrue(AppStart.idleUntil { main.current() is HomeFragment })
            AppStart.idleUntil(3000) { main.current() !is HomeFragment }
            assertTrue(route, main.current() is HomeFragment)
        }
    }

    /** A downloads link opens the downloads library; a Bible link with a book's id opens that book. */
    @Test
    fun aDownloadsOrBibleBookLinkOpensItsScreen() {
        val main = start { putExtra("route", "downloads") }.get()
        assertTrue(AppStart.idleUntil { main.current() is FragmentDownloads })
        val book = start { putExtra("route", "bible"); putExtra("id", "2") }.get()
        assertTrue(AppStart.idleUntil { (book.current() as? BibleBookFragment)?.view?.let { Screens.texts(it).any { t -> t.endsWith(": Psalms") } } == true })
    }

    @Test
    fun eachSectionOpensItsScreen() {
        val main = start().get()
        assertTrue(AppStart.idleUntil { main.current() is HomeFragment })
        fun opens(section: AnalyticsSection, shown: () -> Boolean) {
            main.navigateToDeepLink(section, null)
            assertTrue(section.name, AppStart.idleUntil(done = shown))
        }
        opens(AnalyticsSection.REMINDERS) { main.current() is ReminderFragment }
        opens(AnalyticsSection.JOURNAL) { main.current() is JournalFragment }
        opens(AnalyticsSection.PLANS) { main.current() is SubscriptionFragment }
        opens(AnalyticsSection.SUBSCRIPTION_STATUS) { main.current() is ManageSubscriptionFragment }
        opens(AnalyticsSection.SUPPORT) { main.supportFragmentManager.findFragmentByTag(SupportDialogs.TAG) != null }
        main.navigateToDeepLink(AnalyticsSection.SUBSCRIPTION, null)
        assertEquals(ActivitySubscriptions::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }
}
