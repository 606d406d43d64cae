package unnamed

import android.graphics.Color
import kotlin.math.roundToInt

/** Colour helpers of the home feed. */
object ColorUtils {
    /** The colour with its alpha multiplied by factor (0.9 keeps 90% of it). */
    @JvmStatic
    fun adjustAlpha(color: Int, factor: Double): Int =
        Color.argb((Color.alpha(color) * factor).roundToInt(), Color.red(color), Color.green(color), Color.blue(color))
}
