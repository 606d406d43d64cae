/*
 * The profile repository is kept by sending each call to a local data source, a remote data
 * source, or both. Profiles from successful remote responses are stored through saveUser, which
 * also pushes the profile to Mixpanel. Whether someone counts as logged in is judged from the
 * stored user. Account deletion and profile requests go to the account property, which must be set
 * before either is called.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.jalvetec.app.data.profile.data.ProfileDataContract
import java.util.TimeZone

class RepositoryProfile(
    private val localDataSource: ProfileDataSource,
    private val remoteDataSource: ProfileRemoteDataSource,
    private val mixpanelApi: MixpanelApi,
) : ProfileDataContract.Repository {

    /**
     * Any exception becomes false, so callers see only success or failure.
     */
    override suspend fun registerTemporaryUser(): Boolean {
        return runCatching {
            val response = remoteDataSource.registerTemporary().toNetworkResponse()
            // runCatching is inline, so this return leaves the whole function, not just the block.
            val success = response as? ApiSuccess ?: return false
            saveUser(success.data.data.profile)
            true
        }.getOrElse { false }
    }

    override fun observeProfile(): RemoteTask {
        return remoteDataSource.observeProfile()
    }

    override fun observeUpdates(): RemoteTask {
        return remoteDataSource.observeUpdates()
    }

    /**
     * Exceptions here reach the caller, unlike in registerTemporaryUser; a non-success response is
     * dropped without saving.
     */
    override suspend fun fetchProfile() {
        val response = remoteDataSource.fetchProfile().toNetworkResponse()
        val success = response as? ApiSuccess ?: return
        saveUser(success.data.data.profile)
    }

    override suspend fun syncRemote() {
        remoteDataSource.syncRemote()
    }

    override suspend fun saveUser(user: UserProfile?) {
        localDataSource.saveUser(user)
        // A null user is still passed to local storage, but the analytics update is skipped.
        user?.let { MixpanelPeopleKt.updateProperties(mixpanelApi, it) }
    }


    override fun getToken(): String? {
        return localDataSource.getFirebaseToken()
    }

    override fun getUserLiveData(): LiveData<UserProfile?> {
        return localDataSource.observeUser()
    }

    override suspend fun getCurrentUser(): UserProfile? {
        return localDataSource.fetchUser()
    }

    override suspend fun saveToken(token: String) {
        localDataSource.saveFirebaseToken(token)
    }

    override suspend fun registerUser(email: String) {
        remoteDataSource.register(RegisterRequest(email = email))
    }

    override suspend fun updateTimeZone(value: String): ApiResponse<Unit> {
        // The offset comes from the device's default zone at this instant, so daylight saving
        // counts, while value is sent as given; for example, UTC+5:30 gives 19800000 ms, sent as
        // "19800".
        val timeZone = TimeZone.getDefault()
        return remoteDataSource.updateUser(
            UpdateUserRequest(
                timeZone = value,
                secondsOffset = (timeZone.getOffset(System.currentTimeMillis()) / 1000).toString()
            )
        )
    }

    override suspend fun applyPromoCode(code: String): ApiResponse<ProfilePhotoResponse> {
        return remoteDataSource.applyPromoCode(
            mapOf(
                "promocode" to code
            )
        )
    }

    override fun isUserValid(user: UserProfile?): Boolean {
        return user != null && !user.isTemporary
    }

    /**
     * The remote logout runs first, while the token it closes is still stored; local clearing
     * follows, and its failure is only recorded, so re-registration still runs.
     */
    override suspend fun logout(isRemote: Boolean) {
        // This is true when no remote logout was asked for or it finished; a failure here stops
        // the re-registration below.
        val remoteDone = try {
            if (isRemote) {
                logoutRemote()
            }
            true
        } catch (ignored: Exception) {
            false
        }
        try {
            localDataSource.clearUser()
            localDataSource.setupDatabase()
        } catch (exception: Exception) {
            CrashReporter.getInstance().recordException(exception)
        }
        try {
            if (remoteDone) {
                // registerTemporaryUser reports its own failures as false, and that result is not
                // used here.
                registerTemporaryUser()
            }
        } catch (ignored: Exception) {
            // Failures of the re-registration are ignored
        }
    }

    override suspend fun clearLocalData() {
        localDataSource.setupDatabase()
    }

    /**
     * If the remote logout throws, the Zendesk push unregistering is skipped.
     */
    suspend fun logoutRemote() {
        remoteDataSource.logout()
        ZendeskHelper.unregisterPush()
    }

    /**
     * If there is no stored user, nothing is recorded. Example: 600 seconds plus 300 gives 900,
     * and sessions go up by one.
     */
    override suspend fun addMeditatedTime(seconds: Int) {
        val user = localDataSource.fetchUser()
        user?.let {
            it.timeMeditatedSeconds = it.timeMeditatedSeconds + seconds
            it.totalSessions = it.totalSessions + 1
            saveUser(it)
        }
    }

    override suspend fun registerAdId(adId: String) {
        remoteDataSource.registerAdId(adId)
    }

    override fun hasRegisteredProfile(user: UserProfile?): Boolean {
        // Beyond a valid, non-temporary user, attendChurch must also be set.
        return isUserValid(user) && user?.attendChurch != null
    }

    /**
     * When a user is stored, its isPaid is returned. Otherwise the cached user on disk is copied
     * back into local storage and its isPaid is returned. The result is true only when neither
     * exists.
     */
    override suspend fun isNeedTemporaryRegistration(): Boolean {
        val user = localDataSource.fetchUser()
        return user?.isPaid ?: run {
            val userFromDisk = localDataSource.getCachedUser()
            if (userFromDisk == null) {
                true
            } else {
                localDataSource.saveUser(userFromDisk)
                userFromDisk.isPaid
            }
        }
    }

    /**
     * A copy is saved through saveUser, so Mixpanel sees the change too; with no current user,
     * nothing happens.
     */
    override suspend fun setUserPaid() {
        getCurrentUser()?.let {
            saveUser(it.copy(isPaid = true))
        }
    }

    override suspend fun isRegistered(): Boolean = isUserValid(getCurrentUser())

    override suspend fun sendToken(token: String): ApiResponse<Unit> = remoteDataSource.sendToken(token)

    /** The account actions of the FAQ screen (ProfileComponent sets the same RepositoryAccount as its accountRepository()). */
    lateinit var account: RepositoryAccount

    /**
     * Since account is lateinit, this throws if it has not been set yet; the same holds for
     * requestProfile.
     */
    override suspend fun deleteAccount() = account.deleteAccount()

    /** After the account is gone: the local user and token are cleared and a new temporary user is registered. */
    override suspend fun clearSession() = logout(isRemote = false)

    override fun requestProfile() = account.requestProfile()
}
