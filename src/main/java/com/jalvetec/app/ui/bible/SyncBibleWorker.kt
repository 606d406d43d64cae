/*
 * Uploads locally stored ids of passed Bible chapters and daily plan days, one request per id, as
 * a background job. doWork syncs chapters first and moves on to the daily plan only when every
 * chapter request succeeded. Each batch sends a snapshot of its stored ids and then writes back
 * only the ids that are still unsent.
 */
package com.jalvetec.app.ui.bible

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.PreferencesRepository as RepositoryPreferences
import unnamed.ApiSuccess
import unnamed.BibleApi
import unnamed.toNetworkResponse
import unnamed.AppComponent
import unnamed.LazyFactory
import unnamed.Logger4
import unnamed.appComponent
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

class SyncBibleWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {
    /**
     * Both bibleService and preferences are resolved through this component, so the first access
     * to either one builds it from the context.
     */
    private val appComponent: AppComponent by LazyFactory.instance.create { context.appComponent() }
    private val bibleService: BibleApi by lazy {
        appComponent.componentProvider().getBibleComponent().bibleApi()
    }
    private val preferences: RepositoryPreferences by LazyFactory.instance.create { appComponent.preferencesRepository() }

    /**
     * A retry leaves the unsent ids in preferences, so the next run sends only those ids and any
     * that were added since.
     */
    override suspend fun doWork(): Result = coroutineScope {
        Logger4.getLogger("BIBLENEW").info("SyncBibleWorker: Start")
        val successChapters = syncPassedBibleChapters()
        if (!successChapters) {
            Logger4.getLogger("BIBLENEW").info("SyncBibleWorker: error")
            return@coroutineScope Result.retry()
        }
        val successDailyPlanDays = syncPassedBibleDailyPlan()
        if (successDailyPlanDays) {
            Logger4.getLogger("BIBLENEW").info("SyncBibleWorker: success")
            Result.success()
        } else {
            Logger4.getLogger("BIBLENEW").info("SyncBibleWorker: error")
            Result.retry()
        }
    }

    /**
     * An id that does not parse as a Long throws here and counts as a failure, so it stays stored
     * and is tried again on every run.
     */
    suspend fun syncPassedBibleDailyPlanDay(dayId: String): Boolean {
        return try {
            val result = bibleService.passDailyPlan(
                dayId.toLong()
            ).toNetworkResponse()
            result is ApiSuccess
        } catch (e: Throwable) {
            false
        }
    }

    suspend fun syncPassedBibleChapter(chapterId: String): Boolean {
        return try {
            val result = bibleService.markChapterPassed(
                chapterId.toLong()
            ).toNetworkResponse()
            // Any response other than ApiSuccess counts as a failure, as does any exception.
            result is ApiSuccess
        } catch (e: Throwable) {
            false
        }
    }

    suspend fun syncPassedBibleChapters(): Boolean {
        val noPassList = mutableSetOf<String>()
        // The snapshot keeps ids stored during the loop out of sent, so they survive the merge.
        // For example, with {1,2} stored, a failure on 2 and a 3 added meanwhile, {2,3} is saved
        // and false is returned.
        val sent = preferences.getBibleChapterPassed().toSet()
        for (chapterId in sent) {
            val success = syncPassedBibleChapter(chapterId)
            if (!success) {
                noPassList.add(chapterId)
            }
            // Pause between consecutive requests
            delay(500L)
        }

        // Synced ids drop out; failures and ids stored while the requests ran are kept for the
        // next run. After a fully successful pass with nothing new an empty set is saved.
        preferences.setBibleChapterPassed(preferences.getBibleChapterPassed() - sent + noPassList)

        return noPassList.isEmpty()
    }

    suspend fun syncPassedBibleDailyPlan(): Boolean {
        val noPassList = mutableSetOf<String>()
        val sent = preferences.getBibleDailyPlanPassed().toSet()
        for (dayId in sent) {
            val success = syncPassedBibleDailyPlanDay(dayId)
            if (!success) {
                noPassList.add(dayId)
            }
            // Pause between consecutive requests
            delay(500L)
        }

        preferences.setBibleDailyPlanPassed(preferences.getBibleDailyPlanPassed() - sent + noPassList)

        // With nothing stored, the loop is skipped and the method returns true.
        return noPassList.isEmpty()
    }
}
