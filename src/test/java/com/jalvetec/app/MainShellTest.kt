/*
 * Tests ActivityMain and its MainViewModel against a BackendServer started once for the class. The
 * first test drives MainViewModel without an activity. It logs a user in through the auth
 * repository, stores an invite id in preferences, and checks that onUserUpdated posts the id once
 * and clears it. The other tests build a signed-in ActivityMain with signedInMain and check the
 * bottom navigation, the error snackbar's Retry and back-press handling. They read the shown
 * screen through current().
 */
package com.jalvetec.app

import android.provider.Settings
import com.jalvetec.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.ApiSuccess
import unnamed.MainViewModel
import unnamed.toNetworkResponse
import android.app.NotificationManager
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.jalvetec.app.ui.main.ActivityMain
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import unnamed.ErrorResult
import unnamed.HomeFragment
import unnamed.BibleFragment
import com.jalvetec.app.ui.dialogs.JalvetecAlertDialog
import org.junit.Assert.assertFalse
import unnamed.MeditationCategoriesFragment

/** The main shell's view model (ActivityMain's MainViewModel) against the backend stand-in. */
@RunWith(AppTestRunner::class)
class MainShellTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    /** A social invite opened before sign-in (stored by the deep-link handler) reaches the signed-in user once. */
    @Test
    fun aStoredSocialInviteIdIsPostedOnceForASignedInUser() {
        val app = AppStart.app()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-main")
        val auth = app.appComponent.componentProvider().authComponent().repositoryAuth()
        auth.setEmail("free@example.com")
        auth.setPassword("free-pass-2")
        // The ApiSuccess cast and the !! on user and profile fail the test if the login does not
        // return a profile.
        val user = runBlocking { (auth.login().toNetworkResponse() as ApiSuccess).data.data.user!!.profile!! }
        val prefs = app.appComponent.preferencesRepository()
        prefs.socialInviteId = "invite-7"

        // Created straight from the factory, not through a ViewModelProvider, so it belongs to no
        // activity.
        val main = app.appComponent.viewModelFactory().create(MainViewModel::class.java)
        // An observer is attached before onUserUpdated, so the LiveData is active when the invite
        // is posted.
        main.inviteIdLive.observeInTest {}
        main.onUserUpdated(user)
        AppStart.idleUntil { main.inviteIdLive.value != null }
        assertEquals("invite-7", main.inviteIdLive.value)
        // Posting the invite also removes it from preferences.
        assertNull(prefs.socialInviteId)

        // Cleared by hand, so a second post would show up as non-null.
        main.inviteIdLive.value = null
        main.onUserUpdated(user)
        // Waits out the 300 for a repost that must not come: the preference is now null, so the
        // value stays null.
        AppStart.idleUntil(300) { main.inviteIdLive.value != null }
        assertNull(main.inviteIdLive.value)
    }

    private fun signedInMain(): ActivityMain {
        val app = AppStart.app()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-main")
        AppStart.signIn(app)
        return Robolectric.buildActivity(ActivityMain::class.java).setup().get()
    }

    /**
     * The fragment currently in fragmentContainer, which each test checks by type.
     */
    private fun ActivityMain.current() = supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    /** The shell opens on home; the bottom items switch the shown screen and the selected item. */
    @Test
    fun theBottomNavigationSwitchesScreensAndSelection() {
        val main = signedInMain()
        assertTrue(AppStart.idleUntil { main.current() is HomeFragment })
        val home = main.findViewById<View>(R.id.menuItemHome)
        val catalogue = main.findViewById<View>(R.id.menuItemSecondary)
        // Selection lives on the item views themselves and is read with isSelected.
        assertTrue(home.isSelected)

        catalogue.performClick()
        assertTrue(AppStart.idleUntil { main.current() is MeditationCategoriesFragment })
        assertTrue(catalogue.isSelected && !home.isSelected)

        home.performClick()
        assertTrue(AppStart.idleUntil { main.current() is HomeFragment })
        assertTrue(home.isSelected)
        // Notification channels must exist once the shell has started.
        val channels = main.getSystemService(NotificationManager::class.java).notificationChannels
        assertTrue(channels.isNotEmpty())
    }

    /** A load error shows a snackbar whose Retry calls the view model again. */
    @Test
    fun aLoadErrorOffersRetry() {
        val main = signedInMain()
        // Fetched through the activity's ViewModelProvider with the app's factory, so setting
        // retryAction and posting to errorLiveData reach the instance the activity uses.
        val model = ViewModelProvider(main, main.application.let { (it as com.jalvetec.app.app.JalveTecApplication).appComponent.viewModelFactory() })
            .get(MainViewModel::class.java)
        var retried = 0
        // Counts the calls, so the test can demand exactly one.
        model.retryAction = { retried++ }
        model.errorLiveData.postValue(ErrorResult.Error.ErrorInfo("Could not load"))
        // Reads the Material snackbar's text from the window's decor view; null while no snackbar
        // is shown.
        fun shown() = main.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
        assertTrue("snackbar shows: ${shown()}", AppStart.idleUntil { shown() == "Could not load" })
        // The snackbar's action button is its Retry; clicking it must call retryAction once.
        main.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        assertEquals(1, retried)
    }

    /** Back on the Bible tab goes home; back on home asks "are you sure", and its yes closes the app. */
    @Test
    fun theBackPressGoesHomeThenAsksBeforeClosing() {
        val main = signedInMain()
        main.findViewById<View>(R.id.menuItemBible).performClick()
        assertTrue(AppStart.idleUntil { main.current() is BibleFragment })
        // The first back press goes from Bible to home, and the home item is selected again.
        main.onBackPressed()
        assertTrue(AppStart.idleUntil { main.current() is HomeFragment && main.findViewById<View>(R.id.menuItemHome).isSelected })

        main.onBackPressed()
        // Found by tag; a non-null view means the dialog is laid out before its binding is read.
        fun dialog() = main.supportFragmentManager.findFragmentByTag("JalvetecAlertDialog") as? JalvetecAlertDialog
        assertTrue(AppStart.idleUntil { dialog()?.view != null })
        assertEquals(main.getString(R.string.activity_home_are_you_sure), dialog()!!.getBinding().tvAlertTitle.text.toString())
        // Nothing may close the activity before the confirm button is pressed.
        assertFalse(main.isFinishing)
        // btnRight is the confirming button: after it the activity finishes.
        dialog()!!.getBinding().btnRight.performClick()
        assertTrue(AppStart.idleUntil { main.isFinishing })
    }
}
