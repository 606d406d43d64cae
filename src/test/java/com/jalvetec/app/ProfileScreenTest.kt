/*
 * Drives the profile-area screens of ActivityMain under Robolectric against one BackendServer per
 * class, and reads its in-memory store of tokens and users to check what was saved. Before each
 * test, a fresh ANDROID_ID is set and the user is signed in. Each test then builds the activity,
 * navigates or swaps a fragment into R.id.fragmentContainer, clicks views, and polls
 * AppStart.idleUntil until the expected screen, dialog or stored value appears. The DeviceGeocoder
 * shadow returns a city for coordinates near latitude 42 and nothing elsewhere. Small helpers read
 * stored fields, gather on-screen text and dig the inner EditText out of custom input views.
 */
package com.jalvetec.app

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.location.Address
import android.location.Geocoder
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.jalvetec.app.ui.main.ActivityMain
import com.jalvetec.backend.BackendServer
import com.tsongkha.spinnerdatepicker.DatePickerDialog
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import com.jalvetec.app.views.JalvetecEditText
import unnamed.AnalyticsSection
import unnamed.ChurchSearchFragment
import unnamed.ChurchSearchViewModel
import unnamed.ChurchSelectorDialog
import unnamed.ProfileFragment
import unnamed.ProfileImageBottomSheet
import unnamed.SignUpGenderFragment
import unnamed.SignInFragment
import unnamed.SignUpFragment
import unnamed.VerifyAccountDialog
import unnamed.ViewModelSearchCity
import java.util.Calendar
import java.util.Locale

