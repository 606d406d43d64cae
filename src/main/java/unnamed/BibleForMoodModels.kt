package unnamed

import android.content.Context
import com.jalvetec.app.R
import com.jalvetec.app.data.bible.models.GradientColor

/** The Bible-for-mood sections: the emotions of each mood tab, in tab order (MoodBibleViewModel). */
object MoodSectionMapper {
    fun groupBySection(emotions: List<Emotion2>): List<BibleForMoodSection> =
        BibleMoodType.values().mapNotNull { type ->
            val items = emotions.filter { it.category == type.keyWord }.sortedBy { it.position }
            if (items.isEmpty()) null else BibleForMoodSection(type.ordinal.toLong(), type, items)
        }
}

/** The section title of a mood tab (BibleForMoodSection.titleRes). */
val BibleMoodType.title: Int
    get() = when (this) {
        BibleMoodType.MYSELF -> R.string.bible_mood_myself
        BibleMoodType.OTHERS -> R.string.bible_mood_others
        BibleMoodType.GOD -> R.string.bible_mood_god
    }

/** A mood section's colours: the Bible gradient of the matching book group. */
fun BibleMoodType.getGradientColors(context: Context): List<GradientColor> = when (this) {
    BibleMoodType.MYSELF -> BibleSection.WISDOM_BOOKS
    BibleMoodType.OTHERS -> BibleSection.GOSPELS_INTRODUCTION
    BibleMoodType.GOD -> BibleSection.THE_PENTATEUCH
}.getGradientColors(context)
