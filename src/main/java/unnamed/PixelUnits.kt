package unnamed

import android.content.res.Resources
import kotlin.math.roundToInt

/** [dp] density-independent pixels in pixels of the device's screen (SuggestionMediaAdapter's card sizes). */
fun toPixels(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
