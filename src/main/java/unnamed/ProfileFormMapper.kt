package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

/** Turns the edited form and the editor's state into the fields RemoteDataSource.postFields sends. */
object ProfileFormMapper {
    /** The birthday as the backend stores it (UserProfileMapper reads it back in this form). */
    private const val SERVER_DATE = "yyyy-MM-dd'T'HH:mm:ss.SSSSZ"

    fun toParams(form: ProfileFormItems.ProfileForm?, state: EditorState): Map<String, String> {
        val params = mutableMapOf<String, String>()
        form?.let { params.putAll(it.updateParams) }
        form?.let { params["churchName"] = it.church }
        state.city?.let {
            params["cityName"] = it.name
            params["cityPlaceId"] = it.placeId
            params["country"] = it.countryCode
            it.latitude?.let { lat -> params["latitude"] = lat.toString() }
            it.longitude?.let { lon -> params["longitude"] = lon.toString() }
        }
        state.church?.let { params["churchName"] = it.name }
        state.gender?.let { params["gender"] = it.key }
        state.birthday?.let { params["birthday"] = SimpleDateFormat(SERVER_DATE, Locale.US).format(it) }
        if (state.goToChurch != EditorState.GoToChurchTarget.SKIP) params["attendChurch"] = state.goToChurch.key
        return params
    }
}
