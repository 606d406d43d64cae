/*
 * Declares the soul-state data layer in two halves: Repository, which view models and a worker
 * call, and SoulStateLocalSource, the database and preferences side behind it. Repository pairs
 * LiveData observers with suspend fetch or save calls, so screens observe stored rows while
 * separate calls refresh them. The network-backed calls return Retrofit Response objects, so
 * callers see the HTTP status and must check it themselves.
 */
package unnamed

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * The soul-state data layer (mood checker, stats, emotion reading, check-up, the home feed's daily
 * response and categories), under the member names its view models and SendMoodAnswerWorker call.
 */
interface SoulStateDataContract {
    /**
     * Its members fall into mood-check flags, the home feed, emotions and verses, stats per
     * period, the check-up and the menu badges.
     */
    interface Repository {
        fun isMoodChecked(): Boolean
        fun isMoodCheckerPassed(): Boolean
        fun isMoodCheckRequired(): Boolean
        fun setMoodChecked(checked: Boolean)
        fun isMoodCheckerStarterShown(): Boolean

        fun getDailyResponse(): LiveData<ResponseSuggestions>
        suspend fun fetchDailyResponse(scope: CoroutineScope)
        fun getHomeCategories(): LiveData<List<HomeCategoryWithContent>>
        suspend fun fetchHomeCategories(scope: CoroutineScope)

        fun calculateScore(emotions: List<Emotion3Entry>): Float
        fun observeEmotions(): LiveData<List<Emotion2>>
        suspend fun loadEmotions(): Response<OptionsResponse>
        suspend fun saveEmotions(emotions: List<EmotionSuggestion>)
        fun getEmotionScenario(emotionId: Long): LiveData<Emotion2?>
        fun getVerses(emotionId: Long): LiveData<List<EmotionVerseWithPosition>>
        suspend fun sendMoodAnswers(answers: RequestMoodAnswers): Response<DetailsResponse>
        suspend fun postRecommendationPass(recommendationId: Long, type: String): Response<Unit>

        suspend fun getStats(period: MoodPeriod): Response<PeriodSummaryResponse>
        suspend fun saveSummary(stats: StatsEntity)
        suspend fun saveChart(items: List<StatsChart>)
        /**
         * Both saveEmotions overloads take a List, and both erase to the same JVM signature;
         * JvmName gives this one a distinct JVM name, and the suppression lets JvmName stand on an
         * interface member.
         */
        @Suppress("INAPPLICABLE_JVM_NAME")
        @JvmName("saveStatsEmotions")
        suspend fun saveEmotions(emotions: List<StatsMoodEmotion>)
        /**
         * Stats reads are keyed by MoodPeriod, as getStats is, so one period's summary, chart and
         * shares come from a single fetch but are observed separately.
         */
        fun getStatsSummary(period: MoodPeriod): LiveData<StatsEntity?>
        fun getStatsChart(period: MoodPeriod): LiveData<List<StatsChart>>
        fun getStatsEmotions(period: MoodPeriod): LiveData<List<StatsMoodEmotion>>

        fun getCheckUpQuestions(): LiveData<List<QuestionWithOptions>>
        suspend fun fetchCheckUpQuestions(): Response<List<QuestionEntry>>
        suspend fun saveCheckUpQuestions(questions: List<QuestionEntry>)
        suspend fun sendCheckUpAnswers(answers: List<AnswerRequest>): Response<ReportUrlResponse>
        suspend fun getCheckUpPassedCount(): Response<SnapshotResponse>
        suspend fun getCheckUpReport(): Response<ReportUrlResponse>

        fun observeMenuItems(): LiveData<MenuUpdate?>
        suspend fun saveMenuItems(items: MenuUpdate)
        suspend fun visitMenuItem(section: AnalyticsSection)
        suspend fun fetchMenuUpdates(): Response<MenuUpdatesResponse>
    }
}

/**
 * Short name for the nested Repository, so callers need not qualify it.
 */
typealias SoulStateDataRepository = SoulStateDataContract.Repository

/** What SoulStateRepository reads and writes locally (SoulStateLocalData: database and preferences). */
interface SoulStateLocalSource {
    fun isMoodChecked(): Boolean
    fun setMoodChecked(checked: Boolean)
    fun isMoodCheckerStarterShown(): Boolean
    fun observeStatByPeriod(period: MoodPeriod): LiveData<StatsEntity?>
    fun observeQuestions(): LiveData<MenuUpdate?>
    fun observeEmotion(id: Long): LiveData<Emotion2?>
    suspend fun writeQuestionToDatabase(response: List<QuestionEntry>)
    suspend fun saveEmotions(list: List<EmotionSuggestion>)
    suspend fun clearQuestions()
    suspend fun saveStatsChart(stats: List<StatsChart>)
    fun observeStatsByPeriod(period: MoodPeriod): LiveData<List<StatsChart>>
    fun observeHomeEmotions(): LiveData<List<Emotion2>>
    fun observeHome(): LiveData<List<HomeCategoryWithContent>>
    fun observeCheckUpQuestions(): LiveData<List<QuestionWithOptions>>
    fun observeDwells(period: MoodPeriod): LiveData<List<StatsMoodEmotion>>
    fun observeVerses(id: Long): LiveData<List<EmotionVerseWithPosition>>
    suspend fun saveStat(stat: StatsEntity)
    suspend fun saveSuggestionsQuestion(q: MenuUpdate)
    suspend fun clearEmotions()
    suspend fun saveHome(list: List<HomeCategoryMapper>)
    suspend fun saveDwells(dwells: List<StatsMoodEmotion>)
    /**
     * The only save method here that is not suspend, so it can be called outside a coroutine; no
     * observer in this interface reads back what it stores.
     */
    fun saveSuggestions(suggestions: ResponseSuggestions)
    suspend fun markRestVisited()
    suspend fun markMeditationVisited()
}
