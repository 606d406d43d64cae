/*
 * Drives the app end to end under Robolectric against a local BackendServer that is started once
 * per class and whose address reaches the app through the "backend.url" system property. Each test
 * gives the device a new ANDROID_ID, launches through AppStart and polls with runUntil, which
 * moves the main looper's clock and real time together, until the splash shows a fragment or
 * starts an activity. The helpers chain: authScreen waits for AuthFragment, and signInScreen taps
 * from there to SignInFragment. Tests then fill forms, tap, and check both the views on screen and
 * the backend's stored users, tokens and settings. Started activities are read from the
 * application shadow and built by hand when their screens are needed.
 */
package com.jalvetec.app

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import com.jalvetec.app.ui.main.ActivityMain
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
import android.content.Intent
import com.jalvetec.app.ui.subscriptions.ActivitySubscriptions
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.ApiSuccess
import unnamed.MoreTabFragment
import unnamed.NavigationItem
import unnamed.ReminderRequest
import unnamed.RequestReminder
import unnamed.SettingsFragment
import unnamed.AuthFragment
import unnamed.ForgotPasswordFragment
import unnamed.ResendEmailDialog
import unnamed.SignInFragment
import unnamed.SignUpFragment
import unnamed.SignUpGenderFragment
import unnamed.SupportDialogs
import unnamed.VerifyAccountDialog
import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.fragment.app.DialogFragment
import com.facebook.FacebookActivity
import com.facebook.login.FacebookLoginResult
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import unnamed.toNetworkResponse
import java.time.Duration

/** The app started as Android does (Application, then the manifest's launcher): the splash routes to the auth screen
 *  (sign up, Facebook, sign in, forgot password) or home. */
