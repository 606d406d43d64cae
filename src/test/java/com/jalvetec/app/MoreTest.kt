/*
 * Checks the FAQ view model's account actions, the FAQ list's expand-and-link behaviour and the
 * More view model's menu and navigation logic, against one BackendServer per class. Most tests
 * call signIn first with their own device ID, which registers a temporary user and stores its
 * token. The test then acts through a view model from the app's factory and idles with
 * AppStart.idleUntil until a LiveData or job settles. Results are read from the view models, the
 * backend's stored users and tokens, and the token in preferences. The FAQ list test builds
 * FaqAdapter by hand inside BaseScreenActivity and lays it out large enough that every row gets
 * bound.
 */
package com.jalvetec.app

import android.provider.Settings
import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.ApiSuccess
import unnamed.FaqAdapter
import unnamed.FaqItem
import unnamed.ResultState
import com.jalvetec.app.ui.support.viewmodel.ViewModelFaq
import org.junit.Assert.assertNotEquals
import unnamed.UserProfile
import unnamed.toNetworkResponse

/** The FAQ screen's account actions (RepositoryAccount on the profile component) against the backend stand-in. */
@RunWith(AppTestRunner::class)
class MoreTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    /**
     * The application is read when each test instance is constructed, not lazily.
     */
    private val app = RuntimeEnvironment.getApplication() as JalveTecApplication

    /**
     * The profile is returned so tests can look the user up by userId in the backend store, or
     * compare tokens.
     */
    private fun signIn(device: String): UserProfile = runBlocking {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, device)
        val user = (app.appComponent.profileRemoteDataSource().registerTemporary().toNetworkResponse() as ApiSuccess).data.data.profile!!
        app.appComponent.preferencesRepository().apiToken = user.apiToken
        user
    }

    /**
     * An empty observer is attached through observeInTest, so resultLiveData has an observer while
     * the test reads its value.
     */
    private fun faq() = app.componentHolder.viewModelsComponent.viewModelFactory().create(ViewModelFaq::class.java)
        .also { it.resultLiveData.observeInTest {} }

    @Test
    fun deleteAccountDeletesItOnTheBackendAndClearsTheSession() {
        val user = signIn("device-delete")
        val faq = faq()
        faq.deleteUser()
        // The test idles until the delete reports any result, then requires Success.
        AppStart.idleUntil { faq.resultLiveData.value != null }
        assertTrue(faq.resultLiveData.value is ResultState.Success)
        // The user is gone from the backend, and the token in preferences now differs from the
        // deleted user's token.
        assertFalse(backend.store.users.containsKey(user.userId))
        // the deleted user's token is gone; a new temporary user took its place
        assertNotEquals(user.apiToken, app.appComponent.preferencesRepository().apiToken)
    }

    @Test
    fun requestMyDataReachesTheBackendAndReportsSuccess() {
        val user = signIn("device-data")
        val faq = faq()
        faq.requestProfile()
        AppStart.idleUntil { faq.resultLiveData.value != null }
        assertTrue(faq.resultLiveData.value is ResultState.Success)
        // The backend's dataRequests counter for this fresh user reads 1 after exactly one
        // request.
        assertEquals(1, backend.store.users[user.userId]!!.get("dataRequests").asInt)
    }

    @Test
    fun faqAnswersExpandAndTheirLinksOpen() {
        val activity = Robolectric.buildActivity(BaseScreenActivity::class.java).setup().get()
        val titles = activity.resources.getStringArray(R.array.faq_list_titles)
        val answers = activity.resources.getStringArray(R.array.faq_list_items)
        // The FAQ items pair titles[i] with answers[i] over the indices of titles.
        val adapter = FaqAdapter {}.apply { items = titles.indices.map { FaqItem(titles[it], answers[it]) } }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        // An exact 1080×20000 measure and layout is tall enough to lay out every row, so each
        // position has a bound view holder.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        shadowOf(Looper.getMainLooper()).idle()

        // This picks the first FAQ title that contains "subscription".
        val store = titles.indexOfFirst { it.contains("subscription") }
        val item = list.findViewHolderForAdapterPosition(store)!!.itemView
        val answer = item.findViewById<android.widget.TextView>(R.id.tvText)
        // Clicking the title must make the answer text VISIBLE.
        item.findViewById<android.view.View>(R.id.tvTitle).performClick()
        assertTrue(answer.visibility == android.view.View.VISIBLE)
        // the "_Google Play_" link opens the store listing
        val listing = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.jalvetec.app"))
        // The store-listing intent is registered so that ACTION_VIEW on that URI resolves to an
        // activity.
        shadowOf(activity.packageManager).addResolveInfoForIntent(listing, ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "com.android.vending"; name = "Store" }
        })
        val text = answer.text as Spanned
        // The answer must hold exactly one ClickableSpan, and clicking it must start the
        // registered listing URI.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(answer)
        assertEquals(listing.data, shadowOf(activity).nextStartedActivity.data)
        assertTrue(answer.text.toString().contains("in Google Play:"))
    }

    private fun more(): unnamed.ViewModelMore {
        return more0()
    }
    private fun more0() = app.componentHolder.viewModelsComponent.viewModelFactory().create(unnamed.ViewModelMore::class.java)
    /**
     * Gson builds a UserProfile from the given JSON and does not set any field missing from it.
     */
    private fun user(json: String) = com.google.gson.Gson().fromJson(json, UserProfile::class.java)

    private fun rows(more: unnamed.ViewModelMore, user: UserProfile): List<String> {
        // menuGroups is reset to null so the wait below ends only on the rows built for this user,
        // not the previous one's.
        more.menuGroups.value = null
        more.updateMenuGroups(user)
        AppStart.idleUntil { more.menuGroups.value != null }
        // Each row becomes its NavigationItem name, with "*" added when its text is "My
        // subscription"; for example, a paid user's SUBSCRIBE row becomes "SUBSCRIBE*".
        return more.menuGroups.value!!.map { it.navigationItem.name + (if (it.text == "My subscription") "*" else "") }
    }

    @Test
    fun moreTabMenuGroupsFollowTheUser() {
        val more = more()
        // The same model is fed three users in turn: a temporary user, a named user, and a named
        // paid user.
        val temporary = rows(more, user("""{"isTemporary":true}"""))
        val signedIn = rows(more, user("""{"firstName":"Ann"}"""))
        val premium = rows(more, user("""{"firstName":"Ann","isPaid":true}"""))
        assertEquals("SIGN_UP_OR_LOG_IN", temporary.first())
        assertFalse(temporary.contains("LOG_OUT") || temporary.contains("STATS"))
        assertEquals(listOf("PROFILE", "SUBSCRIBE", "SOCIAL", "REMINDER_SETTINGS", "JOURNAL", "CHECK_UP_RESULTS", "MOOD",
            "STATS", "BACKGROUNDS", "MANAGE_DOWNLOADS", "SETTINGS", "HELP", "LOG_OUT"), signedIn)
        // a paid user's subscription row opens the purchased product under the "My subscription" label
        assertEquals(signedIn.map { if (it == "SUBSCRIBE") "SUBSCRIBE*" else it }, premium)
    }

    @Test
    fun shareAppFiresTheShareEventAndSignedOutRowsAskForSignIn() {
        signIn("device-share")
        val more = more()
        // The test waits until userState holds a value before any row is selected.
        more.userState.observeInTest {}
        AppStart.idleUntil { more.userState.value != null }
        var shared = false
        more.actionEvent.observeInTest { shared = true }
        // The share event is checked straight away, with no idling, so MATERIALS must fire
        // actionEvent synchronously.
        more.onMenuItemSelected(unnamed.NavigationItem.MATERIALS)
        assertTrue(shared)
        more.onMenuItemSelected(unnamed.NavigationItem.NOTIFICATION)
        // For this temporary user, NOTIFICATION leads to SIGN_UP_OR_LOG_IN instead of opening the
        // row.
        AppStart.idleUntil { more.menuActionEvent.value != null }
        assertEquals(unnamed.NavigationItem.SIGN_UP_OR_LOG_IN, more.menuActionEvent.value!!.first)
    }

    @Test
    fun logoutClearsTheSession() {
        val user = signIn("device-logout")
        val more = more()
        // logOut returns a Job; once it completes, the token in preferences must differ from the
        // signed-in user's token.
        val job = more.logOut()
        AppStart.idleUntil { job.isCompleted }
        assertNotEquals(user.apiToken, app.appComponent.preferencesRepository().apiToken)
    }

    @Test
    fun checkUpRowOpensTheIntroUntilTheBackendHasAReport() {
        signIn("device-checkup")
        val more = more()
        // A fresh user has no check-up report on the backend, so the results row opens
        // CHECK_UP_INTRO.
        more.onMenuItemSelected(unnamed.NavigationItem.CHECK_UP_RESULTS)
        AppStart.idleUntil { more.menuActionEvent.value != null }
        assertEquals(unnamed.NavigationItem.CHECK_UP_INTRO, more.menuActionEvent.value!!.first)
    }
}
