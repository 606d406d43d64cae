package unnamed

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The backend's reminder endpoints, as UserSettingsRepository calls them. */
interface UserSettingsApi {
    @GET("reminders")
    suspend fun fetchReminders(): Response<ResponseReminders>

    @POST("reminders")
    suspend fun saveReminder(@Body reminder: RequestReminder): Response<ResponseReminder>
}
