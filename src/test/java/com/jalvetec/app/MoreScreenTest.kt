/*
 * Drives the More tab inside a real ActivityMain for a signed-in user, against one BackendServer
 * per class. Before each test, signIn logs in through the auth repository and saves the profile,
 * then keeps the API token for later checks. moreTab builds the activity, selects the MORE item
 * and waits for the list rows. runUntil is the shared wait: it advances the paused main looper and
 * sleeps between checks, so coroutine and network work can finish. Rows are reached either through
 * the view model (clickRow) or by clicking the bound row view (tapRow). Results are read from the
 * fragment container, the back stack of started activities and the backend's token store.
 */
package com.jalvetec.app

import android.os.Looper
import android.provider.Settings
import android.view.View
import com.jalvetec.app.ui.auth.ActivityAuth
import com.jalvetec.app.ui.dialogs.JalvetecAlertDialog
import com.jalvetec.app.ui.main.ActivityMain
import com.jalvetec.app.views.JalvetecEditText
import com.jalvetec.backend.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.ApiSuccess
import unnamed.BackgroundsFragment
import unnamed.CitySearchFragment
import unnamed.CitySelectorDialog
import unnamed.FaqFragment
import unnamed.MoreTabFragment
import unnamed.NavigationItem
import unnamed.PurchasedProductFragment
import unnamed.toNetworkResponse
import java.time.Duration

