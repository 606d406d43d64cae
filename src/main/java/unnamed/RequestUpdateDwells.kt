package unnamed

import com.google.gson.annotations.SerializedName

/** Body of the dwell sync: the favorite toggles made offline and the listens per dwell. */
class RequestUpdateDwells(
    @SerializedName("favorites") val favorites: List<Long>,
    @SerializedName("listens") val listens: List<DwellListenCount>
)

/** How many times one dwell was listened to while offline. */
class DwellListenCount(@SerializedName("dwellId") val dwellId: Long, @SerializedName("count") val count: Int)
