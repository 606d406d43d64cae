package unnamed

import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The profile editor's backend endpoints (RepositoryEditor reaches them). */
interface RemoteDataSource {
    /** Saves profile fields; `oldPassword` + `password` change the password. */
    @FormUrlEncoded
    @POST("user/profile")
    suspend fun postFields(@FieldMap params: Map<String, String>): Response<ProfilePhotoResponse>
}
