/*
 * Tells the backend one dwell was listened to; the Completable sends nothing until subscribed.
 */
package unnamed

import io.reactivex.Completable
import retrofit2.http.POST
import retrofit2.http.Path

/** The player's backend calls (RepositoryPlayer.saveDwellForSync). */
interface RemoteDataSource2 {
    @POST("dwells/{id}/listen")
    fun postDwellListen(@Path("id") dwellId: Long): Completable
}
