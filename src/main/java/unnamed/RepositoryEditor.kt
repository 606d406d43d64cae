/*
 * Keeps an in-memory draft of a profile edit (city, church, gender, birthday, photo) beside a
 * lazily built form copy of the stored user, and sends the draft to the remote source. Each setter
 * updates both EditorState and the editable form, and a new city clears the church.
 * initFromProfile resets everything and replays the saved user's fields through the same setters.
 * saveAllData uploads any pending photo before posting fields, and city searches require a city to
 * be set first.
 */
package unnamed

import android.app.Application
import android.location.Geocoder
import java.io.File
import java.util.Date

class RepositoryEditor(
    private val remote: RemoteDataSource,
    private val repositoryProfile: ProfileRepository,
    private val application: Application
) : EditorDataContract.Repository {
    /**
     * Both forms are built from the same stored user, but edits go only to editableForm. Each
     * stays null while there is no user or the user is temporary, so the lookup is retried on
     * every access.
     */
    private var editableForm: ProfileFormItems.ProfileForm? = null
    private var currentUserForm: ProfileFormItems.ProfileForm? = null

    /**
     * initFromProfile replaces this whole object, so keep no other references to it.
     */
    private var editorState = EditorState()

    override suspend fun setChurch(church: Church) {
        editorState.church = church
        getEditableForm()?.setChurch(church.name)
    }

    override suspend fun setCity(city: City) {
        city.resolveCoordinates(application)

        val oldCityId = editorState.city?.placeId
        editorState.city = city
        getEditableForm()?.setCity(city.name)

        // Example: moving from placeId A to B, or from no city to any city, sets church to null
        // and empties the church field. Setting the same placeId again keeps the church.
        if (oldCityId != city.placeId) {
            editorState.church = null
            getEditableForm()?.setChurch("")
        }
    }

    override suspend fun setGender(gender: Gender) {
        getEditableForm()?.setGender(gender.key)
        editorState.gender = gender
    }

    override suspend fun initFromProfile(user: UserProfile) {
        // Dropping both cached forms makes the next access rebuild them from the current stored
        // user.
        editorState = EditorState()
        editableForm = null
        currentUserForm = null

        initUserFields(user)
    }

    override fun clearLocation() {
        editorState.city = null
        editorState.church = null
    }

    override suspend fun changeEditableField(
        field: ProfileFormItems.ProfileField,
        newValue: String
    ) {
        getEditableForm()?.updateField(field, newValue)
    }

    /**
     * The first successful call maps the stored user and caches the result. Later calls return
     * that cache and ignore any changes to the stored user.
     */
    override suspend fun getEditableForm(): ProfileFormItems.ProfileForm? {
        if (editableForm != null) {
            return editableForm
        }

        val profile = repositoryProfile.getCurrentUser()
        if (profile != null && !profile.isTemporary) {
            editableForm = UserProfileMapper.INSTANCE.toCardModel(profile)
        }

        return editableForm
    }

    override suspend fun getCurrentUserForm(): ProfileFormItems.ProfileForm? {
        if (currentUserForm != null) {
            return currentUserForm
        }

        val profile = repositoryProfile.getCurrentUser()
        if (profile != null && !profile.isTemporary) {
            currentUserForm = UserProfileMapper.INSTANCE.toCardModel(profile)
        }

        return currentUserForm
    }

    override suspend fun initSavedFields() {
        val user = repositoryProfile.getCurrentUser()
        if (user != null) {
            initFromProfile(user)
        }
    }

    /** Сначала город, потом церковь (зависит от города). */
    suspend fun initUserFields(user: UserProfile) {
        // A temporary user leaves the freshly reset state empty.
        if (user.isTemporary) return
        initUserCity(user)
        // This must run after the city, because setCity clears the church whenever the city
        // changes.
        initUserChurch(user)
        initUserGender(user)
    }

    suspend fun initUserCity(user: UserProfile) {
        val countryCode = user.country
        val cityName   = user.cityName
        val cityId     = user.cityPlaceId
        // The city is set only when the name, placeId and country are all present.
        if (cityName != null && countryCode != null && cityId != null) {
            setCity(City(cityName, cityId, countryCode))
        }
    }

    suspend fun initUserChurch(user: UserProfile) {
        // Only the name is restored, so the church's other two values stay null.
        val churchName = user.churchName ?: return
        setChurch(Church(churchName, null, null))
    }

    suspend fun initUserGender(user: UserProfile) {
        user.gender?.let { setGender(it) }
    }

    override fun getGender(): Gender? {
        return editorState.gender
    }

    override fun getCity(): City? {
        return editorState.city
    }

    override fun getChurch(): Church? {
        return editorState.church
    }

    override suspend fun setNewProfilePhoto(file: File) {
        val editForm = getEditableForm()
        editForm?.setProfileImage(file.path)
        editorState.profileImage = file
    }

    suspend fun uploadPhoto(imageFile: File): Response<ProfilePhotoResponse> {
        return remote.uploadPhoto(imageFile)
    }

    override var birthday: Date?
        get()  = editorState.birthday
        set(value) { editorState.birthday = value }

    override var goToChurch: EditorState.GoToChurchTarget
        get()  = editorState.goToChurch
        set(value) { editorState.goToChurch = value }

    override suspend fun changePassword(
        oldPass: String,
        newPass: String
    ): Response<ProfilePhotoResponse> {
        return remote.postFields(
            mapOf(
                "oldPassword" to oldPass,
                "password" to newPass
            )
        )
    }

    override suspend fun searchCities(query: String): Response<CitySearchResponse> =
        fetchCities(query, includeCountryCode = false)

    /**
     * This differs from searchCities only in passing includeCountryCode = true.
     */
    override suspend fun refreshCities(query: String): Response<CitySearchResponse> =
        fetchCities(query, includeCountryCode = true)

    override suspend fun findCityByName(name: String): Response<ChurchSearchResponse> =
        remote.searchChurches(query = name)

    override suspend fun findCityByLocation(
        latitude: Double,
        longitude: Double
    ): Response<ChurchSearchResponse> {
        // A failed or empty reverse lookup becomes an empty query string.
        val city = reverseGeocodeCity(latitude, longitude).orEmpty()
        return remote.searchChurches(query = city)
    }

    override suspend fun saveAllData(): Response<ProfilePhotoResponse> {
        val old = repositoryProfile.getCurrentUser()
        val params = ProfileFormMapper.toParams(editableForm, editorState).toMutableMap()

        // An empty church name falls back to the stored user's church name, or stays empty if
        // there is no stored user.
        if (params["churchName"]?.isEmpty() == true) {
            params["churchName"] = old?.churchName ?: ""
        }

        val photoFile = editorState.profileImage
        // The photo is uploaded first. If the upload is not an ApiSuccess, its response is
        // returned and the fields are never posted.
        if (photoFile != null) {
            val photoResponse = uploadPhoto(photoFile)

            if (photoResponse.toNetworkResponse() !is ApiSuccess) {
                return photoResponse
            }
        }

        return remote.postFields(params)
    }

    suspend fun fetchCities(query: String, includeCountryCode: Boolean): Response<CitySearchResponse> {
        // A city must already be set; otherwise the non-null assertion throws.
        val editCity = editorState.city!!

        // Coordinates are resolved here only if either value is missing.
        if (editCity.latitude == null || editCity.longitude == null) editCity.resolveCoordinates(application)

        return remote.fetchCities(editCity, query, includeCountryCode)
    }

    /**
     * Any exception from Geocoder yields null. Otherwise the result is the locality of the first
     * address, which may itself be null.
     */
    fun reverseGeocodeCity(lat: Double, lon: Double): String? = runCatching {
        val geocoder = Geocoder(application)
        val list = geocoder.getFromLocation(lat, lon, 1)
        list?.firstOrNull()?.locality
    }.getOrNull()
}
