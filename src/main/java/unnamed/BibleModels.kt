package unnamed

import com.jalvetec.app.data.bible.api.models.ResponseBibleChapter

/* Bible answers of BibleApi, written from their callers (BibleViewModel, ViewModelBibleDailyPlan, BibleLocalData). */

/** GET bible/categories: `data.categories`. */
class BibleCategories(val categories: List<ResponseBibleCategory>)

/** GET bible/daily-plan/stats: `data.ids`, the passed plan days. */
class DailyPlanStats(val ids: List<Long>)

class ResponseBibleCategory(
    val id: Long,
    val title: String,
    val position: Int,
    val featured: Boolean,
    val books: List<ResponseBibleBook>
) {
    fun toBibleCategory() = BibleCategory(id, title, position, featured)
}

class ResponseBibleBook(
    val id: Long,
    val title: String,
    val position: Int,
    val passed: Boolean,
    val chapters: List<ResponseBibleChapter>?
) {
    fun toBibleBook() = BibleBook(id, title, position, passed)
}
