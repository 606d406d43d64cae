package unnamed

import android.text.Html
import com.jalvetec.app.data.meditation.api.models.ResponseMeditationCourse
import com.jalvetec.app.data.player.models.PlayerItem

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
    val type: String? = null,
) {
    /** Null without a title, so such a notification is not shown. */
    fun toItem(): NotificationItem? = title?.let { NotificationItem(id, inviteId, it, text, SocialNotificationType.fromKey(type)) }
}

/** The details of a section as plain text (the backend may send simple HTML). */
object TextFormat {
    @JvmStatic
    fun format(text: String?): String = Html.fromHtml(text.orEmpty(), Html.FROM_HTML_MODE_LEGACY).toString().trim()
}

/** An item of the home feed: its card kind (the adapter's view type) and an id unique within that kind. */
abstract class SuggestionItem {
    abstract val type: SuggestionType
    /** Stable id of the card; the one-of-a-kind cards take a negative id from their kind. */
    open val id: Long get() = -1L - type.getType()
    open val isLocked: Boolean get() = false
    val accessType: AccessType get() = if (isLocked) AccessType.PREMIUM else AccessType.FREE
}

data class BibleVersesItem(
    val image: String?, val text: String, val isNew: Boolean, val emotionId: Long, val count: Int, val chapterId: Long?,
) : SuggestionItem() {
    override val type get() = SuggestionType.BIBLE
}

data class DailyCourseItem(
    val title: String, val subtitle: String, val thumbnail: String?, override val isLocked: Boolean, val isNew: Boolean,
    val meditationId: String, val courseId: Long,
) : SuggestionItem() {
    override val type get() = SuggestionType.DAILY
    val playerItem: PlayerItem get() = PlayerItem(meditationId, courseId, null, true, false, null)
}

data class BibleDailyPlanItem(val title: String, val isActive: Boolean) : SuggestionItem() {
    override val type get() = SuggestionType.DAILY_BIBLE
}

/** The recommended meditation card (MeditationItem is a course's list entry). */
data class MeditationSuggestionItem(
    val title: String, val subtitle: String?, val thumbnail: String?, override val isLocked: Boolean, val isNew: Boolean,
    val meditationId: String, val courseId: Long, val suggestionId: Long,
) : SuggestionItem() {
    override val type get() = SuggestionType.MEDITATION
    val playerItem: PlayerItem get() = PlayerItem(meditationId, courseId, null, false, true, null)
}

data class StartHereItem(val meditationId: String, val courseId: Long) : SuggestionItem() {
    override val type get() = SuggestionType.START_HERE
    val playerItem: PlayerItem get() = PlayerItem(meditationId, courseId, null, false, false, null)
}

data class NotificationItem(
    override val id: Long, val inviteId: Long?, val title: String, val text: String?,
    val notificationType: SocialNotificationType = SocialNotificationType.OTHER,
) : SuggestionItem() {
    override val type get() = SuggestionType.SOCIAL_NOTIFICATION
}

/** The Bible daily plan as the daily response names it (BibleDailyPlan is one day of the plan). */
data class SuggestionBibleDailyPlan(val title: String?, val isCompleted: Boolean)
