package unnamed

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The backend's social invite endpoints (RepositorySocial reaches them). An invite is answered as a
 * [ReminderRecord]; its `key` is what the share link and the SOCIAL deep link carry as `invite_id`.
 */
interface SocialInviteApi {
    /** A new invite for the person named [name]; refused past the invite limit. */
    @FormUrlEncoded
    @POST("social/invites")
    suspend fun createInvite(@Field("name") name: String): Response<ReminderRecord>

    @GET("social/invites/sent")
    suspend fun getSentInvites(): Response<List<ReminderRecord>>

    @GET("social/invites/received")
    suspend fun getReceivedInvites(): Response<List<ReminderRecord>>

    /** The invite a share link names; the caller becomes its recipient. */
    @GET("social/invite/{key}")
    suspend fun getInvite(@Path("key") key: String): Response<ReminderRecord>

    @FormUrlEncoded
    @POST("social/invite/{id}/accept")
    suspend fun acceptInvite(@Path("id") id: Long, @Field("notificationsEnabled") notificationsEnabled: Boolean): Response<ReminderRecord>

    /** Withdraws a sent invite, declines a received one, or ends an accepted one. */
    @DELETE("social/invite/{id}")
    suspend fun deleteInvite(@Path("id") id: Long): Response<Unit>

    @DELETE("social/notification/{id}")
    suspend fun removeNotification(@Path("id") id: Long): Response<Unit>

    /** Lets the people who support the caller know the caller's latest mood. */
    @POST("social/share-mood")
    suspend fun shareMood(): Response<Unit>
}
