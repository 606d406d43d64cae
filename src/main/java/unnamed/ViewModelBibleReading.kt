/*
 * Drives a Bible chapter reader, holding the chapter, verse and playback state behind its LiveData
 * and one-shot events. Everything keyed to a chapter derives from `chapterId`, which `loadChapter`
 * sets; it also starts a network refresh and a delayed "chapter or plan day passed" job. The verse
 * list shown is a mediator that merges repository verses with the current selection and the
 * optional verse range. Playback runs as transport commands through the media client, and track
 * states fill `chapterPassedTrigger`. Actions that need a valid user go through
 * `runWithSubscription`, which can hold an action until `handleUser` sees a valid user.
 */
package unnamed

import android.app.Application
import android.os.Bundle
import android.support.v4.media.session.MediaControllerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.jalvetec.app.data.bible.api.models.ResponseBibleChapter
import com.jalvetec.app.data.bible.db.BibleChapter
import com.jalvetec.app.data.player.models.AudioTrack
import com.jalvetec.app.data.universal.models.ReadableVerse
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * `bibleTypeId` is returned as `clientId`, and `requiredComponents` is returned as `types`.
 */
class ViewModelBibleReading
constructor(
        private val bibleTypeId: Int,
        private val scheduler: SchedulerProvider,
        private val analyticsHelper: AnalyticsTracker,
        private val mixpanelAPI: MixpanelApi,
        private val dispatchersProvider: DispatchersProvider,
        private val repositoryPreferences: PreferencesRepository,
        application: Application
) : JalvetecViewModel(application) {
    // Of these keys, only `playerComponent` gets its own handling, in `onComponentCreated`.
    private val requiredComponents = listOf(
            ComponentKey.COMPANION.bibleCategoriesComponent,
            ComponentKey.COMPANION.profileComponent,
            ComponentKey.COMPANION.playerComponent,
            ComponentKey.COMPANION.userSettingsComponent
    )
    // The single input behind the verse list, the neighbouring chapters and the progress. Each of
    // them reads it through `distinctUntilChanged`, so posting the same id again does not start
    // new repository queries.
    private val chapterId = MutableLiveData<Long>()
    private val selectedVerse = MutableLiveData<ReadableVerse>()
    // Posted only from track states that are available; it carries their `isPlaying` flag.
    private val chapterState = MutableLiveData<Boolean>()
    val refreshEvent = SingleLiveEvent<Boolean>()
    val verseEvent = SingleLiveEvent<ReadableVerse>()
    val promptEvent = SingleLiveEvent<Boolean>()
    val dialogEvent = SingleLiveEvent<Unit>()
    val userLiveData: LiveData<UserProfile?>
    private val versesSource: LiveData<List<BibleTag>>
    val filteredVerses: MediatorLiveData<List<ReadableVerse>>
    val previousChapter: LiveData<BibleChapter?>
    val nextChapter: LiveData<BibleChapter?>
    val selectedVerseFlag: LiveData<Boolean>
    private val isBibleActive: LiveData<Boolean>
    // Each `loadChapter` call overwrites this. When it is false, `observeBibleUser` and
    // `showPrompt` may offer the reminder prompt.
    private var autoScroll = true
    // Changed only when `loadChapter` gets a non-null range string, so a range stays in force
    // across later loads that pass none. A string that does not parse sets it to null.
    private var verseRange: VerseRange? = null
    private val bibleComponent by LazyFactory.create { appComponent.bibleComponent() }
    private val profileComponent by LazyFactory.create { appComponent.profileComponent() }
    private val playerComponent by LazyFactory.create { appComponent.playerComponent() }
    private val userSettingsComponent by LazyFactory.create { appComponent.userSettingsComponent() }
    private val repositoryBible by LazyFactory.create { bibleComponent.repositoryBible() }
    private val repositoryProfile by LazyFactory.create { profileComponent.repositoryProfile() }
    private val repositoryBackground by LazyFactory.create { getApplication<com.jalvetec.app.app.JalveTecApplication>().appComponent.appDatabase().getPlayerDao() }
    private val repoUserSettings by LazyFactory.create { userSettingsComponent.userSettingsRepository() }
    private val mediaState: LiveData<ReminderEntity?>
    // The delayed mark-as-passed job for the current chapter. The next `loadChapter` cancels it,
    // so a chapter left within five seconds is not marked.
    private var playerCommandsJob: Job? = null
    private val mediaClient by LazyFactory.create { playerComponent.mediaClient() }
    val currentChapter: LiveData<BibleSelection?>

    init {
        userLiveData = repositoryProfile.getUserLiveData()

        versesSource = chapterId.distinctUntilChanged().switchMap { chapterId ->
            repositoryBible.observeChaptersByBook(chapterId)
        }

        // data to display
        val versesWithSelection = MediatorLiveData<List<ReadableVerse>>()
        // Both sources post into the same mediator. New verses from the repository are rebuilt
        // with the selection applied, and a selection change re-flags the list that is already
        // there.
        versesWithSelection.addSource(versesSource, ReadableVersesObserver(versesWithSelection, this))
        versesWithSelection.addSource(selectedVerse.distinctUntilChanged(), SelectedVerseObserver(versesWithSelection, this))
        filteredVerses = versesWithSelection

        previousChapter = chapterId.distinctUntilChanged().switchMap { chapterId ->
            repositoryBible.previous(chapterId)
        }

        nextChapter = chapterId.distinctUntilChanged().switchMap { chapterId ->
            repositoryBible.next(chapterId)
        }

        currentChapter = chapterId.distinctUntilChanged().switchMap { id ->
            repositoryBible.observeProgress(id)
        }

        selectedVerseFlag = selectedVerse.map(NotNullMapper())
        mediaState = repoUserSettings.reminder(ReminderType.BIBLE)
        // True only when a reminder entity exists and is active; null counts as inactive.
        isBibleActive = mediaState.distinctUntilChanged().map(BibleActiveMapper())
    }

    val currentChapterId: LiveData<Long>
        get() = chapterId

    val currentSelectedVerse: LiveData<ReadableVerse>
        get() = selectedVerse

    fun play() {
        mediaClient.runWhenConnected(PlayCommand())
    }

    // Runs on the IO dispatcher. Only an `ApiSuccess` is saved, so on any other response the
    // observed verses stay as they are stored.
    fun fetchChapter(chapterId: Long) = viewModelScope.launch(dispatchersProvider.io()) {
        fetchData {
            val response = repositoryBible.fetchChapter(chapterId).toNetworkResponse()
            if (response is ApiSuccess) {
                repositoryBible.saveChapter(response.data as ResponseBibleChapter)
            }
        }
    }

    // Runs the action that `runWithSubscription` held back, once, and then clears it so a later
    // valid user does not run it again.
    fun handleUser(user: UserProfile) {
        if (repositoryProfile.isUserValid(user)) {
            pendingAction?.invoke()
            pendingAction = null
        }
    }

    fun observeBibleUser() {
        if (!autoScroll) {
            // Short-circuit order matters: the reminder counter goes up only when autoscroll is
            // off and the reminder is inactive. A prompt replaces the refresh for that call.
            if (isBibleActive.value != true && repositoryPreferences.incrementReminderCount(ReminderType.BIBLE)) {
                promptEvent.postValue(true)
                return
            }
        }
        refreshEvent.postValue(true)
    }

    /** The reader's close (its close button and the back key): a reader opened from the daily plan offers the
     *  Bible reminder by the prompt rule above (promptEvent); otherwise the reader closes (dialogEvent). */
    fun showPrompt() {
        // Same short-circuit as in `observeBibleUser`, so the counter is not touched when the
        // reader simply closes.
        if (!autoScroll && isBibleActive.value != true && repositoryPreferences.incrementReminderCount(ReminderType.BIBLE)) {
            promptEvent.postValue(true)
        } else {
            dialogEvent.postValue(Unit)
        }
    }

    val chapterPassedTrigger: LiveData<Boolean>
        get() = chapterState

    val bibleActive: LiveData<Boolean>
        get() = isBibleActive

    fun updateSelectedVerseId() {
        // Stamps the current chapter id onto the selected verse object itself, then posts it.
        // Without a selection nothing is posted.
        runWithSubscription {
            currentSelectedVerse.value?.apply {
                bibleChapterId = this@ViewModelBibleReading.currentChapterId.value
                verseEvent.postValue(this)
            }
        }
    }

    fun isAutoScroll() = autoScroll

    fun logAnalyticsShare(verseText: String?) = viewModelScope.launch(dispatchersProvider.io()) {
        // A null text ends the job. The event is logged only when a track exists for the stored
        // background id.
        verseText ?: return@launch
        repositoryBackground
                .fetchById(repositoryPreferences.backgroundSelectedId)?.let { track ->
                    AnalyticsEvents.shareVerse(mixpanelAPI, track.title, ShareType.BIBLE, verseText)
                }
    }

    fun logAnalyticsButton(analyticsButton: AnalyticsTracker.EventKey) =
            analyticsHelper.ButtonTracker().trackButton(analyticsButton)

    // Order: store the flags, start the fetch, post the id, cancel the old job, then start the new
    // one. With planDay 3, `passDailyPlanDay(3)` runs; with the default -1, the chapter itself is
    // marked.
    fun loadChapter(chapterId: Long, autoScroll: Boolean = true, planDay: Long = -1L, verseRange: String? = null) {
        this.autoScroll = autoScroll
        if (verseRange != null) {
            this.verseRange = VerseRange.parse(verseRange)
        }
        fetchChapter(chapterId)
        this.chapterId.postValue(chapterId)
        playerCommandsJob.apply {
            if (this != null && isActive) {
                cancel()
            }
        }
        playerCommandsJob = if (planDay >= 0) {
            passDailyPlanDay(planDay)
        } else {
            markChapterAsPassed(chapterId)
        }
        // Clears any selection from the previous chapter. This value is posted, so observers see
        // it asynchronously.
        selectedVerse.postValue(null)
    }

    fun stopIfPlaying() {
        if (isCurrentChapterPlaying()) {
            mediaClient.runWhenConnected(StopCommand())
        }
    }

    private class ReadableVersesObserver(
            private val versionWithSelection: MediatorLiveData<List<ReadableVerse>>,
            private val owner: ViewModelBibleReading
    ) : Observer<List<BibleTag>> {
        /**
         * Each tag becomes a verse, checked when its id matches the selected verse's id. The list
         * is then filtered by the owner's current verse range.
         */
        override fun onChanged(items: List<BibleTag>) {
            val versesWithSelection = items.mapTo(mutableListOf<ReadableVerse>()) {
                val readableVerse = it.verse()
                readableVerse.isChecked = readableVerse.id == owner.currentSelectedVerse.value?.id
                readableVerse
            }
            versionWithSelection.postValue(versesWithSelection.filter { it.isInRange(owner.verseRange) })
        }
    }

    private class SelectedVerseObserver(
            private val versesWithSelection: MediatorLiveData<List<ReadableVerse>>,
            private val owner: ViewModelBibleReading
    ) : Observer<ReadableVerse?> {
        override fun onChanged(selectedVerse: ReadableVerse?) {
            // Copies every verse currently shown, with the checked flag set only on the verse
            // whose id matches. Before any list exists it starts from an empty list.
            val new = versesWithSelection.value?.map {
                ReadableVerse.`copy$default`(it, 0L, "", "", null, "", null, it.id == selectedVerse?.id, 63, null)
            }?.toMutableList() ?: mutableListOf()
            versesWithSelection.postValue(new.filter { it.isInRange(owner.verseRange) })
        }
    }

    fun markChapterAsPassed(chapterId: Long) = viewModelScope.launch {
        // The five-second delay sits outside the try, so cancelling during it skips marking
        // entirely. A `Failure` response or an exception records the chapter locally instead.
        delay(5000L)
        try {
            val result = withContext(dispatchersProvider.io()) {
                repositoryBible
                        .markChapterAsPassed(chapterId)
                        .toNetworkResponse()
            }
            if (result is Failure) {
                markChapterLocal(chapterId)
            }
        } catch (throwable: Throwable) {
            markChapterLocal(chapterId)
        }
    }

    fun passDailyPlanDay(planDay: Long) = viewModelScope.launch {
        // Same pattern as `markChapterAsPassed`, applied to a daily-plan day number.
        delay(5000L)
        try {
            val result = withContext(dispatchersProvider.io()) {
                repositoryBible
                        .passDailyPlanDay(planDay)
                        .toNetworkResponse()
            }
            if (result is Failure) {
                markDayReadLocal(planDay)
            }
        } catch (throwable: Throwable) {
            markDayReadLocal(planDay)
        }
    }

    data class VerseRange(val startPosition: Int, val endPosition: Int) {
        companion object {
            /**
             * Takes the first "number:number" match anywhere in the text: "John 3:16" gives (3,
             * 16), and "3" gives null. Digits too large for an Int make `toInt` throw.
             */
            fun parse(value: String): VerseRange? {
                val versePosition = Regex("(\\d+):(\\d+)").find(value)
                return if (versePosition != null && versePosition.groups.size == 3)
                    VerseRange(versePosition.groupValues[1].toInt(), versePosition.groupValues[2].toInt())
                else null
            }
        }
    }

    companion object

    fun playNextChapter() {
        // Does nothing until the next chapter has loaded. `loadChapter` runs with its defaults:
        // autoscroll on, no plan day, so the chapter is marked after the delay.
        nextChapter.value?.let { chapter ->
            loadChapter(chapter.id)
        }
    }

    fun playPreviousChapter() {
        // Mirrors `playNextChapter` for the previous chapter.
        previousChapter.value?.let { chapter ->
            loadChapter(chapter.id)
        }
    }

    fun togglePlaybackForChapter() {
        currentChapter.value?.chapter?.mediaId?.let {
            // This starts the chapter when another title is current, and pauses or resumes when this
            // chapter's media is already current. It does nothing until chapter details with a
            // mediaId are loaded.
            if (mediaClient.currentTitle != it) {
                playMediaId(it)
            } else {
                mediaClient.runWhenConnected(if (mediaClient.lastAudioTrack.isPlaying) PauseCommand() else PlayCommand())
            }
        }
    }

    fun playMediaId(mediaId: String) {
        mediaClient.connectBrowser()   // nothing else binds the audio service while the reader is open
        mediaClient.runWhenConnected(PlayPlaylistCommand(mediaId))
    }

    // Nothing played yet (no current title) is no chapter playing.
    fun isCurrentChapterPlaying() = mediaClient.currentTitle?.let { BibleChapter.Companion().isChapterMediaId(it) } == true

    fun selectVerse(verse: ReadableVerse) {
        // Compares by id, so tapping the selected verse again clears the selection.
        if (selectedVerse.value?.id == verse.id) {
            selectedVerse.postValue(null)
        } else {
            selectedVerse.postValue(verse)
        }
    }

    // Starts player observation when the view model is ready. `onComponentCreated` does the same
    // whenever the player component is created.
    override fun onReady() {
        observePlayerState()
    }

    override fun onComponentCreated(component: ComponentKey) {
        super.onComponentCreated(component)
        if (component == ComponentKey.COMPANION.playerComponent) {
            observePlayerState()
        }
    }

    override val types: List<ComponentKey> get() = requiredComponents

    override val clientId: Int get() = bibleTypeId

    fun observePlayerState() {
        // The subscription is added under the player component key. Unavailable states leave
        // `chapterState` unchanged.
        subscribeSubjectOnBack(mediaClient.trackSubject, scheduler) { state: AudioTrack ->
            if (state.isAvailable) {
                chapterState.postValue(state.isPlaying)
            }
        }.addTo(ComponentKey.COMPANION.playerComponent)
    }

    private class ActionCallback(private val onAction: () -> Unit) : Function0<Unit> {
        override fun invoke() {
            onAction()
        }
    }

    fun runWithSubscription(onAction: () -> Unit) {
        // A valid user runs the action at once. Otherwise the dialog is shown and the action is
        // stored; a later call overwrites any action still waiting.
        if (repositoryProfile.isUserValid(userLiveData.value)) {
            onAction.invoke()
        } else {
            dialogEvent.call()
            pendingAction = ActionCallback(onAction)
        }
    }

    private class StopCommand : Function1<MediaControllerCompat.TransportControls, Unit> {
        override fun invoke(p1: MediaControllerCompat.TransportControls) {
            p1.stop()
        }
    }

    private class PlayCommand : Function1<MediaControllerCompat.TransportControls, Unit> {
        override fun invoke(p1: MediaControllerCompat.TransportControls) {
            p1.play()
        }
    }

    private class PauseCommand : Function1<MediaControllerCompat.TransportControls, Unit> {
        override fun invoke(p1: MediaControllerCompat.TransportControls) {
            p1.pause()
        }
    }

    private class PlayPlaylistCommand(private val mediaId: String) :
            Function1<MediaControllerCompat.TransportControls, Unit> {
        override fun invoke(p1: MediaControllerCompat.TransportControls) {
            // These extras go with `playFromMediaId`: playlist id -1 and both flags false.
            val extras = Bundle().apply {
                putLong("jalvetec_extra_playlist_id", -1L)
                putBoolean("jalvetec_extra_is_daily", false)
                putBoolean("jalvetec_extra_is_tailored", false)
            }
            p1.playFromMediaId(mediaId, extras)
        }
    }

    private class BibleActiveMapper : (ReminderEntity?) -> Boolean {
        override fun invoke(input: ReminderEntity?): Boolean = input?.isActive == true
    }

    private class NotNullMapper : (ReadableVerse?) -> Boolean {
        override fun invoke(input: ReadableVerse?): Boolean = input != null
    }

    // Local fallback: records the day in preferences and queues a repository sync.
    // `markChapterLocal` does the same for chapters.
    private fun markDayReadLocal(planDay: Long) {
        repositoryPreferences.addBibleDailyPlanPassed(planDay)
        repositoryBible.enqueueSync()
    }

    private fun markChapterLocal(chapterId: Long) {
        repositoryPreferences.addBibleChapterPassed(chapterId)
        repositoryBible.enqueueSync()
    }
}
