package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** The mood checker's tabs, in order; the key word is the emotions' category (stand-in seed: myself/others/god). */
enum class BibleMoodType(val keyWord: String) {
    MYSELF("myself"), OTHERS("others"), GOD("god");

    companion object {
        @JvmStatic
        fun fromKey(key: String?): BibleMoodType? = values().firstOrNull { it.keyWord == key }
    }
}

/** One tab's circle as the mood checker fills it: current or not, its score and the names of its picks. */
data class FeelingCircle(val isSelected: Boolean, val score: Float, val ids: List<String>) {
    val feelings: List<String> get() = ids
}

/** An emotion's state on its tab. */
enum class ResultKind { Selected, Disabled, Neutral }

/** One line of the mood checker's description card. */
data class EmotionResult(@DrawableRes val icon: Int, @StringRes val title: Int)
