/*
 * Contract in two halves. Suspend functions write or load data and must be called from a
 * coroutine. Plain functions return LiveData at once, and callers observe it for values.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.jalvetec.app.data.bible.api.models.ResponseBibleChapter
import com.jalvetec.app.data.bible.db.BibleChapter

/** The local side of RepositoryBible: what BibleLocalData stores in and reads from the database. */
interface BibleDataSource {
    suspend fun saveBook(book: ResponseBibleBook)
    fun observeChapters(bookId: Long): LiveData<List<BibleChapterItem>>
    /**
     * Takes a batch of day ids in one call, unlike deleteDailyPlan and passDailyPlanDay, which
     * take a single day.
     */
    suspend fun savePassedDailyPlan(days: List<Long>)
    suspend fun deleteDailyPlan(day: Long)
    suspend fun markChapterAsPassed(chapterId: Long)
    suspend fun passDailyPlanDay(day: Long)
    /**
     * The result is nullable, so callers must handle a day with nothing to return.
     */
    suspend fun loadReadingStats(day: Long): BibleCategory?
    fun observeChapter(chapterId: Long): LiveData<BibleChapter?>
    fun observeChapterByNumber(chapter: Long): LiveData<BibleChapter?>
    fun observeChapterSummary(chapterId: Long): LiveData<BibleSelection?>
    fun observeVerses(chapterNumber: Long): LiveData<List<BibleTag>>
    fun observeBooks(categoryId: Long): LiveData<List<BibleBook>>
    suspend fun saveCategories(categories: List<ResponseBibleCategory>)
    fun observeBook(bookId: Long): LiveData<BibleBook?>
    fun observeDailyPlans(): LiveData<List<BibleDailyPlan>>
    suspend fun saveChapter(chapter: ResponseBibleChapter)
}
