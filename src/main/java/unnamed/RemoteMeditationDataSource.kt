package unnamed

import com.google.gson.annotations.SerializedName
import com.jalvetec.app.data.meditation.api.models.ResponseMeditationCourse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The backend's meditation endpoints (RepositoryMeditation and SyncMeditationWorker reach them). */
interface RemoteMeditationDataSource {
    /** Categories with their courses. */
    @GET("meditations/categories")
    suspend fun fetchSummary(): Response<SummaryResponse>

    /** One course with its meditations. */
    @GET("meditations/course/{id}")
    suspend fun fetchCourses(@Path("id") category: Long): Response<FollowerList>

    /** Marks meditations passed. */
    @POST("meditations/passed")
    suspend fun postRequest(@Body request: PostRequest): Response<Unit>

    /** The same call as [postRequest], under the name SyncMeditationWorker uses. */
    @POST("meditations/passed")
    suspend fun savePassed(@Body request: PostRequest): Response<Unit>

    /** Toggles the favourite state of the courses named. */
    @POST("meditations/favorites")
    suspend fun saveFavorites(@Body request: FavoritesRequest): Response<Unit>

    @FormUrlEncoded
    @POST("meditations/{id}/rate")
    suspend fun rateMeditation(@Path("id") id: Long, @Field("rating") rating: Int): Response<Unit>
}

class SummaryResponse(@SerializedName("data") val data: Data) {
    class Data(@SerializedName("categories") val categories: List<MeditationCategoryResponse>)
}

class FollowerList(@SerializedName("data") val data: Data) {
    class Data(@SerializedName("course") val course: ResponseMeditationCourse)
}

class PostRequest(@SerializedName("ids") val ids: List<Long>)

class FavoritesRequest(@SerializedName("ids") val ids: List<Long>)