/** The profile area's screens for a signed-in user, against the backend stand-in. */
@RunWith(AppTestRunner::class)
@Config(shadows = [ProfileScreenTest.DeviceGeocoder::class])
class ProfileScreenTest {
    /**
     * Holds the one backend shared by every test in the class; it lives from the first test to the
     * last.
     */
    companion object {
        private lateinit var backend: BackendServer

        /**
         * Starts the backend before any test runs and publishes its URL under the system property
         * "backend.url".
         */
        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        /**
         * Closes the backend once the class's last test has finished.
         */
        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    /** The device's reverse geocoder: Boston's coordinates name Boston (Robolectric's finds nothing). */
    @Implements(Geocoder::class)
    class DeviceGeocoder {
        /**
         * The latitude is rounded to the nearest whole number, and longitude and maxResults are
         * ignored. For example, 42.36 rounds to 42 and gives one US Address with locality Boston,
         * while 40.71 rounds to 41 and gives an empty list.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            if (Math.round(latitude) == 42L) listOf(Address(Locale.US).apply { locality = "Boston" }) else emptyList()
    }

    /**
     * Lazy, so the application is fetched on first use inside a test; JUnit makes a new instance
     * per test, so each test fetches it again.
     */
    private val app by lazy { AppStart.app() }
    /**
     * Maps the API token the app keeps in preferences to a user id in the backend's token table.
     * The !! fails the test if the backend does not know the token, and being lazy it is only read
     * after signIn has run.
     */
    private val userId by lazy { backend.store.tokens[app.appComponent.preferencesRepository().apiToken]!! }

    /**
     * The nanoTime suffix gives each test an ANDROID_ID not used by an earlier test, before
     * signing in.
     */
    @Before fun signIn() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-${System.nanoTime()}")
        AppStart.signIn(app)
    }

    /**
     * Returns one field of the signed-in user's backend record as a string, or null when the field
     * is absent; the !! fails if the user record is missing.
     */
    private fun stored(field: String) = backend.store.users[userId]!!.get(field)?.asString
    /**
     * Joins every text in the view tree with newlines so a single contains() can search across all
     * rows.
     */
    private fun texts(root: View) = Screens.texts(root).joinToString("\n")
    /**
     * The fragment currently in the main container, or null when none is attached.
     */
    private fun ActivityMain.screen() = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
    /**
     * Depth-first search: an EditText is returned as is; otherwise each child is searched in
     * order. A leaf that is not a ViewGroup throws ClassCastException, which runCatching turns
     * into null, so it is skipped. firstNotNullOf throws if no child yields a field.
     */
    private fun View.editText(): EditText = if (this is EditText) this else
        (0 until (this as ViewGroup).childCount).firstNotNullOf { runCatching { getChildAt(it).editText() }.getOrNull() }

    /** Austin picked in the city search, as the profile's city row does (its view model keeps the editor alive, as the profile screen below would). */
    private fun pickAustin() {
        // Takes the city view model from the app's own factory, so it shares whatever state that
        // factory's scope shares.
        val cities = app.appComponent.viewModelFactory().create(ViewModelSearchCity::class.java)
        cities.searchCityByInput("Aust")
        // idleUntil returns false when its wait runs out, so assertTrue turns a missing "Austin"
        // result into a test failure.
        assertTrue(AppStart.idleUntil { cities.searchResults.value?.firstOrNull()?.name == "Austin" })
        // Selects the first result, which the previous wait proved to be Austin.
        cities.selectCity(cities.searchResults.value!!.first())
        assertTrue(AppStart.idleUntil { cities.citySelected.value == true })
    }

    /**
     * With Austin picked, typing "Grace" lists the local church but not the Boston one until "show
     * more" is clicked. A name with no match enables the add button, and adding closes the search
     * and leaves the name in the editor's view model.
     */
    @Test fun churchSearchListsTheCityChurchesShowsMoreAndTakesATypedName() {
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        pickAustin()
        // the profile editor's side of the same editor state, as the profile screen below holds it
        val editor = app.appComponent.viewModelFactory().create(ChurchSearchViewModel::class.java).also { it.getSelectedChurchName() }
        // Opens the church selector on the activity's fragment manager; the search screen then
        // replaces the main container's content.
        ChurchSelectorDialog.INSTANCE.show(main.supportFragmentManager)
        assertTrue(AppStart.idleUntil { main.screen() is ChurchSearchFragment })
        val search = main.screen() as ChurchSearchFragment
        val root = search.requireView()
        search.binding.etChurch.setText("Grace")
        assertTrue(AppStart.idleUntil { texts(root).contains("Grace Fellowship") })
        // Checked before "show more" to prove the first page leaves out the church from the other
        // city.
        assertFalse(texts(root).contains("Grace Church Boston"))
        search.binding.btnShowMore.performClick()
        assertTrue(AppStart.idleUntil { texts(root).contains("Grace Church Boston") })

        search.binding.etChurch.setText("House of Prayer")
        // The add button is enabled only once the typed name is taken; the wait covers the
        // debounce or query that decides this.
        assertTrue(AppStart.idleUntil { search.addButton.isEnabled })
        (search.addButton.parent as View).performClick()
        // Leaving the search screen is the sign that the add click was handled.
        assertTrue(AppStart.idleUntil { main.screen() !is ChurchSearchFragment })
        // The same name read through the editor view model made before the dialog opened shows the
        // pick reached shared state.
        assertEquals("House of Prayer", editor.getSelectedChurchName())
    }

    /** The sign-up gender step with "female" and the given birth date picked and saved. */
    private fun saveGenderStep(year: Int): ActivityMain {
        // Puts the gender step straight into the main container with commitNow, so its binding is
        // ready on the next line.
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, SignUpGenderFragment()).commitNow()
        val step = main.screen() as SignUpGenderFragment
        step.binding.rbFemale.performClick()
        // dateInput is a custom view, so its inner field is found and clicked; that click opens
        // the spinner date picker.
        step.binding.dateInput.editText().performClick()
        // The date picker is the latest dialog shown, since nothing else has opened one in this
        // flow.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Sets the picker to 17 May of the given year before confirming; for example, 2014 gives
        // the text "May 17 2014".
        picker.datePicker.init(year, Calendar.MAY, 17)
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        // Waits for the confirmed date to be written back into the field in "Month day year" form.
        assertTrue(AppStart.idleUntil { step.binding.dateInput.text == "May 17 $year" })
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))   // Save takes one click per 500 ms of uptime
        // Save is clicked last, after the looper has run past the click throttle.
        step.binding.btnSave.performClick()
        return main
    }

    /**
     * The current year minus 10 gives an age of about ten, under 18. The test waits for the
     * fragment tagged "warning" and checks that the stored birthday is unchanged.
     */
    @Test fun signUpGenderStepUnder18ShowsTheNoAccessDialog() {
        // The birthday is read before the attempt so the last line can prove nothing was written.
        val birthday = stored("birthday")
        val main = saveGenderStep(Calendar.getInstance().get(Calendar.YEAR) - 10)
        assertTrue(AppStart.idleUntil { main.supportFragmentManager.findFragmentByTag("warning")?.view != null })
        assertEquals(birthday, stored("birthday"))   // not saved
    }

    /**
     * RecyclerView only keeps view holders for rows it has laid out, so a tall screen keeps every
     * form row findable by adapter position.
     */
    @Config(qualifiers = "w360dp-h1600dp")   // the whole form on screen
    @Test fun profileEditorNeedsTheRequiredFieldsSavesAndAsksBeforeDroppingChanges() {
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        // Opens the profile through the deep-link path ActivityMain uses for the PROFILE section.
        main.navigateToDeepLink(AnalyticsSection.PROFILE, null)
        assertTrue(AppStart.idleUntil { main.screen() is ProfileFragment })
        val profile = main.screen() as ProfileFragment
        val rows = profile.binding.rvUserFields
        // Rows by adapter position: 1 is the first name and 2 the last name. The result is null
        // while the row is off screen or not yet bound.
        fun row(position: Int) = rows.findViewHolderForAdapterPosition(position)?.itemView as? JalvetecEditText
        assertTrue(AppStart.idleUntil { row(1)?.text == "Tom" })   // first name
        // Clearing a field counts as a change, which enables Save; the click then triggers
        // validation instead of a request.
        row(1)!!.editText().setText("")
        assertTrue(AppStart.idleUntil { profile.binding.btnSave.isEnabled })
        profile.binding.btnSave.performClick()
        // The missing first name shows the app's first-name warning on that row.
        assertTrue(AppStart.idleUntil { row(1)?.error == app.getString(R.string.auth_sign_up_validation_warning_first_name) })
        row(1)!!.editText().setText("Tomas")
        profile.binding.btnSave.performClick()
        // A valid name is sent to the backend; the stored field changing to "Tomas" is the proof.
        assertTrue(AppStart.idleUntil { stored("firstName") == "Tomas" })

        // After a successful save Save turns off again, and the last name row shows its stored
        // value "Free".
        assertTrue(AppStart.idleUntil { !profile.binding.btnSave.isEnabled && row(2)?.text == "Free" })
        row(2)!!.editText().setText("Freeman")   // last name
        // Going back with an unsaved last name opens the JalvetecAlertDialog; the profile stays
        // and the backend still holds "Free".
        profile.binding.btnBack.performClick()
        assertTrue(AppStart.idleUntil { main.supportFragmentManager.findFragmentByTag("JalvetecAlertDialog") != null })
        assertTrue(main.screen() is ProfileFragment)
        assertEquals("Free", stored("lastName"))
    }

    /** The system back press on the profile: with a changed field it asks before dropping the changes and the
     *  profile stays; without changes one press leaves the profile for the screen below, the app still open. */
    @Config(qualifiers = "w360dp-h1600dp")
    @Test fun systemBackAsksBeforeDroppingChangesAndOtherwiseLeavesTheProfileOnce() {
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        assertTrue(AppStart.idleUntil { main.screen() != null })
        // Records the class of the start screen so the last check can tell that back returned to
        // it and not somewhere else.
        val below = main.screen()!!.javaClass
        main.navigateToDeepLink(AnalyticsSection.PROFILE, null)
        assertTrue(AppStart.idleUntil { main.screen() is ProfileFragment })
        val profile = main.screen() as ProfileFragment
        fun row(position: Int) = profile.binding.rvUserFields.findViewHolderForAdapterPosition(position)?.itemView as? JalvetecEditText
        assertTrue(AppStart.idleUntil { row(2)?.text == "Free" })
        row(2)!!.editText().setText("Freeman")   // last name
        assertTrue(AppStart.idleUntil { profile.binding.btnSave.isEnabled })
        // The activity's back press, not the profile's own back button, is what this test covers.
        main.onBackPressed()
        assertTrue("discard dialog", AppStart.idleUntil { main.supportFragmentManager.findFragmentByTag("JalvetecAlertDialog") != null })
        assertTrue("profile stays: ${main.screen()}", main.screen() is ProfileFragment)
        // btnLeft declines the discard, so the edit stays and the profile remains open.
        main.supportFragmentManager.findFragmentByTag("JalvetecAlertDialog")!!.requireView().findViewById<View>(R.id.btnLeft).performClick()   // no
        assertTrue(AppStart.idleUntil { main.supportFragmentManager.findFragmentByTag("JalvetecAlertDialog") == null })

        row(2)!!.editText().setText("Free")   // back to the stored value: no changes
        // Setting the stored value back counts as no change, which turns Save off again; the
        // second back press depends on this.
        assertTrue(AppStart.idleUntil { !profile.binding.btnSave.isEnabled })
        main.onBackPressed()
        // One press with no changes pops the profile back to the recorded screen.
        assertTrue("the screen below: ${main.screen()}", AppStart.idleUntil { main.screen()?.javaClass == below })
        // The activity is not finishing, so a single back press did not close the app.
        assertFalse(main.isFinishing)
    }

    /** The photo picked through the sheet's [button] (the picker's [action] answers [result]) is uploaded to the stand-in on save. */
    private fun photoIsUploadedOnSave(button: (unnamed.ChoosePhotoBinding) -> View, action: String, result: Intent, main: ActivityMain = Robolectric.buildActivity(ActivityMain::class.java).setup().get()) {
        // Opens the profile and waits for row 0, which holds the avatar container whose click
        // opens the photo sheet.
        main.navigateToDeepLink(AnalyticsSection.PROFILE, null)
        assertTrue(AppStart.idleUntil { (main.screen() as? ProfileFragment)?.binding?.rvUserFields?.findViewHolderForAdapterPosition(0) != null })
        val profile = main.screen() as ProfileFragment
        profile.binding.rvUserFields.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.avatarContainer)!!.performClick()
        lateinit var sheet: ProfileImageBottomSheet
        // The wait both finds the sheet by tag and keeps it in the lateinit variable; the sheet is
        // only used once its view exists.
        assertTrue(AppStart.idleUntil {
            (main.supportFragmentManager.findFragmentByTag("BottomSheetChoosePhoto") as? ProfileImageBottomSheet)?.also { sheet = it }?.view != null
        })
        button(sheet.binding!!).performClick()
        // The picker launch is read from the activity's started-for-result queue, and its action
        // tells camera from gallery.
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(action, picker.intent.action)
        // Feeds RESULT_OK with the given data back through the same intent, as if the picker had
        // returned.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, result)
        assertTrue(AppStart.idleUntil { profile.binding.btnSave.isEnabled })
        profile.binding.btnSave.performClick()
        // The upload stores a path built from the user id, for example user 5 gives
        // "media/avatar-5.jpg".
        assertTrue(AppStart.idleUntil { stored("avatar") == "media/avatar-$userId.jpg" })
    }

    @Config(qualifiers = "w360dp-h1600dp")   // the photo's uri comes from the app's FileProvider
    @Test fun profilePhotoFromTheCameraIsUploadedOnSave() = photoIsUploadedOnSave({ it.btnFromCamera }, MediaStore.ACTION_IMAGE_CAPTURE, Intent())

    @Config(qualifiers = "w360dp-h1600dp")
    @Test fun profilePhotoFromTheGalleryIsUploadedOnSave() {
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        // A content uri the activity's resolver will answer for.
        val picked = android.net.Uri.parse("content://media/external/images/media/7")
        // Registers three bytes for that uri so the app can open and read the picked image.
        shadowOf(main.contentResolver).registerInputStream(picked, java.io.ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        // The activity whose resolver holds the registered stream is passed in, rather than
        // letting the helper build a new one.
        photoIsUploadedOnSave({ it.btnFromGallery }, Intent.ACTION_GET_CONTENT, Intent().setData(picked), main)
    }

    /** Sign-up: a taken e-mail offers sign-in; a free one creates the account and the verify-account dialog opens, its button the mail apps. */
    @Test fun signUpWithATakenEmailOffersSignInAndWithAFreeOneAsksToVerifyTheNewAccount() {
        // One activity serves both sign-up attempts; each attempt swaps in a fresh SignUpFragment.
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        // Fills every field with a matching password pair so that only the e-mail decides the
        // result.
        fun signUp(email: String) {
            main.supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, SignUpFragment()).commitNow()
            with((main.screen() as SignUpFragment).binding) {
                emailInput.setText(email); firstNameInput.setText("Ruth"); lastNameInput.setText("Moab")
                passwordInput.setText("ruth-pass-3"); repeatPasswordInput.setText("ruth-pass-3")
                signUpContinueButton.performClick()
            }
        }
        // A taken e-mail opens an alert; its right button leads to the sign-in screen.
        signUp("paid@example.com")
        val alert = { main.supportFragmentManager.findFragmentByTag("JalvetecAlertDialog")?.view }
        assertTrue(AppStart.idleUntil { alert() != null })
        alert()!!.findViewById<View>(R.id.btnRight).performClick()
        assertTrue(AppStart.idleUntil { main.screen() is SignInFragment })

        signUp("ruth@example.com")
        val verify = { main.supportFragmentManager.findFragmentByTag(VerifyAccountDialog.TAG)?.view }
        assertTrue(AppStart.idleUntil { verify() != null })
        // The account exists in the backend's users once the verify dialog is showing.
        assertTrue(backend.store.users.values.any { it.get("email")?.asString == "ruth@example.com" })
        verify()!!.findViewById<View>(R.id.btnOpenMailApp).performClick()   // the mail app chooser
        // Drains the app's started activities, and generateSequence stops at the first null, so
        // any chooser launched since the start counts.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == Intent.ACTION_CHOOSER })
    }
}
