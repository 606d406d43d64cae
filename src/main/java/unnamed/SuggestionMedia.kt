package unnamed

/**
 * One content card of a home media row as SuggestionMediaAdapter shows it: its title, image (a
 * wider one when it is alone in the row), title strip colour, and lock and new marks.
 */
data class SuggestionMedia(
    val id: Long,
    val category: Long,
    val title: String?,
    val imageUrl: String?,
    val singleImageUrl: String?,
    val backgroundColor: String?,
    val isLocked: Boolean,
    val isNew: Boolean,
    val isPremium: Boolean,
)
