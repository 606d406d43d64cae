package unnamed

import io.reactivex.Completable
import retrofit2.http.DELETE
import retrofit2.http.POST

/** The backend's account endpoints that the FAQ screen's GDPR actions reach (RepositoryAccount). */
interface AccountRemoteDataSource {
    /** Deletes the caller's account and every session of it. */
    @DELETE("user/account")
    suspend fun deleteAccount(): Response<Unit>

    /** Asks the backend to send the caller a copy of their data. */
    @POST("user/request-data")
    fun requestProfile(): Completable
}
