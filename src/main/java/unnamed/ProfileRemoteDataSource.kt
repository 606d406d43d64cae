package unnamed

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/** The backend's user endpoints (RepositoryProfile, SendTokenWorker and AdjustDeviceIdsListener reach them). */
interface ProfileRemoteDataSource {
    /** A temporary user for this device (the x-uuid header names it). */
    @POST("user/temporary")
    suspend fun registerTemporary(): Response<ProfilePhotoResponse>

    @GET("user/profile")
    suspend fun fetchProfile(): Response<ProfilePhotoResponse>

    @POST("user/register")
    suspend fun register(@Body request: RegisterRequest): Response<ProfilePhotoResponse>

    /** Body `{"promocode": code}`. */
    @POST("user/referral-code")
    suspend fun applyPromoCode(@Body params: Map<String, String>): Response<ProfilePhotoResponse>

    @POST("user/logout")
    suspend fun logout(): Response<Unit>

    @FormUrlEncoded
    @POST("user/push-token")
    suspend fun sendToken(@Field("token") token: String): Response<Unit>

    /** The profile answer as a call not yet run. */
    @GET("user/profile")
    fun observeProfile(): RemoteTask

    @GET("user/profile")
    fun observeUpdates(): RemoteTask

    @GET("user/profile")
    suspend fun syncRemote(): Response<ProfilePhotoResponse>

    @POST("user/time-zone")
    suspend fun updateUser(@Body request: UpdateUserRequest): Response<Unit>

    @FormUrlEncoded
    @POST("user/ad-id")
    suspend fun registerAdId(@Field("adId") adId: String): Response<Unit>
}
