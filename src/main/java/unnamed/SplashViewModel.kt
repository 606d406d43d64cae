/*
 * Runs the splash screen: it waits for four readiness flags (a 700 ms timer, the app version
 * check, the Firebase Remote Config fetch and the profile load) before choosing one navigation
 * event from the user's state. startJalvetec starts the config fetch, the database version write,
 * the timer and either temporary-user registration or a profile fetch. Each completion sets its
 * flag and calls checkNavigation, so whichever finishes last triggers navigation.
 */
package unnamed

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.jalvetec.app.R
import com.jalvetec.app.data.profile.data.ProfileDataContract
import com.jalvetec.app.data.profile.data.UserSettingsDataContract
import com.jalvetec.app.di.components.profile.ProfileComponent
import com.jalvetec.app.di.components.profile.usersettings.UserSettingsComponent
import com.jalvetec.app.ui.profile.RegisterTemporaryUserWorker
import com.jalvetec.app.utils.media.JobParseDefaultDB
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashViewModel(
        private val layoutId: Int,
        private val repoPreferences: PreferencesRepository,
        private val dispatchersProvider: DispatchersProvider,
        application: Application
) : JalvetecViewModel(application) {

    override val types = listOf(ComponentKey.COMPANION.userSettingsComponent, ComponentKey.COMPANION.profileComponent)
    override val clientId get() = layoutId

    private val profileComponent: ProfileComponent by LazyFactory.create { appComponent.profileComponent() }
    private val userSettingsComponent: UserSettingsComponent by LazyFactory.create { appComponent.userSettingsComponent() }
    private val repoProfile: ProfileDataContract.Repository by LazyFactory.create { profileComponent.profileRepository() }
    private val repoUserSettings: UserSettingsDataContract.Repository by LazyFactory.create { userSettingsComponent.userSettingsRepository() }

    val appVersion = repoPreferences.getAppVersionData()
    val userState = repoProfile.getUserLiveData()
    val dailyMeditation = repoUserSettings.reminder(ReminderType.DAILY_MEDITATION)

    val navigateToDailyMeditation = LiveDataSource<Boolean>()
    val navigateToLogin = LiveDataSource<Boolean>()
    val navigateToOnboarding = LiveDataSource<Boolean>()
    val navigateToPaywall = LiveDataSource<Boolean>()

    private var timerElapsed = false
    private var versionChecked = false
    private var remoteConfigReady = false
    private var profileLoaded = false
    private var jalvetecStarted = false

    private fun checkNavigation() {
        // Returns until all four flags are set; a later call after that posts a navigation event
        // again.
        if (!timerElapsed || !versionChecked || !remoteConfigReady || !profileLoaded) return
        // With no user value loaded yet, nothing is posted.
        userState.value?.also {
            // Reset first, so only the paywall branch leaves the flag true.
            repoPreferences.setOnboardingReminderShowed(false)
            // Branch order, for example: temporary and unpaid goes to login, temporary and paid to
            // onboarding, non-temporary with the daily meditation reminder enabled to daily
            // meditation, and any other user (even a paid one) to the paywall.
            if (it.isTemporary && !it.isPaid) {
                navigateToLogin.postValue(true)
            } else if (it.isPaid && it.isTemporary) {
                navigateToOnboarding.postValue(true)
            } else if (dailyMeditation.value?.isEnabled() == true) {
                navigateToDailyMeditation.postValue(true)
            } else {
                repoPreferences.setOnboardingReminderShowed(true)
                navigateToPaywall.postValue(true)
            }
        }
    }

    /**
     * Needs startJalvetec to have run plus all four flags, then posts daily meditation whatever
     * the user state.
     */
    fun checkJalvetecStart() {
        if (!jalvetecStarted) return
        if (!timerElapsed || !versionChecked || !remoteConfigReady || !profileLoaded) return
        navigateToDailyMeditation.postValue(true)
    }

    private fun onVersionChecked() {
        versionChecked = true
        checkNavigation()
    }

    fun onProfileLoaded() {
        profileLoaded = true
        checkNavigation()
    }

    /**
     * Only the exact string "6.4.1" marks the version as checked here; any other value schedules
     * the default database parse job and leaves versionChecked unset in this class.
     */
    fun handleAppVersion(version: String) = viewModelScope.launch {
        if (version == "6.4.1") {
            onVersionChecked()
        } else {
            JobParseDefaultDB.scheduleJob(getApplication())
        }
    }

    /**
     * Reads with default 1 and writes the same value back, so the key is stored as 1 on first run
     * and unchanged afterwards.
     */
    private fun updateDatabaseVersion() {
        val currentMediaDBVersion = repoPreferences.getInt(DB_VERSION, 1)
        repoPreferences.putInt(DB_VERSION, currentMediaDBVersion)
    }

    /**
     * Does not set profileLoaded; that happens only through onProfileLoaded.
     */
    private fun fetchProfile() = viewModelScope.launch {
        fetchData {
            withContext(dispatchersProvider.io()) {
                repoProfile.fetchProfile()
            }
        }
    }

    fun startJalvetec() = viewModelScope.launch {
        jalvetecStarted = true
        fetchRemoteConfig()
        updateDatabaseVersion()
        startSplashTimer()
        tryRegisterTemporaryUser()
    }

    private fun startSplashTimer() {
        // Posts to the main looper so the flag write and check run on the main thread after at
        // least 700 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            timerElapsed = true
            viewModelScope.launch { checkNavigation() }
        }, 700L)
    }

    private fun fetchRemoteConfig() {
        // Get Remote Config instance.
        val remoteConfig = Firebase.remoteConfig
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            // Fetches within an hour of the last one reuse cached values instead of hitting the
            // network.
            minimumFetchIntervalInSeconds = 3600
        })
        remoteConfig.setDefaultsAsync(R.xml.fb_remote_config_defaults)
        // The listener fires on success or failure, so a failed fetch still unblocks navigation
        // with defaults or cached values.
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            remoteConfigReady = true
            checkNavigation()
        }
    }

    /**
     * Runs on the IO dispatcher because the repository checks may block.
     */
    private fun tryRegisterTemporaryUser() = viewModelScope.launch(dispatchersProvider.io()) {
        if (!repoProfile.isNeedTemporaryRegistration()) {
            fetchProfile()
        } else {
            if (!repoProfile.isRegistered()) {
                val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                val registerUser = OneTimeWorkRequestBuilder<RegisterTemporaryUserWorker>().setConstraints(constraints).build()
                // REPLACE cancels any pending registration with the same name; the worker waits
                // for a connected network, and no profile fetch is started in this branch.
                WorkManager.getInstance(getApplication()).enqueueUniqueWork(REGISTER_TEMPORARY_USER, ExistingWorkPolicy.REPLACE, registerUser)
            } else {
                fetchProfile()
            }
        }
    }

    companion object {
        private const val DB_VERSION = "_database_version"
        private const val REGISTER_TEMPORARY_USER = "RegisterTemporaryUser"
    }
}
