package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Repository backed by a local and a remote data source.
 */
class SoulStateRepository(
    private val localSource: SoulStateLocalSource,
    private val remoteSource: SoulStateRemoteSource,
    private val dispatcher: DispatchersProvider
) : SoulStateDataRepository {

    /**
     * Read from the local source on every access, never cached here.
     */
    override val isOnboarded: Boolean
        get() = localSource.isOnboarded

    private val suggestionsLiveData = MutableLiveData<ResponseSuggestions>()
    /**
     * Exposed read-only, so only this class can post suggestions.
     */
    override val suggestions: LiveData<ResponseSuggestions> = suggestionsLiveData

    /**
     * Fetches fresh suggestions from the remote endpoint and stores them in
     * both the in-memory LiveData and the local cache.
     */
    override suspend fun refreshInBackground(scope: CoroutineScope) {
        // The caller's scope owns this job. The function returns right after launching and does
        // not wait for the fetch. Failures are only logged and never reach the caller.
        scope.launch {
            runCatching {
                val networkResponse = withContext(dispatcher.io) {
                    remoteSource.getSuggestions().toNetworkResponse()
                }
                // A response that is not ApiSuccess is dropped, so both the LiveData and the cache
                // keep their previous value.
                if (networkResponse is ApiSuccess) {
                    val suggestions = networkResponse.value
                    // postValue can be called from any thread. Observers are updated before the
                    // cache write below, so they may see suggestions that are not cached yet.
                    suggestionsLiveData.postValue(suggestions)
                    withContext(dispatcher.io) {
                        cacheSuggestions(suggestions)
                    }
                }
            }
                .onFailure { Logger4.log("fetchSuggestions: ${it.message}") }
        }
    }

    override fun setNotifications(enabled: Boolean) = localSource.setNotifications(enabled)
    override fun averageEmotionScore(emotions: List<EmotionItem>): Float {
        // Sums intensities, halves the total, scales by 5, then averages over the list size. For
        // intensities 2 and 4: 6 / 2 = 3, 3 * 5 = 15, 15 / 2 = 7.5. An empty list gives 0 / 0 in
        // float arithmetic, which is NaN, not an exception.
        return emotions.map { it.emotion.intensity }.sum() / 2.0f * 5.0f / emotions.size
    }

    override val latestEntry: LiveData<EntryRecord?>
        get() = localSource.latestEntry

    fun cacheSuggestions(suggestions: ResponseSuggestions) = localSource.saveSuggestions(suggestions)

    // --- Suspend functions that write to the local source ---

    override suspend fun saveItems(items: List<NoteRef>) = localSource.saveItems(items)

    override suspend fun saveRecords(records: List<RecordEntity>) = localSource.saveRecords(records)

    override suspend fun saveSummary(stats: StatsEntity) = localSource.saveSummary(stats)

    suspend fun saveAnswers(answers: List<AnswerRecord>) = localSource.saveAnswers(answers)

    override suspend fun saveHistory(history: List<HistoryItem>) = localSource.saveHistory(history)

    override suspend fun saveEntries(entries: List<EntryItem>) = localSource.saveEntries(entries)

    override suspend fun saveEntry(entry: EntryRecord) = localSource.saveEntry(entry)

    override val hasCompletedSetup: Boolean
        get() = localSource.hasCompletedSetup

    /** Marks the given section as visited in the local source; other sections are ignored. */
    override suspend fun visitMainMenuScreen(section: AnalyticsSection) {
        when (section) {
            AnalyticsSection.REST -> localSource.markRestVisited()
            AnalyticsSection.MEDITATION -> localSource.markMeditationVisited()
            else -> Unit
        }
    }

    // --- The getters ---

    override suspend fun fetchProfile(): Response<ProfileResponse> = remoteSource.getProfile()

    override suspend fun fetchOptions(): Response<OptionsResponse> = remoteSource.getOptions()

    override suspend fun fetchUserInfo(): Response<ReportUrlResponse> = remoteSource.getReportUrl()

    override suspend fun fetchPeriodSummary(period: MoodPeriod): Response<PeriodSummaryResponse> = remoteSource.getPeriodSummary(period)

    override suspend fun fetchHistory(): Response<List<HistoryItem>> = remoteSource.getHistory()

    override suspend fun fetchSnapshot(): Response<SnapshotResponse> = remoteSource.getSnapshot()

    /**
     * Fetches home data in the background and saves it to the local source.
     */
    override suspend fun syncInBackground(scope: CoroutineScope) {
        // Same launch-and-return pattern as refreshInBackground: the caller's scope owns the job
        // and errors are only logged.
        scope.launch {
            runCatching {
                val response = withContext(dispatcher.io) {
                    remoteSource.getHome().toNetworkResponse()
                }
                // Saved answers are only replaced on success.
                if (response is ApiSuccess) {
                    val answers = response.value
                    withContext(dispatcher.io) { saveAnswers(answers) }
                }
            }
                .onFailure { Logger4.log("fetchHome: ${it.message}") }
        }
    }

    override suspend fun postSurvey(answers: List<SurveyAnswer>): Response<ReportUrlResponse> {
        return remoteSource.postSurvey(SurveyRequest(answers = answers))
    }
    override suspend fun fetchDetails(
        requestMoodAnswers: RequestMoodAnswers
    ): Response<DetailsResponse> = remoteSource.getDetails(requestMoodAnswers)

    override suspend fun submitEntry(recordId: Long, payloadJson: String): Response<Unit> {
        return remoteSource.submitEntry(recordId, payloadJson)
    }

    // --- Simple openers ---

    override fun observeTags(): LiveData<List<HomeCategoryWithContent>> = localSource.observeTags()
    override fun observeEntries(period: MoodPeriod): LiveData<List<EntryItem>> = localSource.observeEntries(period)
    override fun observeReminders(): LiveData<List<ReminderItem>> = localSource.observeReminders()
    override fun observeSummary(period: MoodPeriod): LiveData<List<SummaryItem>> = localSource.observeSummary(period)
    override fun observeMetrics(period: MoodPeriod): LiveData<StatsEntity?> = localSource.observeMetrics(period)
    override fun observeStates(): LiveData<List<Emotion2>> = localSource.observeStates()
    override fun observeHistory(limit: Long): LiveData<List<VerseEntry>> = localSource.observeHistory(limit)

    override fun getStatByTime(epochDay: Long): LiveData<Emotion2?> = localSource.getStatByTime(epochDay)

}
