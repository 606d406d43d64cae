package unnamed

/** The profile repository as its callers reach it (RepositoryProfile implements it). */
interface ProfileRepository {
    /** The stored profile, or null when none is stored. */
    suspend fun getCurrentUser(): UserProfile?

    /** Fetches the profile from the backend and stores it. */
    suspend fun fetchProfile()

    /** Marks the stored user paid (BillingManager, after a completed purchase). */
    suspend fun setUserPaid()
}
