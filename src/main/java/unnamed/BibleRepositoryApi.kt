/*
 * Interface mixing three kinds of members. The Response-returning suspend calls match
 * BibleRepository's signatures one for one. Other suspend functions write or load local data.
 * Plain functions return LiveData for callers to observe. Suspend members need a coroutine, while
 * enqueueSync and the observers return at once.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.jalvetec.app.data.bible.api.models.ResponseBibleChapter
import com.jalvetec.app.data.bible.db.BibleChapter

/** The Bible repository as the Bible view models reach it (BibleComponent.repositoryBible()); RepositoryBible implements it. */
interface BibleRepositoryApi {
    suspend fun upsertProgress(np: ResponseBibleBook)
    fun observeChapters(parentId: Long): LiveData<List<BibleChapterItem>>
    suspend fun removeChapters(ids: List<Long>)
    /**
     * Neither suspends nor returns a result, so callers cannot wait for or check its outcome.
     */
    fun enqueueSync()
    /**
     * The result is a Response; callers must check it themselves.
     */
    suspend fun markChapterAsPassed(chapterId: Long): Response<Unit>
    suspend fun passDailyPlanDay(planId: Long): Response<Unit>
    suspend fun fetchProgress(): Response<DailyPlanStats>
    suspend fun fetchDayPlan(day: Long): Response<ResponseBibleBookWrapper>
    suspend fun fetchBooks(): Response<BibleCategories>
    /**
     * Nullable: callers must handle a chapter that yields nothing.
     */
    suspend fun loadChapterInfo(chapterId: Long): BibleCategory?
    suspend fun fetchVersions(): Response<Unit>
    suspend fun fetchChapter(chapterId: Long): Response<ResponseBibleChapter>
    /**
     * Both chapter observers emit nullable values, so observers must handle null.
     */
    fun observeChapter(id: Long): LiveData<BibleChapter?>
    fun observeChapterById(id: Long): LiveData<BibleChapter?>
    fun observeProgress(id: Long): LiveData<BibleSelection?>
    fun observeChaptersByBook(id: Long): LiveData<List<BibleTag>>
    fun observeBookmarks(parent: Long): LiveData<List<BibleBook>>
    /**
     * Takes whole category objects, with their nested books, rather than separate chapter rows.
     */
    suspend fun storeVerses(chapters: List<ResponseBibleCategory>)
    fun observeDay(day: Long): LiveData<BibleBook?>
    fun observeAllPlans(): LiveData<List<BibleDailyPlan>>
    suspend fun saveChapter(chapter: ResponseBibleChapter)
    /** The chapter before / after this one in its book (the reader's previous and next buttons). */
    fun previous(chapterId: Long): LiveData<BibleChapter?>
    /**
     * Emits nullable chapters, so the reader must handle null here as well as in previous.
     */
    fun next(chapterId: Long): LiveData<BibleChapter?>
}
