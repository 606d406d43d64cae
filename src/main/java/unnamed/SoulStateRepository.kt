/*
 * Connects a local store and a remote API for mood-check, stats, home and suggestion data. Most
 * methods pass straight through: flag reads, saves and LiveData observers go to localSource, and
 * one-shot requests return the remote Retrofit Response to the caller unchanged. Two background
 * fetches, for suggestions and home categories, launch in the caller's scope, make the network
 * call on dispatcher.io and persist only an ApiSuccess result. All three mood-check flags come
 * from the one stored flag that setMoodChecked writes.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Repository backed by a local and a remote data source.
 */
class SoulStateRepository(
    private val localSource: SoulStateLocalSource,
    private val remoteSource: SoulStateRemoteSource,
    private val dispatcher: DispatchersProvider
) : SoulStateDataRepository {

    override fun isMoodChecked(): Boolean = localSource.isMoodChecked()

    /** The same stored flag under the name MoodStatsViewModel reads. */
    override fun isMoodCheckerPassed(): Boolean = isMoodChecked()

    /** The feed stores the inverse of its response's moodRequired (setMoodChecked), read back here. */
    override fun isMoodCheckRequired(): Boolean = !isMoodChecked()

    /**
     * Only fetchDailyResponse posts here, and nothing reloads it from the local cache, so
     * observers of getDailyResponse see no value until a fetch in this instance succeeds.
     */
    private val suggestionsLiveData = MutableLiveData<ResponseSuggestions>()
    override fun getDailyResponse(): LiveData<ResponseSuggestions> = suggestionsLiveData

    /**
     * Fetches fresh suggestions from the remote endpoint and stores them in
     * both the in-memory LiveData and the local cache.
     */
    override suspend fun fetchDailyResponse(scope: CoroutineScope) {
        // The suspend function returns once the job is launched and does not wait for the network
        // call; the job lives and is cancelled with the given scope.
        scope.launch {
            runCatching {
                // The remote call runs on dispatcher.io, and the code below resumes on the scope's
                // own dispatcher.
                val networkResponse = withContext(dispatcher.io) {
                    remoteSource.getSuggestions().toNetworkResponse()
                }
                // Any other result of toNetworkResponse is dropped without posting, caching or
                // logging; only thrown exceptions reach onFailure.
                if (networkResponse is ApiSuccess) {
                    val suggestions = networkResponse.data
                    // postValue allows this to run off the main thread. Publishing comes before
                    // caching, so observers still get the data if the cache write then throws,
                    // which is only logged.
                    suggestionsLiveData.postValue(suggestions)
                    withContext(dispatcher.io) {
                        cacheSuggestions(suggestions)
                    }
                }
            }
                .onFailure { Logger4.log("fetchSuggestions: ${it.message}") }
        }
    }

    override fun setMoodChecked(checked: Boolean) = localSource.setMoodChecked(checked)
    override fun calculateScore(emotions: List<Emotion3Entry>): Float {
        // Sums intensities, halves, scales by 5 and divides by the count. Intensities 2 and 4 give
        // 6, then 3, then 15, then 7.5. An empty list divides zero by zero and yields NaN.
        return emotions.map { it.emotion.intensity }.sum() / 2.0f * 5.0f / emotions.size
    }

    override fun observeMenuItems(): LiveData<MenuUpdate?> = localSource.observeQuestions()

    fun cacheSuggestions(suggestions: ResponseSuggestions) = localSource.saveSuggestions(suggestions)

    // --- Suspend functions that write to the local source ---

    override suspend fun saveEmotions(emotions: List<EmotionSuggestion>) = localSource.saveEmotions(emotions)

    /**
     * Both saveEmotions overloads erase to the same JVM signature, so this one gets its own JVM
     * name, and the suppression allows the annotation on an override.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("saveStatsEmotions")
    override suspend fun saveEmotions(emotions: List<StatsMoodEmotion>) = localSource.saveDwells(emotions)

    override suspend fun saveSummary(stats: StatsEntity) = localSource.saveStat(stats)

    suspend fun saveAnswers(answers: List<HomeCategoryMapper>) = localSource.saveHome(answers)

    override suspend fun saveCheckUpQuestions(questions: List<QuestionEntry>) = localSource.writeQuestionToDatabase(questions)

    override suspend fun saveChart(items: List<StatsChart>) = localSource.saveStatsChart(items)

    override suspend fun saveMenuItems(items: MenuUpdate) = localSource.saveSuggestionsQuestion(items)

    override fun isMoodCheckerStarterShown(): Boolean = localSource.isMoodCheckerStarterShown()

    /** Marks the given section as visited in the local source; other sections are ignored. */
    override suspend fun visitMenuItem(section: AnalyticsSection) {
        when (section) {
            AnalyticsSection.REST -> localSource.markRestVisited()
            AnalyticsSection.MEDITATION -> localSource.markMeditationVisited()
            else -> Unit
        }
    }

    // --- The getters ---

    override suspend fun fetchMenuUpdates(): Response<MenuUpdatesResponse> = remoteSource.getMenuUpdates()

    override suspend fun loadEmotions(): Response<OptionsResponse> = remoteSource.getOptions()

    override suspend fun getCheckUpReport(): Response<ReportUrlResponse> = remoteSource.getReportUrl()

    /**
     * The period is turned into an integer for the request; if the converter returns null for a
     * period, the !! throws to the caller before any network call.
     */
    override suspend fun getStats(period: MoodPeriod): Response<PeriodSummaryResponse> = remoteSource.getPeriodSummary(LocalDayConverter().toInteger(period)!!)

    override suspend fun fetchCheckUpQuestions(): Response<List<QuestionEntry>> = remoteSource.getCheckUpQuestions()

    override suspend fun getCheckUpPassedCount(): Response<SnapshotResponse> = remoteSource.getSnapshot()

    /**
     * Fetches home data in the background and saves it to the local source.
     */
    override suspend fun fetchHomeCategories(scope: CoroutineScope) {
        // Uses the same launch and background pattern as fetchDailyResponse, but the result is
        // only saved locally and never posted to an in-memory LiveData.
        scope.launch {
            runCatching {
                val response = withContext(dispatcher.io) {
                    remoteSource.getHome().toNetworkResponse()
                }
                if (response is ApiSuccess) {
                    val answers = response.data
                    // Switches to dispatcher.io again because the earlier withContext has already
                    // returned to the scope's dispatcher.
                    withContext(dispatcher.io) { saveAnswers(answers) }
                }
            }
                .onFailure { Logger4.log("fetchHome: ${it.message}") }
        }
    }

    override suspend fun sendCheckUpAnswers(answers: List<AnswerRequest>): Response<ReportUrlResponse> {
        // Wraps the answer list in a SurveyRequest body. The report URL response goes back
        // unchanged and nothing is cached.
        return remoteSource.postSurvey(SurveyRequest(answers = answers))
    }
    override suspend fun sendMoodAnswers(
        requestMoodAnswers: RequestMoodAnswers
    ): Response<DetailsResponse> = remoteSource.getDetails(requestMoodAnswers)

    override suspend fun postRecommendationPass(recordId: Long, payloadJson: String): Response<Unit> {
        return remoteSource.submitEntry(recordId, payloadJson)
    }

    // --- Simple openers ---

    override fun getHomeCategories(): LiveData<List<HomeCategoryWithContent>> = localSource.observeHome()
    /**
     * The period is passed to the local source as is, with no conversion, unlike getStats.
     */
    override fun getStatsChart(period: MoodPeriod): LiveData<List<StatsChart>> = localSource.observeStatsByPeriod(period)
    override fun getCheckUpQuestions(): LiveData<List<QuestionWithOptions>> = localSource.observeCheckUpQuestions()
    override fun getStatsEmotions(period: MoodPeriod): LiveData<List<StatsMoodEmotion>> = localSource.observeDwells(period)
    override fun getStatsSummary(period: MoodPeriod): LiveData<StatsEntity?> = localSource.observeStatByPeriod(period)
    override fun observeEmotions(): LiveData<List<Emotion2>> = localSource.observeHomeEmotions()
    override fun getVerses(emotionId: Long): LiveData<List<EmotionVerseWithPosition>> = localSource.observeVerses(emotionId)

    override fun getEmotionScenario(emotionId: Long): LiveData<Emotion2?> = localSource.observeEmotion(emotionId)

}
