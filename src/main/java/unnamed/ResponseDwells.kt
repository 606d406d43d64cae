package unnamed

import com.google.gson.annotations.SerializedName

/** The body of the dwell catalogue answer: its categories, each with its dwells. */
class ResponseDwells(@SerializedName("categories") val categories: List<ResponseDwellCategory>)
