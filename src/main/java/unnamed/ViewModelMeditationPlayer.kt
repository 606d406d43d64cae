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
import com.jalvetec.app.data.universal.models.ReadableVerse
import com.jalvetec.app.ui.player.fragment.FragmentMeditationPlayer
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.launch

class ViewModelMeditationPlayer(
        private val mode: Int,
        private val scheduler: SchedulerProvider,
        private val repositoryPreferences: AppPreferences,
        private val dispatchersProvider: DispatchersProvider,
        application: Application
) : BaseViewModel(application) {

    private val profileComponent: ProfileComponent by ComponentInjector.component { appComponent.createProfileComponent() }
    private val soulStateComponent: SoulStateComponent by ComponentInjector.component { appComponent.createSoulStateComponent() }
    private val downloadComponent: DownloadsComponent by ComponentInjector.component { appComponent.createDownloadsComponent() }
    private val meditationComponent: MeditationComponent by ComponentInjector.component { appComponent.createMeditationComponent() }
    private val userSettingsComponent: UserSettingsComponent by ComponentInjector.component { appComponent.createUserSettingsComponent() }

    private val repositoryProfile by ComponentInjector.component {
        profileComponent.repository()
    }

    private val repositorySoulState by ComponentInjector.component {
        soulStateComponent.repository()
    }

    private val repositoryDownload by ComponentInjector.component {
        downloadComponent.repository()
    }

    private val repositoryMeditation by ComponentInjector.component {
        meditationComponent.repository()
    }

    private val repositoryUserSettings by ComponentInjector.component {
        userSettingsComponent.repository()
    }

    override val componentKeys: List<ComponentKey> = listOf(
            ComponentKey.meditationComponent,
            ComponentKey.downloadsComponent,
            ComponentKey.soulStateComponent,
            ComponentKey.profileComponent,
            ComponentKey.userSettingsComponent
    )

    override fun getClientId(): Int {
        return mode
    }

    override fun onComponentCreated(component: ComponentKey) {
        super.onComponentCreated(component)
        when (component) {
            ComponentKey.downloadsComponent -> {
                // Both this and onReady load the downloads. The subscription is tied to the
                // downloads component key.
                loadDownloadedCourses()
            }
        }
    }

    override fun onReady() {
        loadDownloadedCourses()
    }

    suspend fun passedMeditationForOfflineUser(mediaId: String) {
        val meditation = repositoryMeditation.getMeditation(mediaId)
        if (meditation != null && !meditation.isPassed) {
            repositoryProfile.addListenedTime(meditation.duration)
        }
    }

    private var mediaId: String? = null
    private var courseId: Long? = null
    private var courseKey: String? = null
    private var downloadedCourses: List<DownloadStructure>? = null

    private var isPassRunning = false

    val progress = MutableLiveData<Int>()
    val favorite = MutableLiveData<Boolean>()
    val completionFraction = MutableLiveData<Float>()

    val subscriptionRequired = LiveDataSource<Boolean>()
    val finishStatus = LiveDataSource<MeditationFinishStatus>()
    val authRequired = LiveDataSource<Boolean>()
    val dailyFinishStatus = LiveDataSource<MeditationDailyFinishStatus>()
    val verse = LiveDataSource<ReadableVerse>()

    val user = repositoryProfile.observeUser()

    fun setCourseAndMeditation(courseId: Long, mediaId: String) {
        // The same course and media pair returns early, which avoids resubscribing to the course
        // and the progress.
        if (this.mediaId == mediaId && this.courseId == courseId)
            return
        this.mediaId = mediaId
        this.courseId = courseId
        courseKey = MeditationCourse.createKey(courseId)
        this.mediaId?.let {
            observeCourse(courseId)
            loadProgress(it)
        }
    }

    private val meditationType = MutableLiveData<ReminderType>()

    fun setMeditationType(type: FragmentMeditationPlayer.MeditationType) {
        meditationType.postValue(
                if (type == FragmentMeditationPlayer.MeditationType.DAILY) {
                    ReminderType.DAILY_MEDITATION
                } else {
                    ReminderType.MEDITATE
                }
        )
    }

    /**
     * distinctUntilChanged keeps a repeated type from re-subscribing to the same reminder.
     */
    private val reminder = meditationType.distinctUntilChanged().switchMap {
        repositoryUserSettings.observeReminder(it)
    }

    /**
     * True only when a reminder exists and is enabled.
     */
    val canPass = reminder.distinctUntilChanged().map {
        it != null && it.isEnabled
    }

    fun playOrRequestSubscription(mediaId: String, courseId: Long) {
        if (repositoryProfile.hasAccess(user.value)) {
            loadMeditationList(mediaId, courseId)
        } else {
            subscriptionRequired.postValue(true)
            isPassRunning = false
        }
    }

    private var currentCourse: MeditationCourse? = null

    fun updateProgress() {
        // -1 means no matching downloaded course was found, or the downloads have not loaded yet.
        var completionFraction = -1f
        downloadedCourses?.let { courses ->
            courses.find {
                it.courseKey == courseKey
            }?.let {
                completionFraction = it.progress
            }
        }
        this.completionFraction.postValue(completionFraction)
    }

    fun loadProgress(mediaId: String) {
        ignore(subscribeSingleOnBack(
                repositoryMeditation.observeMeditation(mediaId),
                scheduler
        ) { meditation ->
            this.progress.postValue(meditation.position.toInt())
        })
    }

    fun onUserChanged(user: UserProfile) {
        if (repositoryProfile.hasAccess(user)) {
            // The pending action runs at most once and is cleared, so a later user update does not
            // repeat it.
            pendingAction?.invoke()
            pendingAction = null
        }
    }

    fun favoriteCurrentMeditation() {
        runWithSubscription {
            courseId?.let {
                ignore(repositoryDownload.downloadCourse(it)
                        .subscribeCompletableOnBack(scheduler))
            }
        }
    }

    fun favoriteCurrentMeditationCourse() {
        runWithSubscription {
            courseId?.let {
                viewModelScope.launch(dispatchersProvider.io()) {
                    repositoryMeditation.toggleFavoriteCourse(it)
                }
            }
        }
    }

    fun loadMeditationList(mediaId: String, courseId: Long) {
        val module = repositoryMeditation.getCourseMeditations(courseId)
                .performMaybeOnBack(scheduler)
        ignore(module.subscribeBy(onError = {
            Logger4.debug(it)
            isPassRunning = false
        }, onSuccess = {
            postNextMeditation(mediaId, courseId, it)
        }))
    }

    fun postNextMeditation(mediaId: String, courseId: Long, meditations: List<Meditation>) {
        // The meditation after the current one, or the first one when the current one is not in the list
        val meditation = meditations.filter {
            !it.isHidden
        }.sortedWith(Comparator { o1, o2 ->
            compareValues(
                    o1.position,
                    o2.position
            )
        }).run {
            val index = indexOfFirst { it.mediaId == mediaId }
            getOrNull(index + 1)
        }
        val nextId = meditation?.mediaId
        val source = nextId?.let {
            PlayerItem.create(it, courseId)
        }
        // A null canPass value counts as no enabled reminder, so the reminder may still be
        // suggested.
        val isNeedReminderSet = canPass.value != true && repositoryPreferences.shouldSuggestReminder(meditationType.value)
        finishStatus.postValue(
                MeditationFinishStatus(
                        mediaId,
                        source,
                        isNeedReminderSet
                )
        )
        isPassRunning = false
    }

    fun runWithSubscription(block: () -> Unit) {
        if (repositoryProfile.hasAccess(user.value)) {
            block.invoke()
        } else {
            authRequired.postValue(true)
            // Only the latest blocked action is kept; an earlier pending action is replaced.
            pendingAction = { block.invoke() }
        }
    }

    private fun loadDownloadedCourses() {
        val disposable = subscribeObservableOnBack(
                repositoryDownload.observeDownloadCourses(),
                scheduler
        ) {
            downloadedCourses = it
            updateProgress()
        }
        addToCompositeDisposable(disposable, ComponentKey.downloadsComponent)
    }

    fun showVerse() {
        runWithSubscription {
            verse.postValue(ReadableVerse.empty())
        }
    }

    fun makeMeditationPassed(courseId: Long, mediaId: String) = viewModelScope.launch(dispatchersProvider.io()) {
        // Runs before setMeditationPassed so that isPassed is read before it is set, and the
        // duration is added at most once per meditation.
        passedMeditationForOfflineUser(mediaId)
        // An id that cannot be parsed ends the launch without marking it passed, though listened
        // time may already have been added.
        val meditationId = Meditation.idFromMediaId(mediaId) ?: return@launch
        repositoryMeditation.setMeditationPassed(meditationId, courseId)
        repositorySoulState.refreshSoulState(this)
    }

    private var courseDisposable: Disposable? = null

    fun observeCourse(courseId: Long) {
        // Drops the previous course subscription so that only the current course updates favorite
        // and progress.
        courseDisposable?.dispose()
        courseDisposable = subscribeObservableOnBack(repositoryMeditation.observeCourse(courseId), scheduler) {
            currentCourse = it
            favorite.postValue(it.isFavorite)
            updateProgress()
        }.addTo(compositeDisposable)
    }

    fun startMeditation(
            courseId: Long,
            mediaId: String,
            type: FragmentMeditationPlayer.MeditationType
    ) {
        // isPassRunning blocks a second pass while one is in flight. It is cleared on no access,
        // on a list load error and after the next meditation is posted.
        if (isPassRunning) return
        isPassRunning = true
        makeMeditationPassed(courseId, mediaId)
        when (type) {
            FragmentMeditationPlayer.MeditationType.DAILY -> {
                currentCourse?.let { course ->
                    val isNeedReminderSet = canPass.value != true && repositoryPreferences.shouldSuggestReminder(meditationType.value)
                    // Only posted once a course has been observed; with no current course the
                    // daily branch posts nothing.
                    val isNeedMoodChecker = CourseDay.fromValue(course.day) == CourseDay.DAY1 && !repositorySoulState.isMoodChecked()
                    this.dailyFinishStatus.postValue(
                            MeditationDailyFinishStatus(
                                    mediaId,
                                    isNeedReminderSet,
                                    isNeedMoodChecker
                            )
                    )
                }
            }
            else -> {
                playOrRequestSubscription(mediaId, courseId)
            }
        }
    }

    fun passRecommendedMeditation(recommendationId: Long, courseId: Long, mediaId: String) = viewModelScope.launch {
        if (isPassRunning) return@launch
        isPassRunning = true
        // A failed recommendation pass is only logged; playback still proceeds below.
        fetchData(false) {
            val response = repositorySoulState.passRecommendation(recommendationId, "meditation")
            when (val result = response.toNetworkResponse()) {
                is ApiSuccess -> {
                    repositorySoulState.refreshSoulState(this@launch)
                }
                is Failure -> {
                    Logger4.error(result.error)
                }
            }
        }
        // Runs after fetchData, so the recommendation request is made before the next meditation
        // is looked up.
        playOrRequestSubscription(mediaId, courseId)
    }

    class MeditationFinishStatus(
            val mediaId: String,
            val next: PlayerItem?,
            val isNeedReminderSet: Boolean
    ) {

        override fun equals(other: Any?): Boolean {
            return this === other || other is MeditationFinishStatus && this.mediaId == other.mediaId
                    && this.next == other.next && this.isNeedReminderSet == other.isNeedReminderSet
        }

        override fun hashCode(): Int {
            // Uses the same fields as equals, so equal statuses hash alike.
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

        override fun equals(other: Any?): Boolean {
            return this === other || other is MeditationDailyFinishStatus && this.mediaId == other.mediaId
                    && this.isNeedReminderSet == other.isNeedReminderSet && this.isNeedMoodChecker == other.isNeedMoodChecker
        }

        override fun hashCode(): Int {
            // Uses the same fields as equals, so equal statuses hash alike.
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
