/*
 * Runs audio playback as a media browser service. It builds a media session whose transport
 * controls go to a PlaybackController, which drives a music player and a separate background
 * player. On creation it wires the session, a controller callback, stored player settings, player
 * and controller listeners, and repository streams, in that order. A play request's media id
 * prefix selects a builder, and the resulting metadata list becomes the music player's queue
 * through updateQueue. Player state changes become PlaybackStateCompat updates, which also drive a
 * progress report sent once per dwell.
 */
package com.jalvetec.app.player

import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.MediaBrowserServiceCompat
import com.jalvetec.app.data.bible.db.BibleChapter
import com.jalvetec.app.data.dwell.db.Dwell
import com.jalvetec.app.data.meditation.db.Meditation
import com.jalvetec.app.data.soulstate.models.Emotion
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Background
import unnamed.ComponentKey
import unnamed.ComponentRegistry
import unnamed.CrashReporter
import unnamed.AnalyticsEvents
import unnamed.LazyFactory
import unnamed.MediaControllerCallback
import unnamed.NotificationBuilder2
import unnamed.PlaybackController
import unnamed.SoulMediaSession
import unnamed.durationValue
import unnamed.id
import unnamed.completed
import unnamed.appComponent
import unnamed.downloaded
import unnamed.playlistId
import unnamed.withScheduler
import kotlin.coroutines.CoroutineContext

