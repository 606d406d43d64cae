package unnamed

import com.jalvetec.app.data.meditation.db.MeditationCourse
import com.jalvetec.app.data.player.models.PlayerItem

/**
 * A row of the meditation search (MeditationSearchViewModel builds them, MeditationSearchAdapter shows them): the
 * two section headers, meditations and courses. Written from those callers; the view model names the rows SearchResult,
 * HeaderItem, CourseHeaderItem, the adapter MeditationSearchResult*.
 */
enum class MeditationSearchResultItemType(val type: Int) { MeditationHeader(0), CourseHeader(1), Meditation(2), Course(3) }

abstract class SearchResult(val type: MeditationSearchResultItemType) {
    abstract val id: Long
}

typealias MeditationSearchResult = SearchResult

data class MeditationSearchResultMeditationHeader(val title: String = "Meditations", override val id: Long = -1L) :
    SearchResult(MeditationSearchResultItemType.MeditationHeader)

data class MeditationSearchResultCourseHeader(val title: String = "Courses", override val id: Long = -2L) :
    SearchResult(MeditationSearchResultItemType.CourseHeader)

data class MeditationSearchResultMeditation(
    override val id: Long, val title: String, val subtitle: String?, val locked: Boolean, val imageUrl: String?,
    val courseId: Long, val mediaId: String
) : SearchResult(MeditationSearchResultItemType.Meditation) {
    fun isLocked() = locked

    /** Plays from the search playlist (-4, "search_meditation" in RepositoryPlayer). */
    fun toPlayerItem(): PlayerItem = PlayerItem.Companion().create(mediaId, -4L, null, false, false, null)
}

data class MeditationSearchResultCourse(
    override val id: Long, val title: String, val subtitle: String?, val locked: Boolean, val imageUrl: String?
) : SearchResult(MeditationSearchResultItemType.Course) {
    fun isLocked() = locked
}

fun HeaderItem() = MeditationSearchResultMeditationHeader()

fun CourseHeaderItem() = MeditationSearchResultCourseHeader()

/** Locked while the user is unpaid and the stand-in marks the item locked. */
fun MeditationWithCourse.toSearchResult(paid: Boolean): SearchResult = with(meditation) {
    MeditationSearchResultMeditation(id, title, courseTitle, isLocked && !paid, courseThumbnail, courseId, mediaId)
}

fun MeditationCourse.toSearchResult(paid: Boolean): SearchResult =
    MeditationSearchResultCourse(id, title, author, isLocked && !paid, thumbnail)