@RunWith(AppTestRunner::class)
class StartScreenTest {
    companion object {
        /**
         * One server serves every test of the class, so users, tokens and counters persist between
         * tests; the counts asserted below hold only because a single test sends each kind of
         * e-mail.
         */
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            // Set in @BeforeClass, so the property is in place before any test first touches the
            // lazily built app.
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    /**
     * JUnit makes a new instance per test, so AppStart.app() is called again in each test that
     * uses app.
     */
    private val app by lazy { AppStart.app() }

    @Before fun device() {
        // nanoTime makes the id differ per test, so no two tests present the same device.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-${System.nanoTime()}")
    }

    private fun launch(): FragmentActivity = AppStart.launch(app)

    /** Runs the main looper with its clock (the splash waits 700 ms) until [done] holds, 15 s at most. */
    private fun runUntil(done: () -> Boolean): Boolean {
        // 300 rounds of 50 ms of looper time give 15 s on the looper clock. The real 50 ms sleep
        // lets work on other threads, such as calls to the backend, finish between rounds.
        repeat(300) {
            if (done()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        // A last check after the final idle, so a condition met during round 300 still counts;
        // callers wrap the false result in assertTrue.
        return done()
    }

    /**
     * nextStartedActivity removes the intent from the queue, so each poll consumes one started
     * activity, and intents for other activities are dropped on the way to ActivityMain.
     */
    private fun startedMain() = shadowOf(app).nextStartedActivity?.component?.className == ActivityMain::class.java.name

    /**
     * Null until the splash has put a fragment into the container.
     */
    private fun shown(activity: FragmentActivity) = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    /** The launcher, once the splash has routed to the auth screen. */
    private fun authScreen(): Pair<FragmentActivity, View> {
        val activity = launch()
        assertTrue(runUntil { (shown(activity) as? AuthFragment)?.view != null })
        // The container fragment is read again, and the AuthFragment that was waited for is
        // returned with its root view.
        return activity to shown(activity)!!.requireView()
    }

    /** The auth screen's Sign in, then the sign-in screen. */
    private fun signInScreen(): Pair<FragmentActivity, View> {
        val (activity, auth) = authScreen()
        auth.findViewById<View>(R.id.authSignInTextView).performClick()
        // The same container now holds SignInFragment in place of AuthFragment.
        assertTrue(runUntil { (shown(activity) as? SignInFragment)?.view != null })
        return activity to shown(activity)!!.requireView()
    }

    /**
     * Scans the stored user JSON objects for a matching "email" field; it gives null when none
     * matches and the first match when several do.
     */
    private fun user(email: String) = backend.store.users.values.firstOrNull { it.get("email")?.asString == email }

    @Test fun aNewInstallRegistersATemporaryUserAndLandsOnTheAuthScreen() {
        val (activity, auth) = authScreen()
        val token = app.appComponent.preferencesRepository().apiToken
        // The preferences token maps to a user id in backend.store.tokens, and that id maps to the
        // stored user.
        val user = backend.store.users[backend.store.tokens[token]]!!
        assertTrue(user.get("isTemporary").asBoolean)
        // The tutorial pages arrive asynchronously, so their count is polled; the indicator list
        // is then checked once.
        assertTrue(runUntil { auth.findViewById<RecyclerView>(R.id.authTutorialRecyclerView).adapter?.itemCount == 5 })
        assertEquals(5, auth.findViewById<RecyclerView>(R.id.authTutorialIndicatorRecyclerView).adapter?.itemCount)
        // terms: the Terms and Conditions link opens its page in the browser
        val terms = auth.findViewById<TextView>(R.id.authTermsAndConditionsTextView)
        (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java).first().onClick(terms)
        assertEquals(app.getString(R.string.terms_conditions_url), shadowOf(app).nextStartedActivity.data.toString())
        auth.findViewById<View>(R.id.authCloseImageView).performClick()
        // Close only finishes the launcher activity and starts nothing.
        assertTrue(activity.isFinishing)
    }

    @Test fun aSignedInUserWithADailyReminderLandsOnHome() {
        // The profile, and optionally a reminder, are stored through the repositories before
        // launch, so the splash routes a user who is already signed in.
        signIn(reminder = true)
        launch()
        assertTrue(runUntil { startedMain() })
    }

    @Test fun aSignedInUserWithoutAReminderLandsOnThePaywall() {
        signIn(reminder = false)
        launch()
        var started: Intent? = null
        // also keeps the intent before it leaves the queue, because it is needed to build the
        // paywall.
        assertTrue(runUntil { shadowOf(app).nextStartedActivity?.also { started = it }?.component?.className == ActivitySubscriptions::class.java.name })
        // Robolectric does not start activities from intents, so the paywall is built from the
        // captured intent.
        val paywall = Robolectric.buildActivity(ActivitySubscriptions::class.java, started).setup().get()
        assertTrue(runUntil { paywall.supportFragmentManager.findFragmentByTag("FragmentSubscription") != null })
    }

    /** Launcher, sign in, More tab, Settings by taps: the social notifications switch turned off is saved on the
     *  device and on the stand-in, Continue marks the settings shown and closes them, and they reopen showing it off;
     *  turned on again and left by Skip, they reopen showing it on. */
    @Test fun theSettingsSwitchIsSavedAndShownAgainOnReopen() {
        val (auth, form) = signInScreen()
        form.findViewById<EditText>(R.id.signInEmail).setText("free@example.com")
        form.findViewById<EditText>(R.id.signInPassword).setText("free-pass-2")
        form.findViewById<TextView>(R.id.signInButton).performClick()
        var started: Intent? = null
        // Same capture as above, here for ActivityMain.
        assertTrue(runUntil { shadowOf(app).nextStartedActivity?.also { started = it }?.component?.className == ActivityMain::class.java.name })
        val main = Robolectric.buildActivity(ActivityMain::class.java, started).setup().get()
        // Null whenever another fragment fills the container.
        fun settings() = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? SettingsFragment
        fun openSettings(): SwitchCompat {
            main.findViewById<View>(R.id.menuItemMore).performClick()
            var row: View? = null
            assertTrue(runUntil {
                val more = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? MoreTabFragment
                val rows = more?.binding?.recyclerView
                // Scrolls the Settings row into the laid-out children; indexOfFirst gives -1 when
                // it is absent, which is coerced to position 0.
                rows?.scrollToPosition(more.adapter.items.indexOfFirst { it.navigationItem == NavigationItem.SETTINGS }.coerceAtLeast(0))
                // Only attached children are searched, matched by their menu text, so the poll
                // repeats until the scroll has laid the row out.
                row = rows?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }
                    .firstOrNull { it.findViewById<TextView>(R.id.tvMenuText).text == app.getString(R.string.main_navigation_action_settings) } }
                row != null
            })
            row!!.performClick()
            assertTrue(runUntil { settings()?.view != null })
            // Each opening creates a new settings view, so the switch is looked up again on every
            // call.
            return settings()!!.requireView().findViewById(R.id.settingsSocialNotificationSwitcher)
        }
        val switcher = openSettings()
        // The switch value is loaded asynchronously, so it is polled.
        assertTrue(runUntil { switcher.isChecked })   // on until the user turns it off
        switcher.performClick()
        val userId = backend.store.tokens[app.appComponent.preferencesRepository().apiToken]!!
        // The backend's copy is found through the user id that the current token maps to.
        assertTrue(runUntil { !backend.settings.settingsOf(userId).get("isNotificationsEnabled").asBoolean })
        // The local settings repository must agree with the backend.
        assertFalse(app.appComponent.componentProvider().userSettingsComponent().settingsRepository().local.isNotificationsEnabled())
        settings()!!.requireView().findViewById<View>(R.id.settingsContinueButton).performClick()
        assertTrue(runUntil { settings() == null })
        assertTrue(app.appComponent.preferencesRepository().isSettingsShowed)

        val reopened = openSettings()
        // The switch must stay off for 2 s of polling; a true result would mean it showed on after
        // reopening.
        assertFalse(AppStart.idleUntil(2000) { reopened.isChecked })
        reopened.performClick()   // on again, then Skip
        assertTrue(runUntil { backend.settings.settingsOf(userId).get("isNotificationsEnabled").asBoolean })
        settings()!!.requireView().findViewById<View>(R.id.btnSkip).performClick()
        assertTrue(runUntil { settings() == null })
        val third = openSettings()
        // After Skip the saved on state must show again.
        assertTrue(runUntil { third.isChecked })
    }

    private fun signIn(reminder: Boolean) {
        val auth = app.appComponent.componentProvider().authComponent().repositoryAuth()
        auth.setEmail("free@example.com")
        auth.setPassword("free-pass-2")
        val profiles = app.appComponent.componentProvider().profileComponent().profileRepository()
        val settings = app.appComponent.componentProvider().userSettingsComponent().userSettingsRepository()
        runBlocking(Dispatchers.IO) {
            // The cast throws if login did not succeed; only the profile of the returned user is
            // saved.
            profiles.saveUser((auth.login().toNetworkResponse() as ApiSuccess).data.data.user!!.profile)
            // The reminder is saved with fixed values; the
            // aSignedInUserWithADailyReminderLandsOnHome test expects this reminder to send the
            // splash to home.
            if (reminder) settings.saveReminder(ReminderRequest(RequestReminder("daily_meditation", "7:30", "13:00", "20:00", true, false, false, listOf(0, 2))))
        }
    }

    @Test fun signInWithAWrongPasswordShowsTheErrorAndWithTheRightOneOpensHome() {
        // The same form view is used for both attempts.
        val (_, root) = signInScreen()
        fun signIn(password: String) {
            root.findViewById<EditText>(R.id.signInEmail).setText("free@example.com")
            root.findViewById<EditText>(R.id.signInPassword).setText(password)
            root.findViewById<TextView>(R.id.signInButton).performClick()
        }
        signIn("wrong-pass")
        val error = root.findViewById<TextView>(R.id.signInError)
        assertTrue(runUntil { error.text.isNotEmpty() })
        // The error text is compared as shown; the wrong password must not start ActivityMain
        // before the second attempt.
        assertEquals("Wrong email or password", error.text.toString())

        signIn("free-pass-2")
        assertTrue(runUntil { startedMain() })
    }

    @Test fun facebookSignInHandsItsTokenToTheBackendAndOpensHome() {
        val (activity, auth) = authScreen()
        auth.findViewById<View>(R.id.authFacebookButton).performClick()
        // Captures the login request that the Facebook button started for a result.
        val login = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FacebookActivity::class.java.name, login.intent.component?.className)
        // Returns RESULT_OK with a login result carrying the token, as the login activity would.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, FacebookLoginResult.of("facebook-token-7"))
        assertTrue(runUntil { startedMain() })
        // The token must be stored on a user that is no longer temporary.
        assertTrue(backend.store.users.values.any { it.get("facebookToken")?.asString == "facebook-token-7" && !it.get("isTemporary").asBoolean })
    }

