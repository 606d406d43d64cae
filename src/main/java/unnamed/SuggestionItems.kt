package unnamed

import android.text.Html
import com.jalvetec.app.data.meditation.api.models.ResponseMeditationCourse

/*
 * The home feed's daily response parts (ResponseSuggestions) and the feed items it turns into, with
 * the fields ResponseSuggestions fills and ViewModelSuggestions reads.
 */

/** One recommended section of the daily response (Bible verses or a meditation) for an emotion. */
data class NoteRef(
    val id: Long,
    val heading: String?,
    val subheading: String?,
    val details: String?,
    val isRead: Boolean,
    val isCompleted: Boolean,
    val emotion: Emotion2,
    val verses: List<NoteVerse>?,
    val course: ResponseMeditationCourse?,
    val meditationId: Long?,
)

/** A recommended verse and its place in the section. */
data class NoteVerse(val verse: MoodCheckerEmotionVerse, val position: Int)

/** A social notification of the daily response, shown by priority (NotificationComparator). */
data class SuggestionNotification(
    val id: Long,
    val inviteId: Long?,
    val title: String?,
    val text: String?,
    val priority: Int?,
) {
    /** Null without a title, so such a notification is not shown. */
    fun toItem(): NotificationItem? = title?.let { NotificationItem(id, inviteId, it, text) }
}

/** The details of a section as plain text (the backend may send simple HTML). */
object TextFormat {
    @JvmStatic
    fun format(text: String?): String = Html.fromHtml(text.orEmpty(), Html.FROM_HTML_MODE_LEGACY).toString().trim()
}

/** An item of the home feed. */
abstract class SuggestionItem

data class BibleVersesItem(
    val image: String?, val text: String, val isNew: Boolean, val emotionId: Long, val count: Int, val chapterId: Long?,
) : SuggestionItem()

data class DailyCourseItem(
    val title: String, val subtitle: String, val thumbnail: String?, val isLocked: Boolean, val isNew: Boolean,
    val meditationId: String, val courseId: Long,
) : SuggestionItem()

data class BibleDailyPlanItem(val title: String, val isActive: Boolean) : SuggestionItem()

/** The recommended meditation card (MeditationItem is a course's list entry). */
data class MeditationSuggestionItem(
    val title: String, val subtitle: String?, val thumbnail: String?, val isLocked: Boolean, val isNew: Boolean,
    val meditationId: String, val courseId: Long, val suggestionId: Long,
) : SuggestionItem()

data class StartHereItem(val meditationId: String, val courseId: Long) : SuggestionItem()

data class NotificationItem(val id: Long, val inviteId: Long?, val title: String, val text: String?) : SuggestionItem()

/** The Bible daily plan as the daily response names it (BibleDailyPlan is one day of the plan). */
data class SuggestionBibleDailyPlan(val title: String?, val isCompleted: Boolean)
