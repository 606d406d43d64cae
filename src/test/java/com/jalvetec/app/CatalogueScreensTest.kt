package com.jalvetec.app

import android.provider.Settings
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.app.ui.main.ActivityMain
import com.jalvetec.backend.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.AnalyticsSection
import unnamed.ApiSuccess
import unnamed.NavigationItem
import unnamed.RequestLogin
import unnamed.toNetworkResponse

/** The meditation catalogue, its search and the sleep catalogue, opened in ActivityMain for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class CatalogueScreensTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    private lateinit var app: JalveTecApplication

    @Before fun signIn() {
        app = AppStart.app()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-catalogue")
        AppStart.signIn(app)
    }

    private fun main() = Robolectric.buildActivity(ActivityMain::class.java).setup().get()

    private fun ActivityMain.screen(tag: String): Fragment? = supportFragmentManager.findFragmentByTag(tag)?.takeIf { it.isResumed }

    private fun Fragment.tabs(id: Int): List<String> =
        requireView().findViewById<TabLayout>(id).let { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() } }

    private fun Fragment.shows(text: String) = Screens.texts(requireView()).any { it.endsWith(": $text") }

    @Test
    fun catalogueTabShowsTheStandInsCategoriesWithTheirCoursesAndRemembersThePage() {
        val activity = main()
        activity.onNavigationItemSelected(NavigationItem.MEDITATION)
        assertTrue(AppStart.idleUntil { activity.screen("FragmentMeditationCategories")?.let { it.tabs(R.id.meditateTabLayout).size == 2 && it.shows("Finding Peace") } == true })
        val catalogue = activity.screen("FragmentMeditationCategories")!!
        assertEquals(listOf("Peace", "Rest"), catalogue.tabs(R.id.meditateTabLayout))

        catalogue.requireView().findViewById<TabLayout>(R.id.meditateTabLayout).getTabAt(1)!!.select()
        assertTrue(AppStart.idleUntil { app.appComponent.preferencesRepository().getLastMeditateTab() == 2L })
        assertTrue(AppStart.idleUntil { catalogue.shows("Restful Nights") })
    }

    @Test
    fun aDeepLinkedDwellOpensTheSleepCatalogueOnItsCategoryOnce() {
        val activity = main()
        activity.navigateToDeepLink(AnalyticsSection.REST, mapOf("dwell_id" to "13", "sleep_category_title" to "Nature Sounds"))
        assertTrue(AppStart.idleUntil { activity.screen("FragmentDwellCategories")?.let { it.tabs(R.id.sleepTabLayout).size == 2 && it.shows("Ocean Waves") } == true })
        val sleep = activity.screen("FragmentDwellCategories")!!
        assertEquals(listOf("Sleep Stories", "Nature Sounds"), sleep.tabs(R.id.sleepTabLayout))
        assertTrue(AppStart.idleUntil { sleep.requireView().findViewById<TabLayout>(R.id.sleepTabLayout).selectedTabPosition == 1 })
        assertEquals(2L, app.appComponent.preferencesRepository().lastSleepTab)
        assertEquals(-1L, sleep.requireArguments().getLong("dwell_id", -1L))
    }

    @Test
    fun searchFindsAMeditationByTitle() {
        val activity = main()
        activity.onNavigationItemSelected(NavigationItem.MEDITATION)
        assertTrue(AppStart.idleUntil { activity.screen("FragmentMeditationCategories")?.shows("Finding Peace") == true })
        activity.screen("FragmentMeditationCategories")!!.requireView().findViewById<android.view.View>(R.id.btnSearch).performClick()
        assertTrue(AppStart.idleUntil { activity.screen("FragmentMeditationSearch") != null })
        val search = activity.screen("FragmentMeditationSearch")!!
        search.requireView().findViewById<com.jalvetec.app.views.JalvetecEditText>(R.id.meditationSearchName)
            .focusEditText().let { it as EditText }.setText("Restful")
        val results = search.requireView().findViewById<RecyclerView>(R.id.meditationSearchResults)
        assertTrue(AppStart.idleUntil { (results.adapter?.itemCount ?: 0) == 2 })
        assertTrue(AppStart.idleUntil { Screens.texts(results).any { it.contains("Restful Nights") } })
    }
}
