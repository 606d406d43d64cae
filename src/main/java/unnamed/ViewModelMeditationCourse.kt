/*
 * Backs a meditation course screen: selecting a course id feeds one LiveData that switches the
 * course and meditation streams, fetches the course remotely and saves it, and recomputes download
 * progress. Taps on meditations become either a player-open event or an upgrade,
 * subscription-status or play prompt. Shared state ties the flows together: currentCourseId links
 * selection to download progress and download requests, onCourseLoaded lets a tapped locked
 * meditation play after the next successful fetch, and lastUserPremium triggers a refetch when the
 * user becomes premium. selectCourse must run before download status or progress refer to a
 * course.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.jalvetec.app.data.meditation.db.MeditationCourse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViewModelMeditationCourse(
    override val clientId: Int,
    private val scheduler: SchedulerProvider,
    private val dispatchersProvider: DispatchersProvider,
    private val mixpanelAPI: MixpanelApi,
    application: Application
) : JalvetecViewModel(application) {

    /**
     * Holds the selected course id converted by toMediaId; null until selectCourse, which leaves
     * parseCourseId returning null and progress at -1.
     */
    private var currentCourseId: String? = null
    /**
     * One-shot callback: fetchCourse runs it after a successful save and then clears it, so it
     * fires at most once per assignment.
     */
    private var onCourseLoaded: ((MeditationCourseDownload) -> Unit)? = null
    /**
     * Starts null, so the first onUserChanged never refetches, because null is not false.
     */
    private var lastUserPremium: Boolean? = null
    /**
     * Latest download list, replaced on each emission; null until the first one arrives.
     */
    private var downloadCourses: List<DownloadStructure>? = null

    private val componentKeys = listOf(ComponentKey.COMPANION.meditationComponent, ComponentKey.COMPANION.playerComponent)

    override val types: List<ComponentKey> get() = componentKeys

    private val profileComponent by LazyFactory.create { appComponent.profileComponent() }
    private val downloadComponent by LazyFactory.create { appComponent.downloadsComponent() }
    private val meditationComponent by LazyFactory.create { appComponent.meditationComponent() }
    private val repositoryProfile by LazyFactory.create { profileComponent.profileRepository() }
    private val repositoryDownload by LazyFactory.create { downloadComponent.repository() }
    private val repositoryMeditation by LazyFactory.create { meditationComponent.repository() }

    /**
     * Single source for both streams below; posting a new id makes switchMap drop the previous
     * course's repository streams.
     */
    private val courseIdLiveData = MutableLiveData<Long>()

    val meditations: LiveData<List<MeditationItem>> = courseIdLiveData.switchMap { courseId ->
        repositoryMeditation.observeMeditationsByCourseId(courseId).map { meditations -> meditations.map { it.toMeditationItem() } }
    }

    val course: LiveData<MeditationCourse?> = courseIdLiveData.switchMap { courseId ->
        repositoryMeditation.observeCourseById(courseId).map<MeditationCourse, MeditationCourse?> { it }
    }

    /**
     * Reads false while the course is null.
     */
    val isFavoriteLiveData = course.map { it?.isFavorite() == true }
    val progress = LiveDataSource<Float>()
    val openPlayerEvent = LiveDataSource<Triple<String, Long, Long?>>()
    val premiumEvent = LiveDataSource<Any?>()
    val playEvent = LiveDataSource<Any?>()
    val upgradeEvent = LiveDataSource<Any?>()
    val playbackStatusEvent = LiveDataSource<SubscriptionStatus?>()
    val userLiveData = repositoryProfile.getUserLiveData()
    val errorInfoEvent get() = errorLiveData

    override fun onComponentCreated(key: ComponentKey) {
        super.onComponentCreated(key)
        when (key) {
            // Subscribes again when the downloads component is created, and the subscription is
            // registered under that same key.
            ComponentKey.COMPANION.downloadsComponent -> loadDownloadCourses()
        }
    }

    override fun onReady() {
        loadDownloadCourses()
    }

    fun onUserChanged(user: UserProfile) {
        // Refetches only on a change from not premium to premium: a previous false with a premium
        // user refetches, but a previous null does not.
        if (lastUserPremium == false && user.isPremium()) {
            courseIdLiveData.value?.let { fetchCourse(it) }
        }
        lastUserPremium = user.isPremium()
    }

    private fun findAndPlayMeditation(meditationId: Long, meditationCourse: MeditationCourseDownload) {
        // A missing id does nothing; a locked match goes back through onPlayRequested for the
        // subscription checks.
        val meditation = meditationCourse.meditations.firstOrNull { meditationId == it.id }
        if (meditation != null && meditation.isLocked()) {
            onPlayRequested()
        } else if (meditation != null) {
            val (playId, courseId) = meditation.mediaId to meditation.courseId
            openPlayer(playId, courseId.toLong(), null)
        }
    }

    /**
     * Checks run in order: a known, non-anonymous user without a subscription gets the upgrade
     * event; a Paused or OnHold status is posted; any other case, including a null user, fires
     * playEvent and stores a callback that plays this meditation after the next successful fetch.
     */
    fun onMeditationSelected(meditation: MeditationItem, categoryId: Long?) {
        if (meditation.isLocked()) {
            trackLockedItem(meditation, categoryId)
            val currentUser = userLiveData.value
            when {
                currentUser != null && !currentUser.isAnonymous() && !currentUser.hasSubscription() -> upgradeEvent.call()
                currentUser?.subscriptionStatus == SubscriptionStatus.Paused || currentUser?.subscriptionStatus == SubscriptionStatus.OnHold -> {
                    playbackStatusEvent.postValue(currentUser.subscriptionStatus)
                }
                else -> {
                    playEvent.call()
                    onCourseLoaded = { courseWithMeditations ->
                        findAndPlayMeditation(meditation.id, courseWithMeditations)
                    }
                }
            }
        } else {
            // A null category id is sent as -1.
            openPlayer(meditation.mediaId, meditation.courseId, categoryId ?: -1)
        }
    }

    fun updateDownloadStatus() {
        // The download request needs a selected course; with none, parseCourseId returns null and
        // nothing is requested.
        runIfPremium {
            val courseId = parseCourseId()
            if (courseId != null) {
                repositoryDownload.downloadMeditationCourse(courseId).subscribeCompletableOnBack(scheduler).ignore()
            }
        }
    }

    fun favoriteCourse(id: Long) = viewModelScope.launch(dispatchersProvider.io) {
        repositoryMeditation.favoriteCourse(id)
    }

    private fun parseCourseId() = currentCourseId?.let { MeditationCourse.Companion().fromMediaId(it) }

    private fun runIfPremium(action: () -> Unit) {
        val currentUser = userLiveData.value
        // A missing or non-premium user gets the premium prompt, and the action is stored with
        // setPendingAction instead of running now.
        if (currentUser == null || !currentUser.isPremium()) {
            premiumEvent.call()
            pendingAction = action
        } else {
            action()
        }
    }

    fun onPlayRequested() {
        val currentUser = userLiveData.value
        // Uses the same decision order as onMeditationSelected but stores no callback.
        when {
            currentUser != null && !currentUser.isAnonymous() && !currentUser.hasSubscription() -> upgradeEvent.call()
            currentUser?.subscriptionStatus == SubscriptionStatus.Paused || currentUser?.subscriptionStatus == SubscriptionStatus.OnHold -> {
                playbackStatusEvent.postValue(currentUser.subscriptionStatus)
            }
            else -> playEvent.call()
        }
    }

    private fun loadDownloadCourses() {
        repositoryDownload.observeMeditationCourseDownloads()
            .subscribeFlowableOnBack(scheduler) { newList ->
                downloadCourses = newList
                updateProgressValue()
            }.addTo(ComponentKey.COMPANION.downloadsComponent)
    }

    fun selectCourse(meditationCourseId: Long) {
        // postValue delivers later, while currentCourseId is set at once, so progress below is
        // computed for the new id from the download list already held.
        courseIdLiveData.postValue(meditationCourseId)
        currentCourseId = MeditationCourse.Companion().toMediaId(meditationCourseId)
        fetchCourse(meditationCourseId)
        updateProgressValue()
    }

    fun fetchCourse(id: Long) = viewModelScope.launch {
        fetchData {
            // The network call runs on the io dispatcher; a Failure is passed to
            // handleResponseError and ends the fetch, and any other non-success result ends it
            // without a message.
            val courseId = withContext(dispatchersProvider.io) { repositoryMeditation.fetchRemoteCourses(id).toNetworkResponse() }
                .let { response ->
                    when (response) {
                        is ApiSuccess -> response.data.data.course.toCourseWithMeditations()
                        is Failure -> {
                            handleResponseError(response)
                            return@fetchData
                        }
                        else -> return@fetchData
                    }
                }
            // The course is saved before the pending callback runs, so a replayed tap sees stored
            // data.
            repositoryMeditation.saveCourse(courseId)
            onCourseLoaded?.invoke(courseId)
            onCourseLoaded = null
        }
    }

    private fun openPlayer(playId: String, courseId: Long, categoryId: Long?) {
        // categoryId is null when playback comes from findAndPlayMeditation, unlike the -1 used
        // for a direct tap.
        openPlayerEvent.postValue(Triple(playId, courseId, categoryId))
    }

    private fun trackLockedItem(item: MeditationItem, categoryId: Long?) = viewModelScope.launch {
        // The course is looked up by the meditation's own course id.
        val currentCourse = repositoryMeditation.getCourse(item.courseId)
        // A course the repository does not hold is not tracked.
        if (currentCourse != null) {
            AnalyticsEvents.contentLocked(mixpanelAPI, "meditation", AnalyticsSection.MEDITATION, item.title, currentCourse.title)
        }
    }

    private fun updateProgressValue() {
        // For example, with no download list or no entry whose mediaId matches, progress becomes
        // -1F.
        progress.postValue(downloadCourses?.find { it.mediaId == currentCourseId }?.progress ?: -1F)
    }

    /**
     * Placed after every property initializer, since Kotlin runs initializers and init blocks in
     * text order and onReady reads progress and the download repository.
     */
    init {
        // Nothing else starts it: the course's download progress is followed from the start.
        onReady()
    }
}
