package unnamed

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The backend's sign-in endpoints, as the auth repository's callers use them (sign in, sign up, forgot password, verify account). */
interface AuthRemoteDataSource {
    @POST("user/login")
    suspend fun login(@Body request: RequestLogin): Response<ProfilePhotoResponse>

    /** Fails with "Email already registered" when a user has this e-mail. */
    @FormUrlEncoded
    @POST("user/email-availability")
    suspend fun checkEmailAvailability(@Field("email") email: String): Response<Unit>

    @POST("user/register")
    suspend fun register(@Body request: RegisterRequest): Response<ProfilePhotoResponse>

    @FormUrlEncoded
    @POST("user/reset-password")
    suspend fun resetPassword(@Field("email") email: String): Response<Unit>

    @POST("user/resend-verification")
    suspend fun resendVerificationEmail(): Response<Unit>

    /** Signs in (or up) with the token that the Facebook login handed the app. */
    @FormUrlEncoded
    @POST("user/facebook")
    suspend fun signInWithFacebook(@Field("token") facebookToken: String): Response<ProfilePhotoResponse>
}
