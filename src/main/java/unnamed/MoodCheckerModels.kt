package unnamed

import android.content.Context
import android.graphics.Color
import androidx.annotation.DrawableRes
import com.jalvetec.app.data.bible.models.GradientColor
import androidx.annotation.StringRes

/** The mood checker's tabs, in order; the key word is the emotions' category (stand-in seed: myself/others/god). */
enum class BibleMoodType(val keyWord: String) {
    MYSELF("myself"), OTHERS("others"), GOD("god");

    companion object {
        @JvmStatic
        fun fromKey(key: String?): BibleMoodType? = values().firstOrNull { it.keyWord == key }
    }

    /** The tab's three gradient stops (array mood_gradient_<key>), each at [alpha]. */
    fun getGradientColors(context: Context, alpha: Double = 0.55): List<GradientColor> {
        val res = context.resources.getIdentifier("mood_gradient_$keyWord", "array", context.packageName)
        val colors = context.resources.obtainTypedArray(res)
        val stops = (0 until colors.length()).map { i ->
            val color = colors.getColor(i, Color.WHITE)
            GradientColor(Color.argb((alpha * 255).toInt(), Color.red(color), Color.green(color), Color.blue(color)), i / 2f)
        }
        colors.recycle()
        return stops
    }
}

/** One tab's circle as the mood checker fills it: current or not, its score and the names of its picks. */
data class FeelingCircle(val isSelected: Boolean, val score: Float, val ids: List<String>) : MoodCircle {
    val feelings: List<String> get() = ids
    /** The title the screen gives the circle (setLabel). */
    var label: String = ""
    override val title: String get() = label
    override val isTitleVisible: Boolean get() = true
    override val value: Float get() = score
    override val emotions: List<String> get() = ids
}

/** What one circle of FeelingCirclesGroup draws: its title, its score (picks the colour band) and the picked emotions' names. */
interface MoodCircle {
    val title: String
    val isTitleVisible: Boolean
    val value: Float
    val emotions: List<String>
}

/** An emotion's state on its tab. */
enum class ResultKind { Selected, Disabled, Neutral }

/** One line of the mood checker's description card. */
data class EmotionResult(@DrawableRes val icon: Int, @StringRes val title: Int)
