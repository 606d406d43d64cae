package unnamed

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import java.io.File

/** The profile editor's backend endpoints (RepositoryEditor reaches them). */
interface RemoteDataSource {
    /** Saves profile fields; `oldPassword` + `password` change the password. */
    @FormUrlEncoded
    @POST("user/profile")
    suspend fun postFields(@FieldMap params: Map<String, String>): Response<ProfilePhotoResponse>

    /** The profile photo as a multipart file part named `photo` (see [uploadPhoto]). */
    @Multipart
    @POST("user/photo")
    suspend fun uploadPhotoPart(@Part photo: MultipartBody.Part): Response<ProfilePhotoResponse>

    /** City search by name (the app's code calls it searchChurches). */
    @GET("places/cities")
    suspend fun searchChurches(@Query("query") query: String): Response<ChurchSearchResponse>

    @GET("places/churches")
    suspend fun fetchChurches(
        @Query("placeId") placeId: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("country") country: String?,
        @Query("query") query: String
    ): Response<CitySearchResponse>
}

/** Church search in the chosen city (the app's code calls it fetchCities); the country code goes only when asked ("show more"). */
suspend fun RemoteDataSource.fetchCities(city: City, query: String, includeCountryCode: Boolean): Response<CitySearchResponse> =
    fetchChurches(city.placeId, city.latitude, city.longitude, if (includeCountryCode) city.countryCode else null, query)

suspend fun RemoteDataSource.uploadPhoto(imageFile: File): Response<ProfilePhotoResponse> =
    uploadPhotoPart(MultipartBody.Part.createFormData("photo", imageFile.name, imageFile.asRequestBody("image/*".toMediaTypeOrNull())))
