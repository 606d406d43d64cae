package unnamed

import com.jalvetec.app.data.bible.api.models.ResponseBibleChapter

/** The remote side of RepositoryBible, as it calls it; BibleRepositoryImpl passes each call to BibleApi. */
interface BibleRepository {
    suspend fun fetchProgress(): Response<DailyPlanStats>

    suspend fun fetchBooks(): Response<BibleCategories>

    suspend fun fetchDayPlan(day: Long): Response<ResponseBibleBookWrapper>

    suspend fun fetchChapter(chapterId: Long): Response<ResponseBibleChapter>

    suspend fun fetchVersions(): Response<Unit>

    suspend fun markChapterAsPassed(chapterId: Long): Response<Unit>

    suspend fun passDailyPlanDay(planId: Long): Response<Unit>
}
