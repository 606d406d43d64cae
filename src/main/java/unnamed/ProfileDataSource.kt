package unnamed

import androidx.lifecycle.LiveData

/** The stored profile (table jalvetec_user) and the tokens kept beside it; ProfileLocalData implements it. */
interface ProfileDataSource {
    suspend fun saveUser(userTrial: UserProfile?)
    fun getFirebaseToken(): String?
    fun observeUser(): LiveData<UserProfile?>
    suspend fun fetchUser(): UserProfile?
    suspend fun saveFirebaseToken(token: String)
    fun getCachedUser(): UserProfile?
    suspend fun setupDatabase()
    fun clearUser()
    suspend fun startBibleDailyPlan()
}
