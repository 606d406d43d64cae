/*
 * Keeps the signed-in user profile on the device. The profile itself lives in the Room settings
 * DAO, while the API token, the Firebase token and a JSON copy of the user are kept in
 * preferences. saveUser is the main write path: it registers push with the user's uuid, merges
 * progress counters from the stored record, and logs trial analytics by comparing the old and new
 * trial states. It then replaces the row inside a transaction. startBibleDailyPlan sets a start
 * date on the profile and then goes through saveUser.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.room.withTransaction
import com.google.gson.Gson
import com.jalvetec.app.app.sdkhelpers.SendTokenWorker
import com.jalvetec.app.data.base.AppDatabase
import java.util.Calendar

class ProfileLocalData(
    private val gson: Gson, private val repositoryPreferences: PreferencesRepository, private val analyticsHelper: AnalyticsTracker, private val application: Application, private val database: AppDatabase
) : ProfileDataSource {

    /**
     * Compares the stored and incoming trialStatus to log at most one payment event. For example,
     * "default" to "trial" with isPaid true logs a subscription start, while any other pairing,
     * including a null cached user, logs nothing.
     */
    private fun trackUserChange(userTrial: UserProfile?, cachedUser: UserProfile?) {
        val oldStatus = cachedUser?.trialStatus
        val newStatus = userTrial?.trialStatus
        when {
            oldStatus == TRIAL_DEFAULT && newStatus == TRIAL_FREE && userTrial?.isPaid == true -> {
                analyticsHelper.PaymentEvents().trackTrialSubscribed()
            }

            oldStatus == TRIAL_FREE && newStatus == TRIAL_DEFAULT && userTrial?.isPaid == false -> {
                analyticsHelper.PaymentEvents().trackTrialSubscriptionCanceled()
            }

            oldStatus == TRIAL_FREE && newStatus == TRIAL_CONFIRMED && userTrial?.isPaid == true -> {
                analyticsHelper.PaymentEvents().trackTrialSubscriptionCompleted()
            }
        }
    }

    private fun notifyUserChange(userTrial: UserProfile?, cachedUser: UserProfile?) {
        trackUserChange(userTrial, cachedUser)
    }

    override suspend fun saveUser(userTrial: UserProfile?) {
        userTrial?.let { user ->
            user.uuid?.let { userId ->
                ZendeskHelper.initAndRegisterPush(this.application, userId)
                SendTokenWorker.Launcher.enqueue(application)
            }
            // Read before writing so the counters can be merged and the previous trial status
            // compared.
            val cached = fetchUser()
            if (cached != null) {
                // Keeps the larger value, so an incoming copy with 3 sessions cannot overwrite a
                // stored 5.
                if (cached.totalSessions > user.totalSessions) user.totalSessions = cached.totalSessions
                if (cached.timeMeditatedSeconds > user.timeMeditatedSeconds) user.timeMeditatedSeconds = cached.timeMeditatedSeconds
            }
            notifyUserChange(user, cached)
            val sameUser = cached != null && user.userId == cached.userId
            with(repositoryPreferences) {
                apiToken = user.apiToken
                // Drops the preference JSON copy that getCachedUser reads, once the database is
                // about to hold the user.
                remove(USER)
            }
            database.withTransaction {
                with(database.settingsDao) {
                    // syncUser runs when nothing was stored or the userId differs, inside the same
                    // transaction as the insert.
                    if (!sameUser) syncUser()
                    insert(user)
                }
            }
        }
    }

    override fun getFirebaseToken(): String? = repositoryPreferences.firebaseToken

    override fun observeUser(): LiveData<UserProfile?> = database.settingsDao.user

    override suspend fun fetchUser(): UserProfile? = database.settingsDao.fetchUser()

    override suspend fun saveFirebaseToken(token: String) {
        repositoryPreferences.firebaseToken = token
        val user = fetchUser()
        user?.uuid?.let { uuid ->
            ZendeskHelper.initAndRegisterPush(application, uuid)
        }
    }

    /**
     * Parses the wrapper JSON stored under USER, using the generic type captured by UserTypeToken.
     */
    override fun getCachedUser(): UserProfile? = gson.fromJson<UserWrapper>(repositoryPreferences.getStringOr(USER, ""), UserTypeToken().type)?.user

    override suspend fun setupDatabase() {
        database.cleanupOnOpen(application.applicationContext)
    }

    override fun clearUser() {
        repositoryPreferences.resetReminderCounters()
        repositoryPreferences.apiToken = null
    }

    override suspend fun startBibleDailyPlan() {
        Calendar.getInstance().let {
            fetchUser()?.let { user ->
                user.apply {
                    // Mutates the fetched profile in place, then persists it through saveUser,
                    // which reruns push registration and the counter merge.
                    dailyPlanStartDate = it.time
                }.also { saveUser(it) }
            }
        }
    }

    companion object {
        private const val TRIAL_DEFAULT = "default"
        private const val TRIAL_FREE = "trial"
        private const val TRIAL_CONFIRMED = "confirmed"
        private const val USER = "readUser"
    }
}
