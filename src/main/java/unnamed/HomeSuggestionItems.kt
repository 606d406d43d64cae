package unnamed

import com.jalvetec.app.data.player.models.PlayerItem

/*
 * The home feed's remaining card kinds (the greeting, check-up, invite and mood cards and the
 * category rows) with the members ViewModelSuggestions, SuggestionAdapter2 and its delegates read.
 */

/** Whether a card's content is free or needs a subscription, as the content-locked event names it. */
enum class AccessType(val nameForPlayContentLockedEvent: String) {
    FREE("free"),
    PREMIUM("premium"),
}

/** The kind of a social notification of the daily response (its "type" key). */
enum class SocialNotificationType(val key: String) {
    NEW_REQUEST("new_request"),
    REQUEST_ACCEPTED("request_accepted"),
    CALL_FRIEND("call_friend"),
    OTHER("other");

    companion object {
        @JvmStatic
        fun fromKey(key: String?): SocialNotificationType = values().firstOrNull { it.key == key } ?: OTHER
    }
}

/** What a button of a card asks for. */
enum class SuggestionActionType {
    CHECK_UP,
    CHECK_UP_REPORT,
    STATS,
    MOOD_CHECKER,
}

/** The greeting card: the hour's greeting and the user's first name. */
data class GreetingItem(val name: String?) : SuggestionItem() {
    override val type get() = SuggestionType.GREETING
}

/** The check-up card, shown while the mood is required. */
class CheckUpItem : SuggestionItem() {
    override val type get() = SuggestionType.MOOD_CHECKER
    override fun equals(other: Any?) = other is CheckUpItem
    override fun hashCode() = 1
}

/** The invite-a-friend card. */
class SocialInviteItem : SuggestionItem() {
    override val type get() = SuggestionType.SOCIAL
    override fun equals(other: Any?) = other is SocialInviteItem
    override fun hashCode() = 2
}

/** The mood card, last of the suggestions; its buttons open the check-up (or its report) and the stats. */
data class MoodCheckItem(val isCheckUpPassed: Boolean, val isMoodCheckerPassed: Boolean) : SuggestionItem() {
    override val type get() = SuggestionType.NON_MEDIA_CATEGORY
}

/** A button of a card: the action it asks for. */
data class ActionItem(val actionType: SuggestionActionType)

/** One meditation course or rest sound of a home category row. */
data class ContentSuggestion(
    val contentId: Long,
    val categoryId: Long,
    val type: SuggestionType,
    val title: String,
    val imageUrl: String?,
    val backgroundColor: String?,
    val isLocked: Boolean,
    val isNew: Boolean,
    val playerItem: PlayerItem?,
) {
    val accessTypeName: String get() = (if (isLocked) AccessType.PREMIUM else AccessType.FREE).nameForPlayContentLockedEvent
}

/** A home category row with its content; its id is the category's, above the ids of the other cards. */
data class MediaCategoryItem(val categoryId: Long, val title: String, val items: List<ContentSuggestion>) : SuggestionItem() {
    override val type get() = SuggestionType.MEDIA_CATEGORY
    override val id get() = CATEGORY_IDS + categoryId

    companion object {
        private const val CATEGORY_IDS = 1L shl 40
    }
}

/** Turns the stored home categories into category rows, by position; a category with no content is left out. */
object ContentItemMapper {
    @JvmStatic
    fun map(categories: List<HomeCategoryWithContent>): List<SuggestionItem> =
        categories.sortedBy { it.category.position }.mapNotNull { entry ->
            val categoryId = entry.category.id
            val courses = entry.meditationCourses.orEmpty().map {
                ContentSuggestion(it.id, categoryId, SuggestionType.MEDITATION, it.displayTitle ?: "", it.thumbnail,
                    it.titleBackgroundColor, it.isLocked, it.isNew, null)
            }
            val dwells = entry.dwells.orEmpty().map {
                ContentSuggestion(it.id, categoryId, SuggestionType.REST, it.title ?: "", it.thumbnail,
                    it.titleBackgroundColor, it.locked, it.isNew, PlayerItem(it.mediaId, categoryId, null, false, false, categoryId))
            }
            (courses + dwells).takeIf { it.isNotEmpty() }?.let { MediaCategoryItem(categoryId, entry.category.title ?: "", it) }
        }
}
