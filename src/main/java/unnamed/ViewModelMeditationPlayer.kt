/*
 * Drives a meditation player screen. It tracks the current course and meditation, and exposes
 * their playback position, favorite flag and download progress as LiveData. It also reports what
 * the screen should do when a meditation ends. setCourseAndMeditation has to run before the
 * favorite, progress and finish actions, because it sets courseId, courseKey and the course
 * observer they rely on. startMeditation and passRecommendedMeditation share the isPassRunning
 * flag: they mark a pass, then post either a daily finish status or, after an access check and a
 * course list load, the next item. Actions that need access are held in pendingAction until
 * onUserChanged sees access.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.jalvetec.app.data.meditation.db.Meditation
import com.jalvetec.app.data.meditation.db.MeditationCourse
import com.jalvetec.app.data.player.models.PlayerItem
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.launch

class ViewModelMeditationPlayer(
        override val clientId: Int,
        private val scheduler: SchedulerProvider,
        private val repositoryPreferences: PreferencesRepository,
        private val dispatchersProvider: DispatchersProvider,
        application: Application
) : JalvetecViewModel(application) {

    private val profileComponent by LazyFactory.create { appComponent.profileComponent() }
    private val soulStateComponent by LazyFactory.create { appComponent.soulStateComponent() }
    private val downloadComponent by LazyFactory.create { appComponent.downloadsComponent() }
    private val meditationComponent by LazyFactory.create { appComponent.meditationComponent() }
    private val userSettingsComponent by LazyFactory.create { appComponent.userSettingsComponent() }

    private val repositoryProfile by LazyFactory.create {
        profileComponent.profileRepository()
    }

    private val repositorySoulState by LazyFactory.create {
        soulStateComponent.repository()
    }

    private val repositoryDownload by LazyFactory.create {
        downloadComponent.repository()
    }

    private val repositoryMeditation by LazyFactory.create {
        meditationComponent.repository()
    }

    private val repositoryUserSettings by LazyFactory.create {
        userSettingsComponent.userSettingsRepository()
    }

    /**
     * Lists the five components whose repositories are used below; among these keys, only the
     * downloads entry gets a reaction in onComponentCreated.
     */
    override val types: List<ComponentKey> = listOf(
            ComponentKey.COMPANION.meditationComponent,
            ComponentKey.COMPANION.downloadsComponent,
            ComponentKey.COMPANION.soulStateComponent,
            ComponentKey.COMPANION.profileComponent,
            ComponentKey.COMPANION.userSettingsComponent
    )

    override fun onComponentCreated(component: ComponentKey) {
        super.onComponentCreated(component)
        // The when is a statement, so it does not have to cover every key; only creation of the
        // downloads component starts a reload.
        when (component) {
            ComponentKey.COMPANION.downloadsComponent -> {
                loadDownloadedCourses()
            }
        }
    }

    /**
     * Both onReady and creation of the downloads component call loadDownloadedCourses, and each
     * call makes a new subscription.
     */
    override fun onReady() {
        loadDownloadedCourses()
    }

    /**
     * Adds the meditation's duration to the profile only when the meditation exists and is not yet
     * passed; a missing or already passed meditation adds nothing.
     */
    suspend fun passedMeditationForOfflineUser(mediaId: String) {
        val meditation = repositoryMeditation.getMeditationByMediaIdAsync(mediaId)
        if (meditation != null && !meditation.isPassed) {
            repositoryProfile.addMeditatedTime(meditation.duration)
        }
    }

    private var mediaId: String? = null
    private var courseId: Long? = null
    /**
     * Derived from courseId in setCourseAndMeditation and matched against DownloadStructure.key in
     * updateProgress.
     */
    private var courseKey: String? = null
    /**
     * Stays null until the first download list arrives, and updateProgress posts -1 until then.
     */
    private var downloadedCourses: List<DownloadStructure>? = null

    private var isPassRunning = false

    /**
     * Playback position of the current meditation, converted to Int from meditation.position.
     */
    val progress = MutableLiveData<Int>()
    val favorite = MutableLiveData<Boolean>()
    val completionFraction = MutableLiveData<Float>()

    val subscriptionRequired = LiveDataSource<Boolean>()
    val finishStatus = LiveDataSource<MeditationFinishStatus>()
    val authRequired = LiveDataSource<Boolean>()
    val dailyFinishStatus = LiveDataSource<MeditationDailyFinishStatus>()
    /** Asks the screen to open the (empty) verse reader; ReadableVerse stays out of the build with the Bible reader's view model. */
    val verse = LiveDataSource<Unit>()

    val user = repositoryProfile.getUserLiveData()

    /**
     * Calling again with the same course and media id returns early, so the course observer and
     * the progress load are not restarted.
     */
    fun setCourseAndMeditation(courseId: Long, mediaId: String) {
        if (this.mediaId == mediaId && this.courseId == courseId)
            return
        this.mediaId = mediaId
        this.courseId = courseId
        courseKey = MeditationCourse.Companion().toMediaId(courseId)
        // this.mediaId was just set from a non-null argument, so this block runs every time the
        // pair changes.
        this.mediaId?.let {
            observeCourse(courseId)
            loadProgress(it)
        }
    }

    private val meditationType = MutableLiveData<ReminderType>()

    /**
     * Only the enum's name is checked: "DAILY" maps to DAILY_MEDITATION and every other name maps
     * to MEDITATE.
     */
    fun setMeditationType(type: Enum<*>) {
        meditationType.postValue(
                if (type.name == DAILY_TYPE) {
                    ReminderType.DAILY_MEDITATION
                } else {
                    ReminderType.MEDITATE
                }
        )
    }

    /**
     * switchMap re-subscribes to the reminders each time the type changes, then picks the first
     * reminder of that type, or null when there is none.
     */
    private val reminder = meditationType.distinctUntilChanged().switchMap {
        repositoryUserSettings.observeReminders().map { reminders -> reminders.firstOrNull { reminder -> reminder.type == it } }
    }

    /**
     * canPass.value is also read directly elsewhere; as a mapped LiveData it is only kept current
     * while it has an active observer.
     */
    val canPass = reminder.distinctUntilChanged().map {
        it != null && it.isEnabled
    }

    fun playOrRequestSubscription(mediaId: String, courseId: Long) {
        if (repositoryProfile.hasAccess(user.value)) {
            loadMeditationList(mediaId, courseId)
        } else {
            subscriptionRequired.postValue(true)
            // No list load follows on this path, so the pass flag is cleared here instead.
            isPassRunning = false
        }
    }

    private var currentCourse: MeditationCourse? = null

    /**
     * Example: a download whose key equals courseKey with progress 0.4 posts 0.4; no list yet or
     * no matching key posts -1.
     */
    fun updateProgress() {
        var completionFraction = -1f
        downloadedCourses?.let { courses ->
            courses.find {
                it.key == courseKey
            }?.let {
                completionFraction = it.progress
            }
        }
        this.completionFraction.postValue(completionFraction)
    }

    fun loadProgress(mediaId: String) {
        // Posts the stored position once; a failed lookup is only logged.
        ignore(repositoryMeditation.getMeditationByMediaId(mediaId).performMaybeOnBack(scheduler).subscribe({ meditation ->
            this.progress.postValue(meditation.position.toInt())
        }, { Logger4.d(it) }))
    }

    fun onUserChanged(user: UserProfile) {
        if (repositoryProfile.hasAccess(user)) {
            // The stored action runs at most once and is then cleared; without access it stays
            // stored for a later user change.
            pendingAction?.invoke()
            pendingAction = null
        }
    }

    /**
     * Behind the access check, this starts a download of the current course; when no course is
     * set, nothing happens.
     */
    fun favoriteCurrentMeditation() {
        runWithSubscription {
            courseId?.let {
                ignore(repositoryDownload.downloadMeditationCourse(it)
                        .subscribeCompletableOnBack(scheduler))
            }
        }
    }

    fun favoriteCurrentMeditationCourse() {
        runWithSubscription {
            courseId?.let {
                // Marking the course as a favorite runs on the IO dispatcher, off the main thread.
                viewModelScope.launch(dispatchersProvider.io) {
                    repositoryMeditation.favoriteCourse(it)
                }
            }
        }
    }

    fun loadMeditationList(mediaId: String, courseId: Long) {
        val module = repositoryMeditation.getMeditationsForCourse(courseId)
                .performSingleOnBack(scheduler)
        // Both outcomes end the pass: the error branch clears the flag directly, and the success
        // branch clears it inside postNextMeditation.
        ignore(module.subscribeBy(onError = {
            Logger4.d(it)
            isPassRunning = false
        }, onSuccess = {
            postNextMeditation(mediaId, courseId, it)
        }))
    }

    fun postNextMeditation(mediaId: String, courseId: Long, meditations: List<Meditation>) {
        // The meditation after the current one, or the first one when the current one is not in the list
        val meditation = meditations.sortedWith(Comparator { o1, o2 ->
            compareValues(
                    o1.position,
                    o2.position
            )
        }).run {
            // Example with positions 1, 2 and 3: the current item at index 1 yields index 2; the
            // last item yields null; a missing item gives -1, which yields index 0.
            val index = indexOfFirst { it.mediaId == mediaId }
            getOrNull(index + 1)
        }
        val nextId = meditation?.mediaId
        val source = nextId?.let {
            PlayerItem.Companion().create(it, courseId, null, false, false, null)
        }
        // The && short-circuits, so the reminder count only grows when canPass is not true.
        // meditationType.value is null if setMeditationType never ran.
        val isNeedReminderSet = canPass.value != true && repositoryPreferences.incrementReminderCount(meditationType.value)
        finishStatus.postValue(
                MeditationFinishStatus(
                        mediaId,
                        source,
                        isNeedReminderSet
                )
        )
        isPassRunning = false
    }

    /**
     * Only the latest blocked action is kept, because each denied call overwrites pendingAction.
     */
    fun runWithSubscription(block: () -> Unit) {
        if (repositoryProfile.hasAccess(user.value)) {
            block.invoke()
        } else {
            authRequired.postValue(true)
            pendingAction = { block.invoke() }
        }
    }

    private fun loadDownloadedCourses() {
        val disposable = subscribeObservableOnBack(
                repositoryDownload.observeMeditationCourseDownloads(),
                scheduler
        ) {
            // Each emission replaces the stored list and recomputes the completion fraction.
            downloadedCourses = it
            updateProgress()
        }
        disposable.addTo(ComponentKey.COMPANION.downloadsComponent)
    }

    fun showVerse() {
        runWithSubscription {
            verse.postValue(Unit)
        }
    }

    /**
     * The time is added before passMeditation, so the isPassed check still sees the state from
     * before this pass. A media id that fromMediaId cannot parse stops the coroutine after that
     * step.
     */
    fun makeMeditationPassed(courseId: Long, mediaId: String) = viewModelScope.launch(dispatchersProvider.io) {
        passedMeditationForOfflineUser(mediaId)
        val meditationId = Meditation.Companion().fromMediaId(mediaId) ?: return@launch
        repositoryMeditation.passMeditation(meditationId, courseId)
        // The daily response is refreshed within this coroutine's scope after the pass.
        repositorySoulState.fetchDailyResponse(this)
    }

    private var courseDisposable: Disposable? = null

    fun observeCourse(courseId: Long) {
        // The previous course subscription is disposed first, so only one course feeds
        // currentCourse, favorite and progress at a time.
        courseDisposable?.dispose()
        courseDisposable = subscribeObservableOnBack(repositoryMeditation.observeCourse(courseId), scheduler) {
            currentCourse = it
            favorite.postValue(it.isFavorite())
            updateProgress()
        }.addTo(compositeDisposable)
    }

    fun startMeditation(
            courseId: Long,
            mediaId: String,
            type: Enum<*>
    ) {
        // isPassRunning blocks a second pass while one is in flight. It is cleared on no access,
        // on a list load error, after the next meditation is posted and after the daily branch.
        if (isPassRunning) return
        isPassRunning = true
        // This launches a coroutine and does not wait for it, so the branch below runs while the
        // pass is still in progress.
        makeMeditationPassed(courseId, mediaId)
        when (type.name) {
            DAILY_TYPE -> {
                // When no course has been observed yet, no daily status is posted, but the flag is
                // still cleared below.
                currentCourse?.let { course ->
                    val isNeedReminderSet = canPass.value != true && repositoryPreferences.incrementReminderCount(meditationType.value)
                    // The mood checker is only requested when course.passed is 0 and the mood has
                    // not already been checked.
                    val isNeedMoodChecker = course.passed == 0 && !repositorySoulState.isMoodChecked()
                    this.dailyFinishStatus.postValue(
                            MeditationDailyFinishStatus(
                                    mediaId,
                                    isNeedReminderSet,
                                    isNeedMoodChecker
                            )
                    )
                }
                isPassRunning = false
            }
            else -> {
                playOrRequestSubscription(mediaId, courseId)
            }
        }
    }

    /**
     * This shares the pass flag with startMeditation but does not call makeMeditationPassed; it
     * reports the recommendation as passed instead.
     */
    fun passRecommendedMeditation(recommendationId: Long, courseId: Long, mediaId: String) = viewModelScope.launch {
        if (isPassRunning) return@launch
        isPassRunning = true
        fetchData(false) {
            val response = repositorySoulState.postRecommendationPass(recommendationId, "meditation")
            // A success refreshes the daily response, and a failure is only logged.
            when (val result = response.toNetworkResponse()) {
                is ApiSuccess -> {
                    repositorySoulState.fetchDailyResponse(this@launch)
                }
                is Failure -> {
                    Logger4.error(result.message)
                }
            }
        }
        // Whatever the outcome of the pass call, the same access check and list load follow.
        playOrRequestSubscription(mediaId, courseId)
    }

    private companion object {
        /** The player's MeditationType constant (FragmentMeditationPlayer) that marks the daily meditation. */
        const val DAILY_TYPE = "DAILY"
    }

    class MeditationFinishStatus(
            val mediaId: String,
            val next: PlayerItem?,
            val isNeedReminderSet: Boolean
    ) {

        /**
         * Value equality over all three fields, in the way a data class compares them.
         */
        override fun equals(other: Any?): Boolean {
            return this === other || other is MeditationFinishStatus && this.mediaId == other.mediaId
                    && this.next == other.next && this.isNeedReminderSet == other.isNeedReminderSet
        }

        /**
         * Hashes the same three fields with factor 31, so equal statuses get equal hashes; a null
         * next counts as 0.
         */
        override fun hashCode(): Int {
            var result = mediaId.hashCode()
            result = 31 * result + (next?.hashCode() ?: 0)
            result = 31 * result + (if (isNeedReminderSet) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "MeditationFinishStatus(mediaId=" + this.mediaId + ", next=" + this.next + ", isNeedReminderSet=" + this.isNeedReminderSet + ")"
        }
    }

    class MeditationDailyFinishStatus(
            val mediaId: String,
            val isNeedReminderSet: Boolean,
            val isNeedMoodChecker: Boolean
    ) {

        /**
         * Equal when the media id and both flags match.
         */
        override fun equals(other: Any?): Boolean {
            return this === other || other is MeditationDailyFinishStatus && this.mediaId == other.mediaId
                    && this.isNeedReminderSet == other.isNeedReminderSet && this.isNeedMoodChecker == other.isNeedMoodChecker
        }

        /**
         * Follows the same 31-based scheme as MeditationFinishStatus, with each flag counted as 1
         * or 0.
         */
        override fun hashCode(): Int {
            var result = mediaId.hashCode()
            result = 31 * result + (if (isNeedReminderSet) 1 else 0)
            result = 31 * result + (if (isNeedMoodChecker) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "MeditationDailyFinishStatus(mediaId=" + this.mediaId + ", isNeedReminderSet=" + this.isNeedReminderSet + ", isNeedMoodChecker=" + this.isNeedMoodChecker + ")"
        }
    }
}
