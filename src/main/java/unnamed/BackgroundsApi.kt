package unnamed

import com.google.gson.annotations.SerializedName
import retrofit2.Response
import retrofit2.http.GET

/** The backend's background catalogue, as BackgroundDataRepository fetches it. */
interface BackgroundsApi {
    @GET("backgrounds")
    suspend fun fetchBackgrounds(): Response<ResponseBackgrounds>
}

/** The answer of GET backgrounds. */
class ResponseBackgrounds(@SerializedName("backgrounds") private val items: List<Background>?) {
    fun backgrounds(): List<Background> = items.orEmpty()
}