/** The More tab inside ActivityMain for a signed-in user, against the backend stand-in. */
@RunWith(AppTestRunner::class)
class MoreScreenTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    /**
     * The app is fetched lazily through AppStart.app(), the first time a test needs it.
     */
    private val app by lazy { AppStart.app() }
    /**
     * The token is kept so the logout test can check that the backend dropped it and the website
     * test can append it to the URL.
     */
    private lateinit var token: String

    @Before fun signIn() {
        // A nanoTime-based ANDROID_ID gives each test a new device identity.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-${System.nanoTime()}")
        val auth = app.appComponent.componentProvider().authComponent().repositoryAuth()
        auth.setEmail("free@example.com")
        auth.setPassword("free-pass-2")
        val profiles = app.appComponent.componentProvider().profileComponent().profileRepository()
        // The login and the profile save run on the IO dispatcher while the test thread blocks, so
        // the profile and token are stored before the token is read below.
        runBlocking(Dispatchers.IO) {
            profiles.saveUser((auth.login().toNetworkResponse() as ApiSuccess).data.data.user!!.profile)
        }
        token = app.appComponent.preferencesRepository().apiToken!!
    }

    /**
     * The condition is polled up to 200 times, and each round advances the main looper by 50 ms
     * and sleeps 25 ms for background threads. That allows up to 200 × 50 ms = 10 s of looper
     * time. A last check after the loop decides the result.
     */
    private fun runUntil(done: () -> Boolean): Boolean {
        repeat(200) {
            if (done()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(25)
        }
        return done()
    }

    /** ActivityMain with the MORE tab selected, once its rows show. */
    private fun moreTab(): Pair<ActivityMain, MoreTabFragment> {
        // setup() takes the activity through create, start and resume before the tab is selected.
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.onNavigationItemSelected(NavigationItem.MORE)
        var more: MoreTabFragment? = null
        // The wait ends only once the container holds a MoreTabFragment whose adapter has at least
        // one row, and the lambda keeps that fragment in more.
        assertTrue(runUntil {
            more = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? MoreTabFragment
            (more?.binding?.recyclerView?.adapter?.itemCount ?: 0) > 0
        })
        return main to more!!
    }

    /**
     * All visible texts are joined into one string, so contains() matches text anywhere on the
     * screen.
     */
    private fun texts(main: ActivityMain) = Screens.texts(main.window.decorView).joinToString("\n")

    /**
     * This calls the view model directly without touching the list; tapRow below clicks the real
     * row view instead.
     */
    private fun clickRow(more: MoreTabFragment, item: NavigationItem) = more.getViewModel().onMenuItemSelected(item)

    @Test fun moreRowsShowAndHelpOpensTheFaq() {
        val (main, more) = moreTab()
        val rows = more.getViewModel().menuGroups.value!!
        // LOG_OUT must be the last row, and the first row's text must appear on screen.
        assertEquals(NavigationItem.LOG_OUT, rows.last().navigationItem)
        assertTrue(texts(main).contains(rows.first().text))
        clickRow(more, NavigationItem.HELP)
        assertTrue(runUntil { main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is FaqFragment })
        // The FAQ counts as shown once its first title from faq_list_titles is visible.
        assertTrue(runUntil { texts(main).contains(app.resources.getStringArray(R.array.faq_list_titles).first()) })
    }

    /** Taps the More row that opens [item], as the user does. */
    private fun tapRow(more: MoreTabFragment, item: NavigationItem) {
        val list = more.binding!!.recyclerView
        // The row's adapter position is taken to be its index in menuGroups.
        val position = more.getViewModel().menuGroups.value!!.indexOfFirst { it.navigationItem == item }
        // An off-screen row has no bound view holder, so the list scrolls first and waits until
        // findViewHolderForAdapterPosition returns one.
        list.scrollToPosition(position)
        assertTrue(runUntil { list.findViewHolderForAdapterPosition(position) != null })
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun ActivityMain.current() = supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    @Test fun backgroundScenesRowOpensTheBackgroundManager() {
        val (main, more) = moreTab()
        tapRow(more, NavigationItem.BACKGROUNDS)
        assertTrue(runUntil { main.current() is BackgroundsFragment })
    }

    @Test fun aPaidUsersSubscriptionRowOpensThePurchasedProduct() {
        // The paid state is set on the backend before signing in again as the paid user, which
        // replaces the free session from @Before.
        AppStart.markPaid(backend)
        AppStart.signIn(app, "paid@example.com", "paid-pass-1")
        val (main, more) = moreTab()
        tapRow(more, NavigationItem.SUBSCRIBE)
        assertTrue(runUntil { main.current() is PurchasedProductFragment })
    }

    @Test fun citySearchFindsACity() {
        val (main, _) = moreTab()
        // Showing the city selector places a CitySearchFragment in the same container that the
        // More tab uses.
        CitySelectorDialog.INSTANCE.show(main.supportFragmentManager)
        assertTrue(runUntil { main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is CitySearchFragment })
        val search = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView()
        // Typing the prefix "Aust" must list Austin and Austell and leave Boston out.
        search.findViewById<JalvetecEditText>(R.id.searchCityEdit).setText("Aust")
        assertTrue(runUntil { texts(main).contains("Austin") && texts(main).contains("Austell") })
        assertFalse(texts(main).contains("Boston"))
    }

    @Test fun logoutAfterConfirmationClosesTheSessionAndOpensAuth() {
        val (main, more) = moreTab()
        // Log out first asks for confirmation in a dialog tagged "JalvetecAlertDialog", so the
        // test waits until that dialog has a view.
        clickRow(more, NavigationItem.LOG_OUT)
        var alert: JalvetecAlertDialog? = null
        assertTrue(runUntil {
            alert = main.supportFragmentManager.findFragmentByTag("JalvetecAlertDialog") as? JalvetecAlertDialog
            alert?.view != null
        })
        // btnRight confirms the logout.
        alert!!.requireView().findViewById<View>(R.id.btnRight).performClick()
        // The test waits for both effects: the backend no longer holds the token, and an activity
        // has been started, which must be ActivityAuth.
        assertTrue(runUntil { !backend.store.tokens.containsKey(token) && shadowOf(app).peekNextStartedActivity() != null })
        assertEquals(ActivityAuth::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test fun aboutAndTheWebsiteWithTheAccessTokenOpenTheBrowser() {
        val (main, _) = moreTab()
        // The expected website URI is backend_url with the saved token added as the access_token
        // query parameter.
        val website = android.net.Uri.parse(app.getString(R.string.backend_url)).buildUpon().appendQueryParameter("access_token", token).build()
        listOf(android.net.Uri.parse("https://jalvetec.app/about"), website).forEach {
            // Each ACTION_VIEW intent for the two URIs gets an activity to resolve to.
            shadowOf(app.packageManager).addResolveInfoForIntent(android.content.Intent(android.content.Intent.ACTION_VIEW, it),
                android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        }
        // nextStartedActivity removes each intent it returns, so this loop empties the queue of
        // earlier launches before the deep links are opened.
        while (shadowOf(app).nextStartedActivity != null) { }
        main.navigateToDeepLink(unnamed.AnalyticsSection.ABOUT, null)
        main.navigateToDeepLink(unnamed.AnalyticsSection.WEBSITE, null)
        // The sequence stops at the first null, and the launches are compared as a set, so their
        // order does not matter.
        assertEquals(setOf("https://jalvetec.app/about", website.toString()),
            generateSequence { shadowOf(app).nextStartedActivity }.map { it.data.toString() }.toSet())
    }
}
