/*
 * Groups a mood type's emotions under an id, and hands gradient colors and the title resource
 * straight through to that type.
 */
package unnamed

import android.content.Context
import com.jalvetec.app.data.bible.models.GradientColor

data class BibleForMoodSection(
    val id: Long,
    val type: BibleMoodType,
    val emotions: List<Emotion2>,
) {
    fun getGradientColors(context: Context): List<GradientColor> {
        return type.getGradientColors(context)
    }

    val titleRes: Int
        get() {
            return type.title
        }
}
