package com.jalvetec.app

import android.content.Intent
import android.provider.Settings
import android.widget.EditText
import android.widget.TextView
import com.jalvetec.app.ui.main.ActivityMain
import com.jalvetec.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.InviteType
import unnamed.NavigationKt
import unnamed.SocialInviteFragment
import unnamed.SocialStarter
import unnamed.SocialFragment
import unnamed.TutorialSocialFragment
import unnamed.toNetworkResponse

/** The social screens from ActivityMain, for a signed-in user, against the backend stand-in. */
@RunWith(AppTestRunner::class)
class SocialScreenTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    private val app by lazy { AppStart.app() }

    private fun signedInMain(email: String = "free@example.com", password: String = "free-pass-2"): ActivityMain {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-social-screen")
        AppStart.signIn(app, email, password)
        return Robolectric.buildActivity(ActivityMain::class.java).setup().get()
    }

    private fun ActivityMain.current() = supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    @Test
    fun theSocialListShowsTheStandInsInvites() {
        val main = signedInMain()
        // an invite sent to Carol, stored on the stand-in only
        runBlocking { app.componentHolder.socialComponent().repository.findByName("Carol").toNetworkResponse() }

        NavigationKt.navigateToSocial(main.supportFragmentManager, InviteType.SENT)
        fun shown() = Screens.texts(main.window.decorView)
        assertTrue(shown().toString(), AppStart.idleUntil { shown().any { it.endsWith("Carol") } })
    }

    /** The intro's Invite opens the invite screen; Send creates the invite and shares its link. */
    @Test
    fun theIntroInvitesAndTheInviteScreenSharesTheLink() {
        val main = signedInMain()
        SocialStarter.show(main.supportFragmentManager)
        assertTrue(AppStart.idleUntil { main.current() is TutorialSocialFragment })
        main.findViewById<TextView>(R.id.socialIntroInviteButton).performClick()
        assertTrue(AppStart.idleUntil { main.current() is SocialInviteFragment })

        main.findViewById<EditText>(R.id.socialInviteNameEditText).setText("Dana")
        main.findViewById<EditText>(R.id.socialInviteMessageEditText).setText("Join me")
        main.findViewById<TextView>(R.id.socialInviteSendButton).performClick()
        val link = main.findViewById<TextView>(R.id.socialInviteMessageLinkTextView)
        assertTrue(AppStart.idleUntil { link.text.contains("route%3Dsocial") || link.text.contains("route=social") })
        val shared = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT) == link.text.toString())
    }

    /** A paid user with fewer than five invites, none accepted, is shown the social intro (the invite limit); the
     *  invite list of a user with none holds placeholder rows with no control. */
    @Test
    fun aPaidUserWithFewInvitesIsShownTheInviteLimitScreen() {
        app.appComponent.preferencesRepository().isGoalShowed = true
        AppStart.markPaid(backend)
        val main = signedInMain("paid@example.com", "paid-pass-1")
        assertTrue(AppStart.idleUntil { main.current() is TutorialSocialFragment })
        NavigationKt.navigateToSocial(main.supportFragmentManager, InviteType.SENT)
        assertTrue(AppStart.idleUntil { main.current() is SocialFragment })
        // with no invites the list holds three placeholder rows, and they offer no Accept that does nothing
        val list = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.socialRecyclerView)
        assertTrue(AppStart.idleUntil { list.childCount == 3 })
        assertTrue((0 until 3).none { list.getChildAt(it).findViewById<android.view.View>(R.id.itemSocialInviteAcceptButton).visibility == android.view.View.VISIBLE })
    }
}
