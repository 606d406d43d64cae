package com.jalvetec.app

import android.provider.Settings
import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.ApiSuccess
import unnamed.AuthViewModel
import unnamed.ViewModelForgotPassword
import unnamed.ViewModelReferralDialog
import unnamed.ChurchSearchViewModel
import unnamed.Gender
import unnamed.PersonalInfoViewModel
import unnamed.ProfileFormItems.ProfileField
import unnamed.UserProfile
import unnamed.UserSettingsViewModel
import unnamed.ViewModelChangePassword
import unnamed.ViewModelProfile
import unnamed.ViewModelSearchCity
import unnamed.toNetworkResponse
import java.util.Calendar

/** The profile editor's view models, built by the app's factory, against the backend stand-in. */
@RunWith(AppTestRunner::class)
class ProfileEditorTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    private lateinit var app: JalveTecApplication
    private lateinit var user: UserProfile

    /** A user signed up on the stand-in and stored, as after SignUpFragment. */
    @Before fun signUp() = runBlocking {
        app = AppStart.app()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-e")
        val components = app.appComponent.componentProvider()
        val auth = components.authComponent().repositoryAuth()
        auth.setEmail("user${System.nanoTime()}@example.com")
        auth.saveFirstName("Ann")
        auth.saveLastName("Lee")
        auth.setPassword("start-pass-1")
        user = (auth.register().toNetworkResponse() as ApiSuccess).data.data.user!!.profile!!
        components.profileComponent().profileRepository().saveUser(user)
    }

    private fun <T : androidx.lifecycle.ViewModel> vm(type: Class<T>) = app.appComponent.viewModelFactory().create(type)
    private fun kotlinx.coroutines.Job.done() = assertTrue(AppStart.idleUntil { isCompleted })
    private fun stored(field: String) = backend.store.users[user.userId]!!.get(field)?.asString

    /** Sign-up's birth date and gender step: saved to the stand-in; under 18 is refused and nothing is sent. */
    @Test
    fun birthDateAndGenderAreSavedAndUnder18IsRefused() {
        val vm = vm(PersonalInfoViewModel::class.java)
        vm.setGender(Gender.FEMALE).done()
        vm.setBirthdayParts(Calendar.getInstance().get(Calendar.YEAR) - 17, 0, 1)
        vm.submitForm()
        assertTrue(AppStart.idleUntil { vm.ageError.value == true })
        assertNull(stored("gender"))

        vm.setBirthdayParts(1990, Calendar.MAY, 17)
        vm.submitForm()
        assertTrue(AppStart.idleUntil { stored("gender") == "female" && stored("birthday") != null })
        assertTrue(stored("birthday")!!.startsWith("1990-05-17"))
    }

    /** The profile editor: a missing last name is reported; the edited form is saved and the answer stored. */
    @Test
    fun profileSaveReportsMissingFieldsThenSaves() {
        val vm = vm(ViewModelProfile::class.java)
        vm.rebuildForms(user).done()
        vm.rebuildUserDataList().done()
        vm.putNewFieldValue(ProfileField.LAST_NAME, "").done()
        vm.clickSave()
        assertTrue(AppStart.idleUntil { vm.missingFieldsLive.value == listOf(ProfileField.LAST_NAME) })

        vm.putNewFieldValue(ProfileField.LAST_NAME, "Lewis").done()
        vm.clickSave()
        assertTrue(AppStart.idleUntil { stored("lastName") == "Lewis" })
        val profiles = app.appComponent.componentProvider().profileComponent().profileRepository()
        assertTrue(AppStart.idleUntil { runBlocking { profiles.getCurrentUser() }?.lastName == "Lewis" })
    }

    /** Change password: mismatch and weak errors are local; then the stand-in takes the new one. */
    @Test
    fun changePasswordChecksThenChanges() {
        val vm = vm(ViewModelChangePassword::class.java)
        vm.changePassword("start-pass-1", "new-pass-22", "new-pass-23")
        assertTrue(AppStart.idleUntil { vm.newPassMismatch.value == true })
        vm.changePassword("start-pass-1", "abc", "abc")
        assertTrue(AppStart.idleUntil { vm.weakPasswordError.value == true })
        assertEquals("start-pass-1", stored("password"))

        vm.changePassword("start-pass-1", "new-pass-22", "new-pass-22")
        assertTrue(AppStart.idleUntil { vm.passwordChanged.value == true })
        assertEquals("new-pass-22", stored("password"))
    }

    /** City search lists the stand-in's cities; the picked city scopes the church search, "show more" widens it to the country. */
    @Test
    fun citySearchThenChurchSearchInThatCity() {
        val cities = vm(ViewModelSearchCity::class.java)
        cities.searchCityByInput("aus")
        assertTrue(AppStart.idleUntil { cities.searchResults.value?.map { it.name } == listOf("Austin", "Austell") })
        cities.selectCity(cities.searchResults.value!!.first())
        assertTrue(AppStart.idleUntil { cities.citySelected.value == true })
        assertEquals("Austin", cities.cityInput)

        val churches = vm(ChurchSearchViewModel::class.java)
        churches.searchChurchByInput("grace")
        assertTrue(AppStart.idleUntil { churches.churches.value?.map { it.name } == listOf("Grace Fellowship") })
        churches.showMoreSearch("grace")
        assertTrue(AppStart.idleUntil { churches.churches.value?.size == 2 })
        assertFalse(churches.isExistingChurch.value == false)
    }

    /** User settings toggle: the notifications flag is sent to the stand-in; on sync the server's value wins. */
    @Test
    fun notificationsToggleIsSentAndTheServerWinsOnSync() {
        val vm = vm(UserSettingsViewModel::class.java)
        vm.onReady()
        vm.updateSetting(false)
        val onServer = backend.settings.settingsOf(user.userId)
        assertTrue(AppStart.idleUntil { !onServer.get("isNotificationsEnabled").asBoolean && vm.settingsChanged.value == false })
        assertEquals(true, vm.saveResult.value)

        onServer.addProperty("isNotificationsEnabled", true)
        vm.getRepoUserSettings().syncSettings()
        assertTrue(AppStart.idleUntil { vm.settingsChanged.value == true })
    }

    /** Referral code: an unknown code is refused by the stand-in; another user's code is taken when the server echoes it. */
    @Test
    fun referralCodeIsTakenWhenTheServerEchoesIt() {
        val vm = vm(ViewModelReferralDialog::class.java)
        vm.checkReferralCode("NOPE9")
        assertTrue(AppStart.idleUntil { vm.errorLiveData.value != null })
        vm.checkReferralCode("TOM2")
        assertTrue(AppStart.idleUntil { vm.referralCodeLiveData.value == "TOM2" })
        assertEquals(2L, backend.store.users[user.userId]!!.get("referredBy").asLong)
    }

    /** Forgot password: a valid address reaches the stand-in's reset request. */
    @Test
    fun forgotPasswordSendsTheResetRequest() {
        vm(ViewModelForgotPassword::class.java).resendPassword(user.email!!)
        assertTrue(AppStart.idleUntil { backend.store.users[user.userId]!!.get("passwordResetRequests")?.asInt == 1 })
    }

    /** Facebook sign-in: the token the sign-in service hands over signs in on the stand-in and the user is saved. */
    @Test
    fun facebookSignInSavesTheUser() {
        vm(AuthViewModel::class.java).signInWithFacebook("fb-token-7")
        val profiles = app.appComponent.componentProvider().profileComponent().profileRepository()
        assertTrue(AppStart.idleUntil { runBlocking { profiles.getCurrentUser() }?.userId.let { id ->
            id != null && backend.store.users[id]?.get("facebookToken")?.asString == "fb-token-7" } })
    }

    /** Forgot password with the server unreachable: the failure is shown and the loading state ends. */
    @Test
    fun forgotPasswordShowsTheFailureWhenTheServerIsUnreachable() {
        val vm = vm(ViewModelForgotPassword::class.java)
        val port = java.net.URI(backend.url()).port
        backend.close()
        try {
            vm.resendPassword(user.email!!)
            assertTrue(AppStart.idleUntil { vm.loadingLiveData.value == false })
            assertTrue("no error shown", vm.errorLiveData.value != null)
        } finally {
            backend = BackendServer.start(port)
        }
    }
}
