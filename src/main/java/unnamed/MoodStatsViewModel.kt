package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.jalvetec.app.data.profile.data.ProfileDataContract
import com.jalvetec.app.data.profile.data.UserSettingsDataContract
import com.jalvetec.app.di.components.profile.ProfileComponent
import com.jalvetec.app.di.components.profile.soulstate.SoulStateComponent
import com.jalvetec.app.di.components.profile.usersettings.UserSettingsComponent

class MoodStatsViewModel(
    statsType: Int,
    private val analyticsHelper: AnalyticsTracker,
    private val dispatcher: DispatchersProvider,
    private val repoPreferences: PreferencesRepository,
    private val mixpanelAPI: MixpanelApi,
    application: Application
) : JalvetecViewModel(application) {
    private val statsType: Int = statsType

    /*
     * DI components
     */

    /**
     * Profile component for getting [ProfileDataRepository].
     */
    private val profileComponent: ProfileComponent by LazyFactory.create {
        appComponent.profileComponent()
    }

    /**
     * Soul state component for getting [SoulStateDataRepository].
     */
    private val soulStateComponent: SoulStateComponent by LazyFactory.create {
        appComponent.soulStateComponent()
    }

    private val socialComponent: SocialComponent by LazyFactory.create {
        appComponent.socialComponent()
    }

    private val userSettingsComponent: UserSettingsComponent by LazyFactory.create {
        appComponent.userSettingsComponent()
    }

    /*
     * Data Repositories
     */

    /**
     * Repository for accessing [UserProfile].
     */
    private val repoProfile: ProfileDataContract.Repository by LazyFactory.create {
        profileComponent.profileRepository()
    }

    /**
     * Repository for accessing [StatsEntity].
     */
    private val repoSoulState: SoulStateDataRepository by LazyFactory.create {
        soulStateComponent.soulStateRepository()
    }

    /**
     * Repository used for sharing the mood result.
     * */
    private val repoSocial: SocialDataContract.Repository by LazyFactory.create {
        socialComponent.socialRepository()
    }

    /**
     * Repository for accessing [ReminderEntity].
     * */
    private val repoUserSettings: UserSettingsDataContract.Repository by LazyFactory.create {
        userSettingsComponent.userSettingsRepository()
    }

    /**
     * All [ComponentKey]'s which are used within this view model.
     */
    private val componentKeys: List<ComponentKey> = listOf(
        ComponentKey.COMPANION.soulStateComponent,
        ComponentKey.COMPANION.profileComponent,
        ComponentKey.COMPANION.socialComponent,
        ComponentKey.COMPANION.userSettingsComponent
    )

    private val loadingEvent: LiveDataSource<Boolean> = LiveDataSource()

    /**
     * Data source class for emitting sharing event
     * */
    private val shareEvent: LiveDataSource<Boolean> = LiveDataSource()

    /**
     * Data source class for emitting error event
     * */
    private val errorEvent: LiveDataSource<Boolean> = LiveDataSource()

    /**
     * Data source class for emitting mood checker event
     * */
    private val moodCheckerPassedEvent: LiveDataSource<Boolean> = LiveDataSource()

    /**
     * Data source class for emitting paywall opening event
     * */
    private val backHomeEvent: LiveDataSource<Boolean> = LiveDataSource()

    /**
     * Mutable stats list
     * */
    private val mutableStats: MutableLiveData<List<StatsListItem>> = MutableLiveData()

    /**
     * Stats items list
     * */
    val stats: LiveData<List<StatsListItem>> = mutableStats

    /**
     * Mutable stats period value
     * */
    private val period: MutableLiveData<MoodPeriod> = MutableLiveData()

    /**
     * Stats summary
     * */
    val summary: LiveData<StatsEntity?> = periodLiveData.switchMap {
        // Re-queried whenever the period changes, and switchMap drops the previous period's
        // source. This relies on period being declared above, because periodLiveData reads it
        // through a getter while this initializer runs.
        soulStateRepository().getStatsSummary(it)
    }

    /**
     * Stats chart
     * */
    val chart: LiveData<List<ChartItem>> = periodLiveData.switchMap {
        soulStateRepository().getStatsChart(it)
    }

    /**
     * Stats emotions
     * */
    val emotions: LiveData<List<EmotionItem>> = periodLiveData.switchMap {
        soulStateRepository().getStatsEmotions(it).switchMap { shares ->
            soulStateRepository().observeEmotions().map { all ->
                shares.mapNotNull { share -> all.firstOrNull { e -> e.id == share.emotionId }?.let { e -> EmotionItem(share, e) } }
            }
        }
    }

    /**
     * Whether the mood checker is passed.
     * */
    val moodCheckerPassed: LiveData<Boolean> = liveData {
        // Emits once, on first observation. It is not re-read when the mood checker is later
        // passed.
        emit(soulStateRepository().isMoodCheckerPassed())
    }


    /*
     * User profile
     */

    /**
     * LiveData of the current [UserProfile].
     */
    val statsState: LiveData<UserProfile?> = profileRepository().getUserLiveData()

    /**
     * Mood checker configuration
     * */
    private val moodCheckerConfig = userSettingsRepository().reminder(ReminderType.MOOD_CHECKER)

    /**
     * MoodChecker availability status
     * */
    val moodCheckerAvailable: LiveData<Boolean> = moodCheckerConfig.distinctUntilChanged().map {
        // A missing config counts as unavailable. distinctUntilChanged runs before the map, so
        // equal configs are not mapped again.
        it != null && it.isEnabled
    }

    /**
     * Emits every time when the screen should be shared.
     */
    val shareEventLiveData: LiveDataSource<Boolean>
        get() = shareEvent

    /**
     * Emits every time when the paywall should be opened.
     */
    val backHomeEventLiveData: LiveDataSource<Boolean>
        get() = backHomeEvent

    /**
     * Error event.
     */
    val errorEventLiveData: LiveDataSource<Boolean>
        get() = errorEvent

    /**
     * LiveData which emits [Boolean] everytime when
     * user goes to mood checker screen
     */
    val moodCheckerEventLiveData: LiveDataSource<Boolean>
        get() = moodCheckerPassedEvent

    /**
     * LiveData which emits [MoodPeriod] everytime when
     * user changes stats period
     */
    val periodLiveData: LiveData<MoodPeriod>
        get() = period

    override val types: List<ComponentKey> get() = componentKeys

    /**
     * The client id is the statsType given to the constructor.
     */
    override val clientId: Int get() = statsType

    /**
     * Logs the share click and emits [shareEvent].
     * */
    fun onShareClick() {
        analyticsHelper.ButtonTracker().trackButton(AnalyticsTracker.MoodcheckerEvents.instance.getMoodcheckerCpHome())
        shareEvent.postValue(true)
    }

    /**
     * Handles click on mood checker button
     * and decides what command to emit to the view:
     * the mood checker event or the paywall event
     * */
    fun onMoodCheckerRequested(
        fromHome: Boolean
    ) {
        analyticsHelper.ButtonTracker().trackButton(AnalyticsTracker.MoodcheckerEvents.instance.getMoodcheckerHome())
        // The mood checker event needs all three: opened from home, availability not true, and the
        // preference marked as passed. moodCheckerAvailable only updates while observed, so an
        // unobserved or still empty value counts as not available here. Every other case goes back
        // home.
        if (fromHome && moodCheckerAvailable.value != true && repoPreferences.isMoodCheckerComplete()) {
            moodCheckerPassedEvent.postValue(true)
        } else {
            backHomeEvent.postValue(true)
        }
    }

    /**
     * Fetches stats for the given period and saves them
     * */
    fun fetchStats(period: MoodPeriod): Job = viewModelScope.launch {
        try {
            loadingLiveData.postValue(true)
            val statsResult = withContext(dispatcher.io()) {
                soulStateRepository().getStats(period).toNetworkResponse()
            }
            // Only a success is saved. The chart and emotions are skipped when absent, while the
            // summary is always saved.
            when (statsResult) {
                is ApiSuccess -> {
                    val stats = statsResult.data
                    withContext(dispatcher.io()) {
                        stats.chart?.items?.let {
                            soulStateRepository().saveChart(it)
                        }
                        stats.emotions?.let {
                            soulStateRepository().saveEmotions(it)
                        }
                        soulStateRepository().saveSummary(stats.summary.stats)
                    }
                }
                is Failure -> handleResponseError(statsResult)
            }
        } catch (throwable: Throwable) {
            handleError(throwable)
        } finally {
            // Runs after success, failure, exception or cancellation, so loading never stays true.
            loadingLiveData.postValue(false)
        }
    }

    /**
     * Sets the period type and fetches new stats
     * */
    fun setPeriod(days: MoodPeriod) {
        // Selecting the same period again neither re-emits nor refetches.
        if (period.value != days) {
            // Set before fetching, so the switchMap sources move to the new period at the same
            // time as the network request starts.
            period.value = days
            fetchStats(days)
        }
    }

    /**
     * Shares mood result
     */
    fun shareMoodResult(): Job = viewModelScope.launch {
        fetchData(false) {
            val result = withContext(dispatcher.io()) {
                reminderRepository().shareMood().toNetworkResponse()
            }

            if (result is ApiSuccess) {
            } else if (result is Failure) {
            }
        }
    }

    /**
     * Tracks the selected period
     */
    fun trackPeriodSelected(period: MoodPeriod) {
        // The lock flag is read from the stored period and not from the argument. It matches
        // period only once setPeriod has stored it.
        AnalyticsEvents.moodResult(mixpanelAPI, period, isStatsLocked())
    }

    /**
     * Builds stats list based on fetched data and posts it to [stats]
     * */
    fun buildStatsList() {
        // Reads the current values of LiveData that only update while observed. Sources that have
        // not emitted yet are left out of the list.
        val items = mutableListOf<StatsListItem>()
        chart.value?.run {
            items.add(
                ChartStatsItem(
                    chart = this,
                    period = periodLiveData.value ?: MoodPeriod.WEEK_1,
                    enabled = !isStatsLocked()
                )
            )
        }
        // Each emotion group is added whenever emotions exist, even if its filtered list is empty.
        // The order is: chart, MYSELF, OTHERS, GOD, summary, lock.
        emotions.value?.run {
            val myselfEmotions = filter { item ->
                item.emotion.category == BibleMoodType.MYSELF.keyWord
            }
            items.add(
                EmotionStatsItem(
                    type = BibleMoodType.MYSELF,
                    emotions = myselfEmotions,
                    enabled = !isStatsLocked()
                )
            )
        }
        emotions.value?.run {
            val othersEmotions = filter { item ->
                item.emotion.category == BibleMoodType.OTHERS.keyWord
            }
            items.add(
                EmotionStatsItem(
                    type = BibleMoodType.OTHERS,
                    emotions = othersEmotions,
                    enabled = !isStatsLocked()
                )
            )
        }
        emotions.value?.run {
            val godEmotions = filter { item ->
                item.emotion.category == BibleMoodType.GOD.keyWord
            }
            items.add(
                EmotionStatsItem(
                    type = BibleMoodType.GOD,
                    emotions = godEmotions,
                    enabled = !isStatsLocked()
                )
            )
        }
        summary.value?.run {
            items.add(
                SummaryStatsItem(
                    summary = this,
                    enabled = !isStatsLocked()
                )
            )
        }
        // The lock item is always last and is added even when no other data has arrived.
        items.add(
            LockStatsItem(
                subscribed = statsState.value?.subscribed == true,
                enabled = !isStatsLocked()
            )
        )
        // postValue can be called from any thread. Several calls before the main thread runs
        // deliver only the last list.
        mutableStats.postValue(items)
    }

    /**
     * Indicates if stats are locked for the user
     * */
    fun isStatsLocked(): Boolean {
        // WEEK_1 is never locked. Any other period is locked unless the profile is premium, so a
        // profile that has not loaded yet counts as not premium. For example, a non-premium user
        // on WEEK_1 is unlocked, but the same user on another period is locked. A period that has
        // not been set yet also counts as locked for non-premium users.
        return statsState.value?.hasPremiumAccess != true && periodLiveData.value != MoodPeriod.WEEK_1
    }

    /**
     * Gets [SoulStateDataRepository] instance for current component.
     *
     * @return [SoulStateDataRepository] instance of SoulStateComponent component.
     */
    private fun soulStateRepository(): SoulStateDataRepository {
        return repoSoulState
    }

    /**
     * Gets [ProfileDataRepository] instance for current component.
     *
     * @return [ProfileDataRepository] instance of ProfileComponent component.
     */
    private fun profileRepository(): ProfileDataContract.Repository {
        return repoProfile
    }

    /**
     * Gets [ReminderRepository] instance for current component.
     *
     * @return [ReminderRepository] instance of SocialComponent component.
     */
    private fun reminderRepository(): SocialDataContract.Repository {
        return repoSocial
    }

    private fun userSettingsRepository(): UserSettingsDataContract.Repository {
        return repoUserSettings
    }
}
