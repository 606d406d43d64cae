/*
 * Bridges a remote BibleRepository and a local BibleDataSource, using the context only to reach
 * WorkManager. Observed state comes from local LiveData, one-off fetches return the remote
 * Response, and the two mark/pass calls write locally before calling remote. Previous and next
 * chapters are derived by chaining the chapter summary into its book's chapter list.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.jalvetec.app.data.bible.api.models.ResponseBibleChapter
import com.jalvetec.app.data.bible.db.BibleChapter
import com.jalvetec.app.ui.bible.SyncBibleWorker

class RepositoryBible(
    private val remote: BibleRepository,
    private val local: BibleDataSource,
    private val context: Context
) : BibleRepositoryApi {

    /**
     * Saves the book through local.saveBook only; nothing reaches the remote side.
     */
    override suspend fun upsertProgress(np: ResponseBibleBook) {
        return local.saveBook(np)
    }

    override fun observeChapters(parentId: Long): LiveData<List<BibleChapterItem>> {
        return local.observeChapters(parentId)
    }

    /**
     * The ids go to local.savePassedDailyPlan; there is no remote call.
     */
    override suspend fun removeChapters(ids: List<Long>) {
        local.savePassedDailyPlan(ids)
    }

    /**
     * The unique name BibleSync with REPLACE means a new request replaces any pending or running
     * one, so at most one sync is queued, and it runs only when a network connection is present.
     */
    override fun enqueueSync() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val work = OneTimeWorkRequest
            .Builder(SyncBibleWorker::class.java)
            .setConstraints(constraints)
            .build()

        WorkManager
            .getInstance(context)
            .enqueueUniqueWork("BibleSync", ExistingWorkPolicy.REPLACE, work)
    }

    /**
     * The local write comes first and stays even if the remote Response is unsuccessful; if the
     * local call throws, the remote one is never made.
     */
    override suspend fun markChapterAsPassed(chapterId: Long): Response<Unit> {
        local.markChapterAsPassed(chapterId)

        return remote.markChapterAsPassed(chapterId)
    }

    override suspend fun passDailyPlanDay(planId: Long): Response<Unit> {
        local.passDailyPlanDay(planId)

        return remote.passDailyPlanDay(planId)
    }

    override suspend fun fetchProgress(): Response<DailyPlanStats> {
        return remote.fetchProgress()
    }

    override suspend fun fetchDayPlan(day: Long): Response<ResponseBibleBookWrapper> {
        return remote.fetchDayPlan(day)
    }

    override suspend fun fetchBooks(): Response<BibleCategories> {
        return remote.fetchBooks()
    }

    override suspend fun loadChapterInfo(chapterId: Long): BibleCategory? {
        return local.loadReadingStats(chapterId)
    }

    override suspend fun fetchVersions(): Response<Unit> {
        return remote.fetchVersions()
    }

    override suspend fun fetchChapter(chapterId: Long): Response<ResponseBibleChapter> {
        return remote.fetchChapter(chapterId)
    }

    override fun observeChapter(id: Long): LiveData<BibleChapter?> {
        return local.observeChapter(id)
    }

    override fun observeChapterById(id: Long): LiveData<BibleChapter?> {
        return local.observeChapterByNumber(id)
    }

    override fun observeProgress(id: Long): LiveData<BibleSelection?> {
        return local.observeChapterSummary(id)
    }

    override fun observeChaptersByBook(
        id: Long
    ): LiveData<List<BibleTag>> {
        return local.observeVerses(id)
    }

    override fun observeBookmarks(parent: Long): LiveData<List<BibleBook>> {
        return local.observeBooks(parent)
    }

    override suspend fun storeVerses(chapters: List<ResponseBibleCategory>) {
        return local.saveCategories(chapters)
    }

    override fun observeDay(day: Long): LiveData<BibleBook?> {
        return local.observeBook(day)
    }

    override fun observeAllPlans(): LiveData<List<BibleDailyPlan>> {
        return local.observeDailyPlans()
    }

    override suspend fun saveChapter(chapter: ResponseBibleChapter) {
        return local.saveChapter(chapter)
    }

    /**
     * Both directions use neighbour, which re-subscribes to the book's chapter list whenever the
     * chapter summary changes, using book id -1 when the summary or its book is null.
     */
    override fun previous(chapterId: Long): LiveData<BibleChapter?> = neighbour(chapterId, -1)

    override fun next(chapterId: Long): LiveData<BibleChapter?> = neighbour(chapterId, 1)

    /** The nearest chapter of the same book after ([step] 1) or before ([step] -1) this one, by position. */
    private fun neighbour(chapterId: Long, step: Int): LiveData<BibleChapter?> =
        local.observeChapterSummary(chapterId).switchMap { selection ->
            local.observeChapters(selection?.book?.id ?: -1L).map { items ->
                val position = selection?.chapter?.position
                // Keeps chapters strictly on the step side of the current position: with position
                // 5 and step -1, position 3 gives (3-5)*-1 = 2 and stays, 7 gives -2 and is
                // dropped; a null position drops everything.
                val side = items.map { it.chapter }.filter { position != null && (it.position - position) * step > 0 }
                // Next takes the lowest position above, previous the highest below; an empty side
                // yields null.
                if (step > 0) side.minByOrNull { it.position } else side.maxByOrNull { it.position }
            }
        }
}
