/*
 * Tests the home feed view model, built by the app's factory, against a backend server that is
 * started once for the class. The test logs in with email and password, stores the returned token
 * and saves the profile, then calls fetchData. A local await idles the main looper until the
 * suggestions include a category row. The card order is checked on that list. The first item is
 * then bound through GreetingSuggestionDelegate with the default time zone shifted, so the
 * greeting text can be read for a morning hour and an evening hour.
 */
package com.jalvetec.app

import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import com.jalvetec.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import unnamed.ApiSuccess
import unnamed.CheckUpItem
import unnamed.DailyCourseItem
import unnamed.GreetingItem
import unnamed.GreetingSuggestionDelegate
import unnamed.MediaCategoryItem
import unnamed.MoodCheckItem
import unnamed.SuggestionItem
import unnamed.ViewModelSuggestions
import unnamed.toNetworkResponse
import java.util.SimpleTimeZone
import java.util.TimeZone

/** The home feed (ViewModelSuggestions) as the factory builds it, against the backend stand-in. */
@RunWith(AppTestRunner::class)
class HomeFeedTest {
    /**
     * The server's URL is written to the backend.url system property before the test runs.
     */
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    /**
     * Lazy, so the application is fetched on first use inside the test rather than when the test
     * instance is constructed.
     */
    private val app by lazy { AppStart.app() }

    /**
     * Polls up to 500 rounds. Each round idles the main looper, tests the latest value and then
     * sleeps 10 ms, which gives about five seconds plus idle time. The check comes after the first
     * idle, so even a value that is already set needs one round. If it runs out, it throws with
     * the last value seen.
     */
    private fun <T> LiveData<T>.await(done: (T?) -> Boolean): T? {
        var last: T? = null
        observeInTest { last = it }
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(last)) return last
            Thread.sleep(10)
        }
        throw AssertionError("no value: $last")
    }

    /** Tom signs in; the feed loads the daily response and the home categories: greeting with his name
     *  first, the daily course, the check-up card (no mood sent today), the mood card last of the
     *  suggestions, then the category row with its course. */
    @Test
    fun feedShowsTheDailyResponseAndTheHomeCategories() {
        // The device id write and the login chain both run inside runBlocking, so the token and
        // the saved user are in place before the model is built.
        runBlocking {
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-home-feed")
            val auth = app.appComponent.componentProvider().authComponent().repositoryAuth()
            auth.setEmail("free@example.com")
            auth.setPassword("free-pass-2")
            // Unwraps the nested login response down to the profile. The casts and !! throw if the
            // login failed or returned no profile.
            val user = (auth.login().toNetworkResponse() as ApiSuccess).data.data.user!!.profile!!
            app.appComponent.preferencesRepository().apiToken = user.apiToken
            app.appComponent.componentProvider().profileComponent().profileRepository().saveUser(user)
        }
        val model = app.appComponent.viewModelFactory().create(ViewModelSuggestions::class.java)
        model.fetchData()
        // The wait ends at the first emission that holds a category row. All assertions below run
        // on that one list.
        val items = model.suggestions.await { list -> list.orEmpty().any { it is MediaCategoryItem } }!!
        assertEquals(GreetingItem("Tom"), items.first())
        assertTrue(items.any { it is DailyCourseItem })
        assertTrue(items.any { it is CheckUpItem })
        // Index of the mood card. It must fall after the greeting at index 0 and before the
        // category row.
        val moodCard = items.indexOfFirst { it is MoodCheckItem }
        val row = items.last() as MediaCategoryItem
        assertTrue(moodCard in 1 until items.indexOf(row))
        assertEquals("For your evening", row.title)
        assertEquals(listOf("Finding Peace"), row.items.map { it.title })

        // Binding at 9 must produce the morning greeting and binding at 20 the evening greeting,
        // with the name unchanged in both.
        assertEquals(listOf("Good morning, " to "Tom", "Good evening, " to "Tom"), listOf(9, 20).map { greetingAt(it, items.first()) })
    }

    /** The greeting card as bound when the local hour is [hour]: its greeting and name. */
    private fun greetingAt(hour: Int, item: SuggestionItem): Pair<String, String> {
        // The current zone is kept so that finally can restore it.
        val zone = TimeZone.getDefault()
        val utcHour = java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(java.util.Calendar.HOUR_OF_DAY)
        // The zone is offset so its hour equals hour. With UTC at 14 and hour 9, the offset is -5
        // × 3,600,000 = -18,000,000 ms. The minutes stay as they are.
        TimeZone.setDefault(SimpleTimeZone((hour - utcHour) * 3_600_000, "test"))
        try {
            // A fresh delegate and holder are created for each hour, so each bind reads the
            // shifted default zone.
            val delegate = GreetingSuggestionDelegate()
            val holder = delegate.createViewHolder(LayoutInflater.from(app), FrameLayout(app))
            delegate.bind(holder, item)
            return holder.binding.itemHomeGreetingTextView.text.toString() to holder.binding.itemHomeGreetingNameTextView.text.toString()
        } finally {
            // The default zone is restored even when binding throws, so later code does not run in
            // the shifted zone.
            TimeZone.setDefault(zone)
        }
    }
}
