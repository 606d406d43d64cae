/*
 * Declares, in the nested Repository interface, what the profile editor needs from its data layer.
 * It covers setting and reading the picked church, city and gender, filling an editable form from
 * a profile and changing its fields, and setting a new photo. It also covers the network calls for
 * a password change, city search and lookup, and the final save.
 */
package unnamed

import retrofit2.Response
import java.io.File
import java.util.Date

/** The profile editor's contract (RepositoryEditor implements it), written from its callers. */
interface EditorDataContract {
    interface Repository {
        suspend fun setChurch(church: Church)
        suspend fun setCity(city: City)
        suspend fun setGender(gender: Gender)
        suspend fun initFromProfile(user: UserProfile)
        fun clearLocation()
        suspend fun changeEditableField(field: ProfileFormItems.ProfileField, newValue: String)
        suspend fun getEditableForm(): ProfileFormItems.ProfileForm?
        suspend fun getCurrentUserForm(): ProfileFormItems.ProfileForm?
        suspend fun initSavedFields()
        fun getGender(): Gender?
        fun getCity(): City?
        fun getChurch(): Church?
        suspend fun setNewProfilePhoto(file: File)
        var birthday: Date?
        var goToChurch: EditorState.GoToChurchTarget
        /**
         * These calls return Retrofit's Response, so each caller checks success, the status code
         * and the body itself.
         */
        suspend fun changePassword(oldPass: String, newPass: String): Response<ProfilePhotoResponse>
        suspend fun searchCities(query: String): Response<CitySearchResponse>
        suspend fun refreshCities(query: String): Response<CitySearchResponse>
        suspend fun findCityByName(name: String): Response<ChurchSearchResponse>
        suspend fun findCityByLocation(latitude: Double, longitude: Double): Response<ChurchSearchResponse>
        suspend fun saveAllData(): Response<ProfilePhotoResponse>
    }
}
