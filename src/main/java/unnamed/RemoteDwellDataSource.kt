package unnamed

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The backend's dwell endpoints that DwellRepository reaches. */
interface RemoteDwellDataSource {
    /** The catalogue for the current user (locked and favorite are the user's). */
    @GET("dwells")
    suspend fun fetchDwells(): Response<ResponseDwells>

    /** Toggles the dwell in the user's favorites. */
    @POST("dwells/{id}/favorite")
    suspend fun favoriteDwell(@Path("id") dwellId: Long): Response<Unit>
}