class AudioService : MediaBrowserServiceCompat(),
    ComponentRegistry.ComponentClient, CoroutineScope {

    /**
     * Resolved from the application's component on first access, so these are only touched from
     * onCreate onward.
     */
    private val appComponent by LazyFactory.create { application.appComponent() }
    private val playerComponent by LazyFactory.create { appComponent.componentProvider().getPlayerComponent() }
    private val scheduler by LazyFactory.create { appComponent.scheduler() }

    override val type: ComponentKey = ComponentKey.COMPANION.playerComponent
    /**
     * Taken once from nextClientId and then fixed for the lifetime of this service.
     */
    override val clientId: Int by lazy { appComponent.nextClientId() }

    private val playerMusic by LazyFactory.create { playerComponent.playerMusic() }
    private val playerBackground by LazyFactory.create { playerComponent.playerBackground() }
    private val repositoryPlayer by LazyFactory.create { playerComponent.repositoryPlayer() }
    private val mixpanelAPI by LazyFactory.create { appComponent.mixpanelApi() }
    private val dispatchersProvider by LazyFactory.create { appComponent.dispatchersProvider() }
    private val preferences by LazyFactory.create { appComponent.preferencesRepository() }

    /**
     * Built lazily; initSessionState installs it as the session callback and initListeners
     * attaches its listeners.
     */
    private val playbackController: PlaybackController by lazy {
        PlaybackController(this, playerMusic, playerBackground, dispatchersProvider, preferences)
    }
    private val notificationBuilder: NotificationBuilder2 by lazy { NotificationBuilder2(this) }
    /**
     * Parent of every coroutine launched through this scope; cancelling it in onDestroy cancels
     * pending prepare and log work.
     */
    private val job = Job()
    /**
     * Replaced on every observeState call, which disposes the previous set first.
     */
    private var backgroundSubscriptions: CompositeDisposable? = null
    /**
     * Disposed both by the controller's stop listener and in onDestroy.
     */
    private val subscriptions = CompositeDisposable()

    // Skip actions offered depending on the neighbours of the current item
    private val dwellLongDelay: Long by lazy {
        // Worked value: ACTION_SKIP_TO_PREVIOUS (16) or ACTION_SKIP_TO_NEXT (32) gives 48, used
        // when the music player reports neighbours on both sides.
        PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or PlaybackStateCompat.ACTION_SKIP_TO_NEXT
    }
    private val dwellMediumDelay: Long by lazy { PlaybackStateCompat.ACTION_SKIP_TO_NEXT }
    private val dwellShortDelay: Long by lazy { PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS }
    /**
     * With no neighbours, only ACTION_SEEK_TO remains after updatePlaybackState ORs it in.
     */
    private val dwellNoDelay: Long by lazy { 0L }

    /**
     * Assigned in onCreate; initSessionState, updateQueue and the listeners all depend on it being
     * set first.
     */
    private lateinit var mediaSession: MediaSessionCompat
    /**
     * Last dwell id passed to saveDwellForSync, so repeated states in the report range for the
     * same dwell are not saved again.
     */
    private var lastReportedDwell: Long? = null
    /**
     * Read by updatePlaybackState when a listener supplies no explicit state.
     */
    private lateinit var mediaController: MediaControllerCompat

    /**
     * Any launch without its own dispatcher runs on IO as a child of job.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatchersProvider.io() + job

    override fun onCreate() {
        super.onCreate()

        // Undone by unsubscribeComponents at the end of onDestroy.
        subscribeComponents(application)

        // Create a MediaSessionCompat
        mediaSession = SoulMediaSession(this, "com.jalvetec.app").apply {

            // Enable callbacks from MediaButtons and TransportControls
            setFlags(
                MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS
                        or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
            )

            isActive = true
            // Set the session's token so that client activities can communicate with it.
            setSessionToken(sessionToken)
            // Passing null leaves no pending intent for restarting playback from a media button
            // after the session stops.
            setMediaButtonReceiver(null)
        }

        // The controller is bound to this session, and its callback gets the notification builder
        // to react to session changes.
        MediaControllerCompat(this, mediaSession).also {
            it.registerCallback(
                MediaControllerCallback(
                    this,
                    mediaSession,
                    notificationBuilder
                )
            )
        }.run {
            this@AudioService.mediaController = this
        }

        // The session must exist before these run, because initSessionState sets its callback and
        // the listeners write to it.
        initSessionState()
        initListeners()
        observeState()
    }

    /**
     * Rx streams are disposed first, then players reset, the session released, coroutines
     * cancelled and the registry client removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        backgroundSubscriptions?.dispose()
        subscriptions.dispose()
        playerMusic.reset()
        playerBackground.reset()
        mediaSession.release()
        job.cancel()
        unsubscribeComponents(application)
    }

    override fun onGetRoot(
        clientPackageName: String, clientUid: Int, rootHints: Bundle?
    ): BrowserRoot? {
        // Every caller receives the same root id, which onLoadChildren recognises.
        return BrowserRoot("jalvetec_media_root_id", null)
    }

    override fun onLoadChildren(parentId: String, result: Result<List<MediaBrowserCompat.MediaItem>>) {
        // Only the root id yields items; any other parent, including the empty root, gets null.
        when (parentId) {
            "jalvetec_media_root_id" -> result.sendResult(repositoryPlayer.getMediaItems())
            "empty_root_id" -> result.sendResult(null)
            else -> result.sendResult(null)
        }
    }

    override fun onComponentCreated(component: ComponentKey) {
        // Rebuilds the background subscriptions; observeState disposes the earlier set so two sets
        // never run together.
        if (component == ComponentKey.COMPANION.playerComponent) {
            observeState()
        }
    }

    private fun initSessionState() {
        // Copies the stored volumes and mute flag into the players before any playback starts.
        playerMusic.apply {
            volume = repositoryPlayer.musicVolume
        }
        playerBackground.apply {
            volume = repositoryPlayer.backgroundVolume
            isMuted = repositoryPlayer.isBackgroundMuted
        }

        playerMusic.setRepeatMode(repositoryPlayer.repeatMode)
        // The background player always repeats its single item, independent of the stored repeat
        // mode.
        playerBackground.setRepeatMode(PlaybackStateCompat.REPEAT_MODE_ONE)

        // Route the session's transport controls to the playback controller
        mediaSession.setCallback(playbackController)

        // Keeps the session's advertised repeat mode equal to the one just applied to the music
        // player.
        mediaSession.setRepeatMode(repositoryPlayer.repeatMode)
    }

    private fun initListeners() {
        playerMusic.apply {
            // The error code travels as the second argument; updatePlaybackState then zeroes the
            // position and attaches it.
            errorListener = { updatePlaybackState(PlaybackStateCompat.STATE_ERROR, it) }
            playbackStateListener = { updatePlaybackState(it) }
            metadataChangeListener = {
                mediaSession.setMetadata(it)
            }

            // Logging runs in a coroutine on IO; a null mediaId returns from withContext with
            // nothing logged.
            setOnPlayListener { mediaId, isCurrent, position, isLocal, isPaused ->
                launch {
                    withContext(dispatchersProvider.io()) {
                        repositoryPlayer.logAudioStart(
                            mediaId ?: return@withContext, isCurrent, position, isLocal, isPaused
                        )
                    }
                }
            }
            setOnStopListener { mediaId, isCurrent, position, seekPosition, isLocal, isPaused ->
                launch {
                    withContext(dispatchersProvider.io()) {
                        repositoryPlayer.logAudioStop(
                            mediaId ?: return@withContext,
                            isCurrent,
                            position,
                            seekPosition,
                            isLocal,
                            isPaused
                        )
                    }
                }
            }
        }
        playbackController.apply {
            // Every play request from the controller is routed through prefix matching in
            // prepareContent.
            setOnPlayListener { mediaId, courseId, hasNext, hasPrevious, index ->
                prepareContent(mediaId, courseId, hasNext, hasPrevious, index)
            }
            // Only the shared subscriptions are disposed; the background subscriptions keep
            // running.
            setOnStopListener { subscriptions.dispose() }
            // Persisted and mirrored on the session so both stay in step.
            setRepeatModeListener {
                repositoryPlayer.repeatMode = it
                mediaSession.setRepeatMode(it)
            }
            setVolumeListener { repositoryPlayer.musicVolume = it }
            setExtraListener { repositoryPlayer.backgroundVolume = it }
            // The listener's argument is ignored; the stored flag is inverted, and analytics
            // receives the resulting playing state, e.g. muted becoming true reports false.
            setMuteListener {
                repositoryPlayer.isBackgroundMuted = !repositoryPlayer.isBackgroundMuted

                AnalyticsEvents.isBackgroundPlaying(mixpanelAPI, !repositoryPlayer.isBackgroundMuted)
            }
            // Re-applies the stored flag to the background player after a mute change.
            setMuteChangedListener {
                playerBackground.apply {
                    isMuted = repositoryPlayer.isBackgroundMuted
                }
            }
        }
    }

    private fun observeState() {
        backgroundSubscriptions?.dispose()

        CompositeDisposable().run {
            backgroundSubscriptions = this

            // Repository streams are observed on the injected scheduler and all collected into one
            // disposable set.
            repositoryPlayer.getBackgroundMutedSubject()
                .withScheduler(scheduler)
                .subscribeBy(onNext = { isBackgroundMuted ->
                    playerBackground.isMuted = isBackgroundMuted
                })
                .addTo(this)
            // Each emitted background id is turned into a media id and prepared, so every emission
            // restarts background playback.
            repositoryPlayer.getPositionSubject()
                .withScheduler(scheduler)
                .subscribeBy(onNext = { backgroundId ->
                    Background.companion.toMediaId(backgroundId).run {
                        prepareBackground(this)
                    }
                })
                .addTo(this)
            // Playback permission from the repository is forwarded to the controller.
            repositoryPlayer.getPlaybackSubject()
                .withScheduler(scheduler)
                .subscribeBy(onNext = { canPlay ->
                    playbackController.setCanPlay(canPlay = canPlay)
                })
                .addTo(this)
            repositoryPlayer.getRepeatSubject()
                .withScheduler(scheduler)
                .subscribeBy(onNext = { mustCopyBehavior ->
                    playbackController.setCanPlay(mustCopyBehavior)
                })
                .addTo(this)
        }
    }

    /**
     * With the default of one retry, at most two attempts are made: a failure is recorded and
     * retried with 0, a second failure is recorded only. An unparseable id or null metadata ends
     * quietly without retry.
     */
    private fun prepareBackground(mediaId: String, retries: Int = 1) {
        launch {
            Background.companion.parseBackgroundId(mediaId)?.let { backgroundId ->
                try {
                    repositoryPlayer.getBackgroundMetadata(backgroundId)?.let { (mediaItem, background) ->
                        withContext(dispatchersProvider.main()) { playerBackground.prepare(mediaItem); playerBackground.play() }

                        AnalyticsEvents.changeBackground(mixpanelAPI, background.id.toInt(), background.title)
                    }
                } catch (e: Throwable) {
                    CrashReporter.getInstance().recordException(e)
                    // Try preparing the same background once more
                    if (retries > 0) prepareBackground(mediaId, retries - 1)
                }
            }
        }
    }

    /**
     * Produces a one-item queue; a failed parse or build leaves the queue unchanged.
     */
    private fun prepareBibleChapter(mediaId: String): Job =
        launch {
            BibleChapter.Companion().parseId(mediaId)?.let { chapter ->
                repositoryPlayer.buildBibleChapterMedia(chapter)?.run {
                    updateQueue(mediaId, listOf(this))
                }
            }
        }

    private fun prepareContent(
        mediaId: String,
        courseId: Long?,
        hasNext: Boolean?,
        hasPrevious: Boolean?,
        index: Long?
    ) {
        courseId?.let {
            // Prefix example: "meditation_12" becomes "meditation_", and "bible_chapter_3" becomes
            // "bible_chapter_". An id without an underscore keeps its whole text, so "dwell" also
            // matches "dwell_"; unknown prefixes do nothing.
            when (mediaId.substringBeforeLast("_") + "_") {
                "dwell_" -> prepareDwell(mediaId, it)
                "bible_chapter_" -> prepareBibleChapter(mediaId)
                "meditation_" -> prepareMeditation(
                    mediaId, it, hasNext, hasPrevious, index
                )
                "emotion_" -> prepareEmotionSong(mediaId)
                else -> Unit
            }
        } ?: CrashReporter.getInstance().log("Try try prepare dwell/meditation but courseId == NULL")
    }

    // -2: favorites, -3: downloads, below -1000: suggestions
    private fun prepareDwell(mediaId: String, courseId: Long) {
        // Values from -999 upward, including -1 and positive ids, go to the standard path; -1000
        // itself is standard too.
        when (courseId) {
            -2L -> prepareFavoriteDwell(mediaId, courseId)
            -3L -> prepareDownloadedDwell(mediaId, courseId)
            else -> {
                when {
                    courseId < -1000L -> prepareSuggestionRest(mediaId, courseId)
                    else -> prepareStandardRest(mediaId, courseId)
                }
            }
        }
    }

    /**
     * One-item queue built from the parsed emotion; nothing happens if parsing or building yields
     * null.
     */
    private fun prepareEmotionSong(mediaId: String): Job =
        launch {
            Emotion.Companion().parseEmotionId(mediaId)?.let { emotion ->
                repositoryPlayer.buildEmotionSongMedia(emotion)?.let { updateQueue(mediaId, listOf(it)) }
            }
        }

    private fun prepareDownloadedDwell(mediaId: String, courseId: Long): Job =
        launch {
            // The whole downloaded list becomes the queue, with mediaId marking the current item.
            repositoryPlayer.buildDownloadedDwellsPlaylist(courseId).let {
                updateQueue(mediaId, it)
            }
        }

    private fun prepareFavoriteDwell(mediaId: String, courseId: Long): Job =
        launch {
            // The whole favourites list becomes the queue, with mediaId marking the current item.
            repositoryPlayer.buildFavoriteDwellsPlaylist(courseId).let {
                updateQueue(mediaId, it)
            }
        }

    private fun prepareStandardRest(mediaId: String, course: Long): Job =
        launch {
            // An unparseable dwell id leaves the queue unchanged.
            Dwell.ids.parseDwellId(mediaId)?.let { dwellId ->
                repositoryPlayer.buildDwellPlaylist(dwellId, course).let {
                    updateQueue(mediaId, it)
                }
            }
        }

    private fun prepareSuggestionRest(mediaId: String, courseId: Long): Job =
        launch {
            // Same flow as the standard path, but the playlist comes from the suggestion builder.
            Dwell.ids.parseDwellId(mediaId)?.let { dwellId ->
                repositoryPlayer.buildSuggestionRestPlaylist(dwellId, courseId).let {
                    updateQueue(mediaId, it)
                }
            }
        }

    private fun prepareMeditation(
        mediaId: String,
        courseId: Long,
        hasNext: Boolean?,
        hasPrevious: Boolean?,
        index: Long?
    ): Job =
        launch {
            // Missing neighbour flags default to false before the metadata is built.
            Meditation.Companion().fromMediaId(mediaId)?.let { meditationId ->
                repositoryPlayer.buildMeditationMetadata(
                    meditationId, courseId, hasNext ?: false, hasPrevious ?: false, index
                )?.let {
                    updateQueue(mediaId, listOf(it))
                }
            }
        }


    private fun updateQueue(mediaId: String, list: List<MediaMetadataCompat>) {
        // When an item matches, its start is logged on IO and it becomes the session metadata;
        // without a match neither happens, but the player is still prepared.
        list.find { it.id == mediaId }?.let {
            launch {
                withContext(dispatchersProvider.io()) {
                    repositoryPlayer.logAudioStart(
                        mediaId,
                        true,
                        it.playlistId ?: it.durationValue,
                        it.completed,
                        it.downloaded
                    )
                }
            }
            mediaSession.setMetadata(it)
        }

        // Runs on main and passes the full list so the player holds the whole queue, not only the
        // current item.
        launch(dispatchersProvider.main()) { playerMusic.prepareFromMediaId(mediaId, *list.toTypedArray()) }
    }

    private fun updatePlaybackState(state: Int? = null, error: Int? = null) {
        // A listener call without a state reuses the controller's current state.
        val state = state ?: mediaController.playbackState.state

        val actions: Long =
            when {
                // Example: only a next item gives 32, and adding ACTION_SEEK_TO (256) advertises
                // 288.
                playerMusic.hasPreviousAndNext() -> dwellLongDelay
                playerMusic.hasNext() -> dwellMediumDelay
                playerMusic.hasPrevious() -> dwellShortDelay
                else -> dwellNoDelay
            }
        // No position is meaningful when idle, stopped or failed, so 0 is reported.
        val position = if (state == PlaybackStateCompat.STATE_NONE ||
            state == PlaybackStateCompat.STATE_STOPPED ||
            state == PlaybackStateCompat.STATE_ERROR
        )
            0L
        else
            playerMusic.getCurrentPosition()
        if (state == PlaybackStateCompat.STATE_STOPPED) {
            // A stop also has the controller record the position and pause.
            playbackController.reportPositionAndPause()
        }

        PlaybackStateCompat.Builder().apply {
            // Speed 1f marks normal-rate playback for clients extrapolating position.
            setState(state, position, 1f)
            setActions(actions or PlaybackStateCompat.ACTION_SEEK_TO)
            if (error != null) setErrorMessage(error, null)
        }.build().let {
            // Progress is checked before the session publishes the state, using the same position.
            reportProgress(it)
            mediaSession.setPlaybackState(it)
        }
    }

    // Reports a dwell once when playback reaches the end range of its duration
    private fun reportProgress(playbackStateCompat: PlaybackStateCompat) {
        val current =
            playerMusic.getCurrentMetadata() ?: return
        // Non-dwell items and a missing current item are ignored.
        val dwellId = Dwell.ids.parseDwellId(current.id) ?: return
        if (lastReportedDwell == null || lastReportedDwell != dwellId) {
            (100 * playbackStateCompat.position / current.durationValue).let {
                if (it in REPORT_PERCENT_RANGE) {
                    // Saved once per dwell; a different dwell id re-enables reporting.
                    repositoryPlayer.saveDwellForSync(dwellId)
                    lastReportedDwell = dwellId
                }
            }
        }
    }

    companion object {
        /**
         * Inclusive, so both 90 and 100 count.
         */
        private val REPORT_PERCENT_RANGE = 90L..100L
    }
}
