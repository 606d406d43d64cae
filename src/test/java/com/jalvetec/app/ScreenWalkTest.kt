/*
 * Walks the app by taps from the auth start screen through sign-up, sign-in and forgot-password,
 * signs in, then crosses the five bottom tabs of ActivityMain and opens the exit dialog. After
 * each step fits() runs the main looper and asserts that Screens.misfits finds nothing.
 * Screens.touch fails if a tap would reach a view other than the one aimed at.
 */
package com.jalvetec.app

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.jalvetec.app.ui.main.ActivityMain
import com.jalvetec.backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The screens within three touches of the start, on a phone of 360 x 740 dp, reached by touches as a user does: every
 *  control and text they show has a size and lies on the screen, and each touch reaches the control it is aimed at. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
class ScreenWalkTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    /** Runs the main looper with its clock for [millis] ms, as the screens load and animate. */
    private fun settle(millis: Long = 2000) = repeat((millis / 50).toInt()) {
        // Each step moves the looper clock 50 ms and sleeps 20 ms of real time for IO threads. The
        // default 2000 ms is 40 steps, at least 800 ms of wall time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }

    private fun fits(activity: FragmentActivity, screen: String, millis: Long = 2000) {
        settle(millis)
        // Expected is "", so a failure prints the screen name and every misfit joined by
        // semicolons.
        assertEquals("$screen: ", "", Screens.misfits(activity).joinToString("; "))
    }

    @Test fun theScreensNearTheStartFitAPhoneAndAnswerTouches() {
        val app = AppStart.app()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-walk")
        val auth = AppStart.launch(app)
        assertTrue(AppStart.idleUntil(15000, clock = true) { auth.findViewById<View>(R.id.authSignInTextView) != null })
        fits(auth, "auth")
        Screens.touch(auth.findViewById(R.id.authSignUpButton))
        fits(auth, "sign up")
        // Back returns to the auth start screen; settle(800) is 16 looper steps.
        auth.onBackPressed()
        settle(800)
        Screens.touch(auth.findViewById(R.id.authSignInTextView))
        fits(auth, "sign in")
        Screens.touch(auth.findViewById(R.id.signInForgotPasswordTextView))
        fits(auth, "forgot password")
        auth.onBackPressed()
        settle(800)
        // The fields are filled with setText; only the button is tapped.
        auth.findViewById<EditText>(R.id.signInEmail).setText("free@example.com")
        auth.findViewById<EditText>(R.id.signInPassword).setText("free-pass-2")
        Screens.touch(auth.findViewById(R.id.signInButton))
        var started: Intent? = null
        // nextStartedActivity removes each intent it returns, so an intent for another activity is
        // dropped and polling goes on. The intent for ActivityMain is kept in started.
        assertTrue(AppStart.idleUntil(15000, clock = true) { shadowOf(app).nextStartedActivity?.also { started = it }?.component?.className == ActivityMain::class.java.name })
        auth.finish()
        // Robolectric records started activities without launching them, so ActivityMain is built
        // from the captured intent.
        val main = Robolectric.buildActivity(ActivityMain::class.java, started).setup().get()
        fits(main, "first screen after sign-in", 3000)
        // Each tab is tapped, checked for misfits under its resource name, and must then be
        // selected.
        for (tab in listOf(R.id.menuItemHome, R.id.menuItemPrimary, R.id.menuItemSecondary, R.id.menuItemBible, R.id.menuItemMore)) {
            Screens.touch(main.findViewById(tab))
            fits(main, main.resources.getResourceEntryName(tab), 2500)
            assertTrue(main.findViewById<View>(tab).isSelected)
        }
        Screens.touch(main.findViewById(R.id.menuItemHome))
        settle()
        main.onBackPressed()   // home asks before closing the app
        fits(main, "exit dialog")
    }
}
