package unnamed

import android.content.Context
import android.location.Geocoder

/** A city from the backend's city search: its name, place id, country and, once known, coordinates. */
class City(
    val name: String,
    val placeId: String,
    val countryCode: String,
    var latitude: Double? = null,
    var longitude: Double? = null
) {
    /** Looks the coordinates up by name with the device's Geocoder; they stay unset when it finds none. */
    fun resolveCoordinates(context: Context) {
        runCatching { Geocoder(context).getFromLocationName(name, 1)?.firstOrNull() }.getOrNull()?.let {
            latitude = it.latitude
            longitude = it.longitude
        }
    }
}