    /** Sign up, then its second step (birth date and gender) under the verify-account dialog, then home. */
    @Test fun signUpFromTheAuthScreenCreatesTheAccountAndItsBirthDateAndGenderStepOpensHome() {
        val (activity, auth) = authScreen()
        auth.findViewById<View>(R.id.authSignUpButton).performClick()
        assertTrue(runUntil { (shown(activity) as? SignUpFragment)?.view != null })
        val signUp = shown(activity) as SignUpFragment
        fun submit(email: String) = with(signUp.binding) {
            emailInput.setText(email); firstNameInput.setText("Ruth"); lastNameInput.setText("Moab")
            passwordInput.setText("ruth-pass-3"); repeatPasswordInput.setText("ruth-pass-3")
            signUpContinueButton.performClick()
        }
        // An address with nothing after "@" must fail the e-mail check on the field.
        submit("ruth@")
        assertTrue(runUntil { signUp.binding.emailInput.error == app.getString(R.string.auth_sign_in_validation_warning_email) })
        // The invalid address must create no backend user.
        assertEquals(null, user("ruth@"))
        submit("ruth@example.com")
        assertTrue(runUntil { (shown(activity) as? SignUpGenderFragment)?.view != null })
        // The dialog counts as shown only while its Dialog is showing, not merely while the
        // fragment exists.
        val verify = { (activity.supportFragmentManager.findFragmentByTag(VerifyAccountDialog.TAG) as? DialogFragment)?.dialog?.isShowing == true }
        assertTrue(runUntil(verify))
        assertEquals(false, user("ruth@example.com")!!.get("isTemporary").asBoolean)
        activity.supportFragmentManager.findFragmentByTag(VerifyAccountDialog.TAG)!!.requireView().findViewById<View>(R.id.btnOkThanks).performClick()
        assertTrue(runUntil { !verify() })

        val step = shown(activity) as SignUpGenderFragment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))   // Continue takes one click per 500 ms of uptime
        step.binding.btnSave.performClick()   // no gender yet
        // Saving with no gender chosen only shows the toast and stays on this step.
        assertTrue(runUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.auth_sign_up_validation_warning_gender) })
        step.binding.rbFemale.performClick()
        step.binding.dateInput.editText().performClick()
        // Tapping the date field opened this picker as the latest dialog.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.datePicker.init(1990, Calendar.MAY, 17)
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        // The picked date is shown as month name, day and year.
        assertTrue(runUntil { step.binding.dateInput.text == "May 17 1990" })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        step.binding.btnSave.performClick()
        assertTrue(runUntil { startedMain() })
        // The gender is read back from the backend user.
        assertEquals("female", user("ruth@example.com")!!.get("gender").asString)
    }

    @Test fun forgotPasswordSendsTheRecoveryEmailOfAKnownAddressOnly() {
        val (activity, signIn) = signInScreen()
        signIn.findViewById<EditText>(R.id.signInEmail).setText("nobody@example.com")
        signIn.findViewById<View>(R.id.signInForgotPasswordTextView).performClick()
        assertTrue(runUntil { (shown(activity) as? ForgotPasswordFragment)?.view != null })
        val recovery = shown(activity)!!.requireView()
        val email = recovery.findViewById<EditText>(R.id.etRecoveryEmail)
        val message = recovery.findViewById<TextView>(R.id.tvRecoveryMessage)
        assertEquals("nobody@example.com", email.text.toString())   // the address typed on sign-in
        fun send(address: String, expected: String) {
            email.setText(address)
            recovery.findViewById<View>(R.id.btnSendRecoveryEmail).performClick()
            assertTrue(runUntil { message.text.toString() == expected })
        }
        // An empty address fails the local check before any request.
        send("", app.getString(R.string.auth_sign_in_validation_warning_email))
        // An address that is typed correctly but unknown gets the server's message.
        send("nobody@example.com", "User not found")
        send("free@example.com", app.getString(R.string.auth_recovery_email_sent))
        // Only the known address is counted as a reset request.
        assertEquals(1, user("free@example.com")!!.get("passwordResetRequests").asInt)
    }

    /** An unverified user signed in from the auth screen: More's Subscribe row asks to verify; Resend e-mail sends it
     *  (the confirmation opens), Contact support opens a signed-in support request. */
    @Test fun anUnverifiedUserResendsTheVerificationEmailAndReachesSupport() {
        val (_, signIn) = signInScreen()
        signIn.findViewById<EditText>(R.id.signInEmail).setText("free@example.com")
        signIn.findViewById<EditText>(R.id.signInPassword).setText("free-pass-2")
        signIn.findViewById<View>(R.id.signInButton).performClick()
        var started: Intent? = null
        assertTrue(runUntil { shadowOf(app).nextStartedActivity?.also { started = it }?.component?.className == ActivityMain::class.java.name })
        val main = Robolectric.buildActivity(ActivityMain::class.java, started).setup().get()
        // Selects More directly instead of tapping the bottom menu.
        main.onNavigationItemSelected(NavigationItem.MORE)
        // Waits until the More list has rows, so tap can find the Subscribe text.
        assertTrue(runUntil { ((shown(main) as? MoreTabFragment)?.binding?.recyclerView?.adapter?.itemCount ?: 0) > 0 })
        fun resendDialog(): View {
            tap(shown(main)!!.requireView(), app.getString(R.string.main_navigation_action_subscribe))
            // For this unverified user, Subscribe opens the resend dialog rather than the paywall.
            assertTrue(runUntil { (main.supportFragmentManager.findFragmentByTag("ResendEmailDialog") as? ResendEmailDialog)?.view != null })
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))   // one click per 500 ms of uptime
            return main.supportFragmentManager.findFragmentByTag("ResendEmailDialog")!!.requireView()
        }
        resendDialog().findViewById<View>(R.id.tvResendEmail).performClick()
        assertTrue(runUntil { main.supportFragmentManager.findFragmentByTag(VerifyAccountDialog.TAG)?.view != null })
        // The backend counts sent verification e-mails; 1 means this tap sent exactly one.
        assertTrue(runUntil { user("free@example.com")!!.get("verificationEmailsSent")?.asInt == 1 })
        main.supportFragmentManager.findFragmentByTag(VerifyAccountDialog.TAG)!!.requireView().findViewById<View>(R.id.btnOkThanks).performClick()
        assertTrue(runUntil { main.supportFragmentManager.findFragmentByTag(VerifyAccountDialog.TAG) == null })

        resendDialog().findViewById<View>(R.id.tvContactSupport).performClick()
        // Waits until the support screen has created its dialog.
        assertTrue(runUntil { (main.supportFragmentManager.findFragmentByTag(SupportDialogs.TAG) as? SupportDialogs.SupportScreen)?.dialog != null })
        assertEquals("new request", (main.supportFragmentManager.findFragmentByTag(SupportDialogs.TAG) as SupportDialogs.SupportScreen).subject)
    }

    /**
     * Depth-first search for the first EditText. runCatching skips leaf views, which fail the
     * ViewGroup cast, and groups without an EditText, where firstNotNullOf throws. The whole call
     * throws if none is found.
     */
    private fun View.editText(): EditText = if (this is EditText) this else
        (0 until (this as android.view.ViewGroup).childCount).firstNotNullOf { runCatching { getChildAt(it).editText() }.getOrNull() }

    /** Taps the shown view with [text] (the nearest clickable one that holds it). */
    private fun tap(root: View, text: String) {
        fun find(view: View): View? = when {
            // Only a TextView that is shown and whose text equals [text] exactly is matched, depth
            // first.
            view is TextView && view.text.toString() == text && view.isShown -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var target = find(root) ?: throw AssertionError("no $text")
        // Walks up the parents until one has a click listener or the root is reached; the click
        // then lands on that view.
        while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        target.performClick()
    }
}
