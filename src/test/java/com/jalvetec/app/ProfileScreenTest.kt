package com.jalvetec.app

import android.Manifest
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import com.jalvetec.app.ui.main.ActivityMain
import com.jalvetec.app.ui.profile.editor.ActivityAdditionalInfo
import com.jalvetec.app.views.JalvetecEditText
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import unnamed.ChurchSearchFragment
import unnamed.ChurchSelectorDialog
import unnamed.CitySearchFragment
import unnamed.CitySelectorDialog
import unnamed.LocationPermissionDialog
import unnamed.MessageDialogFragment
import unnamed.SignUpGenderFragment
import java.util.Calendar
import java.util.Locale

/** The profile area's screens for a signed-in user, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProfileScreenTest.DeviceGeocoder::class])
class ProfileScreenTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    /** The device's reverse geocoder: Boston's coordinates name Boston (Robolectric's finds nothing). */
    @Implements(Geocoder::class)
    class DeviceGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            if (Math.round(latitude) == 42L) listOf(Address(Locale.US).apply { locality = "Boston" }) else emptyList()
    }

    private val app by lazy { AppStart.app() }
    private val userId by lazy { backend.store.tokens[app.appComponent.preferencesRepository().apiToken]!! }

    @Before fun signIn() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-${System.nanoTime()}")
        AppStart.signIn(app)
    }

    private fun stored(field: String) = backend.store.users[userId]!!.get(field)?.asString
    private fun texts(root: View) = Screens.texts(root).joinToString("\n")
    private fun ActivityMain.screen() = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
    private fun View.editText(): EditText = if (this is EditText) this else
        (0 until (this as ViewGroup).childCount).firstNotNullOf { runCatching { getChildAt(it).editText() }.getOrNull() }

    /** Picks Austin in the city search, as the profile's city row does. */
    private fun pickAustin(main: ActivityMain) {
        CitySelectorDialog.INSTANCE.show(main.supportFragmentManager)
        assertTrue(AppStart.idleUntil { main.screen() is CitySearchFragment })
        main.screen()!!.requireView().findViewById<JalvetecEditText>(R.id.searchCityEdit).setText("Aust")
        val results = main.screen()!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.searchCityResults)
        assertTrue(AppStart.idleUntil { texts(results).contains("Austin") })
        results.getChildAt(0).performClick()
        assertTrue(AppStart.idleUntil { main.screen() !is CitySearchFragment })
    }

    @Test fun churchSearchListsTheCityChurchesShowsMoreAndTakesATypedName() {
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        pickAustin(main)
        ChurchSelectorDialog.INSTANCE.show(main.supportFragmentManager)
        assertTrue(AppStart.idleUntil { main.screen() is ChurchSearchFragment })
        val search = main.screen() as ChurchSearchFragment
        val root = search.requireView()
        search.binding.etChurch.setText("Grace")
        assertTrue(AppStart.idleUntil { texts(root).contains("Grace Fellowship") })
        assertFalse(texts(root).contains("Grace Church Boston"))
        search.binding.btnShowMore.performClick()
        assertTrue(AppStart.idleUntil { texts(root).contains("Grace Church Boston") })

        search.binding.etChurch.setText("House of Prayer")
        assertTrue(AppStart.idleUntil { search.addButton.isEnabled })
        (search.addButton.parent as View).performClick()
        assertTrue(AppStart.idleUntil { main.screen() !is ChurchSearchFragment })
        assertEquals("House of Prayer", app.componentHolder.editorComponent().repository().getChurch()?.name)
    }

    @Test fun signUpGenderStepRefusesUnder18AndSavesTheAdultsChoice() {
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, SignUpGenderFragment()).commitNow()
        val step = main.screen() as SignUpGenderFragment
        fun pickBirthYear(year: Int) {
            step.binding.dateInput.editText().performClick()
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            picker.datePicker.init(year, Calendar.MAY, 17)
            picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
            assertTrue(AppStart.idleUntil { step.binding.dateInput.text.endsWith("$year") })
        }
        step.binding.rbFemale.performClick()
        pickBirthYear(Calendar.getInstance().get(Calendar.YEAR) - 17)
        step.binding.btnSave.performClick()
        assertTrue(AppStart.idleUntil { main.supportFragmentManager.findFragmentByTag("warning") is MessageDialogFragment })
        assertEquals(null, stored("gender"))

        pickBirthYear(1990)
        step.binding.btnSave.performClick()
        assertTrue(AppStart.idleUntil { stored("gender") == "female" })
        assertTrue(stored("birthday")!!.startsWith("1990-05-17"))
    }

    @Test fun additionalInfoFindsTheCityOfTheLastLocationAndSavesIt() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 42.3601; longitude = -71.0589; time = System.currentTimeMillis()
        })
        val controller = Robolectric.buildActivity(ActivityAdditionalInfo::class.java).setup()
        val screen = controller.get()
        lateinit var dialog: androidx.appcompat.app.AlertDialog
        assertTrue(AppStart.idleUntil {
            val shown = screen.supportFragmentManager.findFragmentByTag(LocationPermissionDialog.TAG) as? LocationPermissionDialog.Screen
            (shown?.dialog as? androidx.appcompat.app.AlertDialog)?.also { dialog = it } != null
        })
        dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(AppStart.idleUntil { texts(dialog.window!!.decorView).contains("Boston") })
        assertTrue(AppStart.idleUntil { stored("cityName") == "Boston" && screen.isFinishing })
    }
}
