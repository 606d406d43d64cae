/*
 * Builds MediaMetadataCompat items from locally stored meditations, dwells, Bible chapters,
 * emotion sessions and background downloads, and keeps player settings and playback state for the
 * rest of the player. Each build method loads records from local and maps them through one of the
 * create...Metadata helpers. The meditation and dwell builders also push the result to
 * playlistSubject, which getMediaItems later turns into media items; the Bible chapter, emotion
 * and background builders only return it. Volume, mute and repeat settings are read from local
 * once at construction and written back on every assignment, while playback, repeat, position and
 * mute changes are exposed as Rx subjects. logAudioStart and logAudioStop parse an audio key,
 * reload the record and send analytics through mixpanelAPI, and failed dwell listen uploads are
 * queued in preferences for a job run by jobScheduler.
 */
package unnamed

import android.app.Application
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import com.jalvetec.app.R
import com.jalvetec.app.data.backgrounds.db.BackgroundDownload
import com.jalvetec.app.data.dwell.db.Dwell
import com.jalvetec.app.data.meditation.db.Meditation
import com.jalvetec.app.data.meditation.db.MeditationCourse
import com.jalvetec.app.data.soulstate.models.Emotion
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates

class RepositoryPlayer(
    private val scheduler: SchedulerProvider,
    private val preferences: PreferencesRepository,
    private val local: AppDataRepository,
    private val remote: RemoteDataSource2,
    private val jobScheduler: JobScheduler,
    private val mixpanelAPI: MixpanelApi,
    private val audioEventsHandler: AudioEventsHandler,
    private val context: Application
) : PlayerRepository {
    /**
     * Takes a snapshot of the playlist last pushed to playlistSubject and returns an empty list
     * when nothing has been published yet. The returned list is a new one, so later playlist
     * changes do not alter it.
     */
    override fun getMediaItems(): MutableList<MediaBrowserCompat.MediaItem> {
        val list = mutableListOf<MediaBrowserCompat.MediaItem>()
        playlistSubject.value?.forEach {
            // Media and icon URIs are optional: when the helper returns null, the builder gets
            // null instead of a converted Uri.
            val description = MediaDescriptionCompat.Builder()
                .setMediaId(getMediaId(it))
                .setTitle(getTitle(it))
                .setDescription(getDescription(it))
                .setMediaUri(getMediaUri(it)?.run { asUri() })
                .setIconUri(getIconUri(it)?.run { asUri() })
                .build()
            // Each item is flagged playable, not browsable.
            val item = MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
            list.add(item)
        }
        return list
    }


    /**
     * Seeded with the stored mute flag, so any subscriber receives the current state at once.
     */
    private val backgroundMutedSubject: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>().apply {
        onNext(local.isBackgroundMuted())
    }
    /**
     * Each assignment, even of an unchanged value, is persisted through local and re-emitted on
     * backgroundMutedSubject. The starting value is read from local once and is not emitted again.
     */
    override var isBackgroundMuted: Boolean by Delegates.observable(local.isBackgroundMuted()) { _, _, newValue ->
        local.setBackgroundMuted(newValue)
        backgroundMutedSubject.onNext(newValue)
    }


    /**
     * Playback and repeat flags are PublishSubjects, so a subscriber sees only values sent after
     * it subscribes. In this class setPlaying and setRepeat are their only writers.
     */
    private val playbackSubject = PublishSubject.create<Boolean>()
    private val repeatSubject = PublishSubject.create<Boolean>()
    /**
     * Holds the current playlist as a BehaviorSubject, so getMediaItems and late subscribers can
     * read the last list pushed by a build method.
     */
    private val playlistSubject = BehaviorSubject.create<List<MediaMetadataCompat>>()
    /**
     * Read from local once; each assignment is written back without any emission.
     */
    override var musicVolume: Float by Delegates.observable(local.getMusicVolume()) { _, _, newValue ->
        local.setMusicVolume(newValue)
    }
    /**
     * Setting the volume also drives the mute flag: 0f mutes and any other value unmutes. That
     * assignment in turn persists and emits through the isBackgroundMuted observer.
     */
    override var backgroundVolume: Float by Delegates.observable(local.getBackgroundVolume()) { _, _, newValue ->
        local.setBackgroundVolume(newValue)
        isBackgroundMuted = newValue == 0f
    }
    /**
     * Stored as an Int and written straight through to local; nothing in this class emits it.
     */
    override var repeatMode: Int by Delegates.observable(local.getRepeatMode()) { _, _, newValue ->
        local.setRepeatMode(newValue)
    }
    /**
     * Replays the last reported playback position to new subscribers; within this class only
     * setPosition feeds it.
     */
    private val positionSubject = BehaviorSubject.create<Long>()

    /** Set by AppLifecycleObserver: no activity of the app is started. */
    var isAppInBackground = false
        private set

    /** Whether the player counts as in use; cleared when the app goes to the background. */
    var isActive = false
        private set

    /**
     * Public write path for isAppInBackground, whose setter is private. It only stores the flag
     * and has no side effects.
     */
    override fun setAppInBackground(inBackground: Boolean) {
        isAppInBackground = inBackground
    }

    /**
     * Same pattern as setAppInBackground, applied to isActive.
     */
    override fun setActive(active: Boolean) {
        isActive = active
    }


    /**
     * Uses the folder name as the media id and sets no title or duration. The URI prefers the
     * downloaded sound file, then the bundled asset path, and falls back to an empty string when
     * both are null.
     */
    fun createDownloadMetadata(download: BackgroundDownload): MediaMetadataCompat {
        return MediaMetadataCompat.Builder()
            .putMediaId(download.getFolderName())
            .putMediaUri(download.getSoundFileName() ?: download.getAssetSoundPath() ?: "")
            .build()
    }

    /**
     * Stores the chapter duration as given, or 0 when the chapter has none. Unlike the dwell and
     * meditation builders, it applies no seconds-to-milliseconds conversion.
     */
    fun createBibleChapterMetadata(selection: BibleSelection): MediaMetadataCompat {
        return MediaMetadataCompat.Builder()
            .putMediaId(selection.getChapter().getMediaId())
            .putMediaUri(selection.getChapter().getSoundUrl())
            .putTitle(selection.getChapterTitle())
            .putDuration(selection.getChapter().getDuration() ?: 0L)
            .build()
    }

    /**
     * Exposes the subject itself, so callers outside this class can both observe playlists and
     * push them.
     */
    fun getPlaylistSubject(): BehaviorSubject<List<MediaMetadataCompat>> {
        return playlistSubject
    }

    /**
     * A dwell plays from its downloaded file when downloads holds an entry with the same dwell id,
     * and from its remote URL otherwise. playlistId is stored on the item so that start and stop
     * logging can later map it to a category name. Duration is stored in milliseconds, so a 900 s
     * dwell becomes 900000.
     */
    fun createDwellMetadata(
        dwell: Dwell,
        downloads: List<DwellDownload>,
        playlistId: Long
    ): MediaMetadataCompat {
        val mediaUri =
            downloads.find { item -> item.getDwellId() == dwell.getId() }?.getSoundFileName()
                ?: dwell.getUrl()
        val meta = MediaMetadataCompat.Builder()
            .putMediaUri(mediaUri)
            .putTitle(dwell.getTitle())
            .putPlaylistId(playlistId)
            .putArtist(dwell.getAuthor())
            .putAlbum(dwell.getNarrator())
            .putMediaId(dwell.getMediaId())
            .putPlayerImage(dwell.getPlayerImage())
            .putThumbnail(dwell.getThumbnail())
            .putDescription(dwell.getDescription())
            .putBackgroundImage(dwell.getBackgroundImage())
            .putDuration(TimeUnit.SECONDS.toMillis(dwell.getDuration().toLong()))
            .putFavorite(dwell.getFavorite())
            .build()
        return meta
    }

    fun createEmotionMetadata(
        emotion: Emotion
    ): MediaMetadataCompat {
        // The title is the emotion name with "Feeling " in front, so the name Calm gives "Feeling
        // Calm". The duration is passed through unconverted.
        val meta = MediaMetadataCompat.Builder()
            .putMediaUri(emotion.getSoundUrl())
            .putMediaId(emotion.getMediaId())
            .putTitle("Feeling ${emotion.getName()}")
            .putDuration(emotion.getDuration())
            .build()
        return meta
    }

    /**
     * Text fields come from the meditation, while the player image, thumbnail, background image
     * and favourite flag come from its course. The caller's completion, download and count values
     * are stored unchanged. A null download falls back to the meditation's remote URL, and a 300 s
     * duration is stored as 300000 ms.
     */
    fun createMeditationMetadata(
        meditation: Meditation,
        download: MeditationDownload?,
        course: MeditationCourse,
        playlistId: Long,
        isCompleted: Boolean,
        isDownloaded: Boolean,
        count: Long?
    ): MediaMetadataCompat {
        val mediaUri = download?.getSoundFileName()
            ?: meditation.getUrl()
        val meta = MediaMetadataCompat.Builder()
            .putMediaUri(mediaUri)
            .putTitle(meditation.getTitle())
            .putMediaId(meditation.getMediaId())
            .putPlaylistId(playlistId)
            .putArtist(meditation.getAuthor())
            .putAlbum(meditation.getNarrator())
            .putPlayerImage(course.getPlayerImage())
            .putThumbnail(course.getThumbnail())
            .putDescription(meditation.getDescription())
            .putBackgroundImage(course.getBackgroundImage())
            .putDuration(TimeUnit.SECONDS.toMillis(meditation.getDuration().toLong()))
            .putFavorite(course.isFavorite())
            .putIsCompleted(isCompleted)
            .putIsDownloaded(isDownloaded)
            .putCount(count)
            .build()
        return meta
    }

    override fun getBackgroundMutedSubject(): BehaviorSubject<Boolean> {
        return backgroundMutedSubject
    }

    override fun setPosition(position: Long) {
        positionSubject.onNext(position)
    }

    /**
     * Posts the listen to the remote source. Only an IOException queues the id for a later retry;
     * other errors are dropped, and success needs no further work.
     */
    override fun saveDwellForSync(dwellId: Long) {
        remote.postDwellListen(dwellId)
            .performCompletableOnBack(scheduler)
            .subscribeBy(
                onError = { t ->
                    if (t is IOException) {
                        // The queue is a comma-separated id string kept in preferences: with "4,7"
                        // stored and dwellId 9, the result is "4,7,9". Ids are appended without a
                        // duplicate check, so a second failure for the same dwell adds it again.
                        val drr = preferences.getStringOr("dwells_listen", "")
                            .split(",")
                            .toMutableList()
                        drr.add(dwellId.toString())
                        val out = drr.joinToString(",")
                        preferences.putString("dwells_listen", out)
                        // Called after every queued failure. scheduleSyncJob cancels the pending
                        // job first, so only one sync job with id 1 is left.
                        scheduleSyncJob()
                    }
                },
                onComplete = {
                }
            )
            .ignore()
    }

    /**
     * Returns null before touching the playlist when either the course or the meditation is
     * missing. Otherwise the single resulting item replaces the whole playlist.
     */
    override suspend fun buildMeditationMetadata(
        meditationId: Long,
        courseId: Long,
        isCompleted: Boolean,
        isDownloaded: Boolean,
        count: Long?
    ): MediaMetadataCompat? {
        val course = local.getCourse(courseId) ?: return null
        val meditation = local.getMeditation(meditationId) ?: return null
        // Loads every download record and takes the first one whose meditation id matches. If none
        // matches, createMeditationMetadata uses the remote URL.
        val downloads = local.getAll()
        val download = downloads.find { it.getMeditationId() == meditationId }
        // courseId is the item's playlist id.
        val meta = createMeditationMetadata(
            meditation,
            download,
            course,
            courseId,
            isCompleted,
            isDownloaded,
            count
        )
        playlistSubject.onNext(listOf(meta))
        return meta
    }

    /**
     * Builds metadata for one Bible chapter and returns null when the item is absent. Unlike the
     * meditation and dwell builders, it does not publish to playlistSubject.
     */
    override suspend fun buildBibleChapterMedia(itemId: Long): MediaMetadataCompat? {
        val item = local.getItem(itemId) ?: return null
        return createBibleChapterMetadata(item)
    }

    /**
     * Flips the background mute flag rather than playback. When the background is muted and its
     * volume is 0f, a plain toggle would leave the volume at 0f. So the code sets the volume to
     * 0.3f, and the backgroundVolume observer then sets isBackgroundMuted to false. Otherwise the
     * flag is inverted, which persists and emits it.
     */
    override fun togglePlayPause() {
        if (isBackgroundMuted && backgroundVolume == 0f) {
            backgroundVolume = 0.3f
            return
        }
        isBackgroundMuted = !isBackgroundMuted
    }

    /** Whether the background player may play (BackgroundCoverViewModel sets it; nothing reads it yet). */
    var isPlayerEnabled = true
        private set

    override fun setPlayerEnabled(enabled: Boolean) {
        isPlayerEnabled = enabled
    }

    override fun getPlaybackSubject(): PublishSubject<Boolean> {
        return playbackSubject
    }

    /**
     * Loads the dwells from getDwellsInRange(startId, position) and tags every item with position
     * as its playlist id. Downloads are fetched in one call for all dwell ids, and the resulting
     * list replaces the current playlist.
     */
    override suspend fun buildDwellPlaylist(
        startId: Long,
        position: Long
    ): List<MediaMetadataCompat> {
        val dwells = local.getDwellsInRange(startId, position)
        val downloads = local.getItemsByIds(dwells.map { it.getId() })
        val list = dwells.map { createDwellMetadata(it, downloads, position) }
        playlistSubject.onNext(list)
        return list
    }

    /**
     * Resolves the audio key to a type and id, reloads that record and logs the stop. An
     * unparsable key or a missing record logs nothing.
     */
    override suspend fun logAudioStop(
        audioKey: String,
        isDownloaded: Boolean,
        position: Long,
        playlistId: Long,
        isCompleted: Boolean,
        isRepeat: Boolean
    ) {
        val (type, id) = parseAudioKey(audioKey)
            ?: return
        when (type) {
            AudioType.MEDITATION -> {
                local.getMeditation(id)?.run {
                    // -2, -3 and -4 mark built-in lists; ids below -1000 encode a record id
                    val meditationCategoryName: String? = when {
                        playlistId == -2L -> context.getString(R.string.media_category_favourites_name)
                        playlistId == -3L -> context.getString(R.string.media_category_downloads_name)
                        playlistId == -4L -> "search_meditation"
                        // For example, playlistId -1003 gives -(-1003 + 1000) = 3, so the title of
                        // record 3 is used. Any other id is looked up as a category id, and a
                        // missing record or category yields a null name.
                        playlistId < -1000L -> local.getRecord(-(playlistId + 1000L))
                            ?.getTitle()
                        else -> local.getCategory(playlistId)
                            ?.getTitle()
                    }
                    logMeditationStop(
                        this,
                        meditationCategoryName,
                        isDownloaded,
                        position,
                        isCompleted,
                        isRepeat
                    )
                }
            }
            AudioType.REST -> {
                local.getDwell(id)?.run {
                    // Same mapping as the meditation branch, except for the search label and that
                    // plain ids are looked up with findPlaylist instead of getCategory.
                    val restCategoryName: String? = when {
                        playlistId == -2L -> context.getString(R.string.media_category_favourites_name)
                        playlistId == -3L -> context.getString(R.string.media_category_downloads_name)
                        playlistId == -4L -> "search_sleep"
                        playlistId < -1000L -> local.getRecord(-(playlistId + 1000L))
                            ?.getTitle()
                        else -> local.findPlaylist(playlistId)
                            ?.getTitle()
                    }
                    logRestStop(
                        this,
                        restCategoryName,
                        isDownloaded,
                        position
                    )
                }
            }
            // BIBLE audio is stored as a meditation session, so the id is looked up there and
            // logged through logBibleStop without resolving any category name.
            AudioType.BIBLE -> {
                val emotion2 = local.getMeditationSession(id)
                emotion2?.run {
                    logBibleStop(
                        this,
                        isDownloaded,
                        position
                    )
                }
            }
            AudioType.BIBLE_CHAPTER -> {
                val item = local.getItem(id)
                item?.run {
                    logBibleChapterStop(item, isDownloaded, position)
                }
            }
        }
    }

    override fun getPositionSubject(): BehaviorSubject<Long> {
        return positionSubject
    }

    /**
     * Uses every dwell returned by getAllDwells and tags each item with position as its playlist
     * id. The list replaces the current playlist.
     */
    override suspend fun buildDownloadedDwellsPlaylist(position: Long): List<MediaMetadataCompat> {
        val dwells = local.getAllDwells()
        val downloads = local.getItemsByIds(dwells.map { it.getId() })
        val list = dwells.map { createDwellMetadata(it, downloads, position) }
        playlistSubject.onNext(list)
        return list
    }

    /**
     * Looks up a meditation session and builds metadata from its emotion. Like
     * buildBibleChapterMedia, it does not publish to playlistSubject.
     */
    override suspend fun buildEmotionSongMedia(itemId: Long): MediaMetadataCompat? {
        val emotion = local.getMeditationSession(itemId) ?: return null
        return createEmotionMetadata(emotion.getEmotion())
    }

    override fun setRepeat(value: Boolean) {
        repeatSubject.onNext(value)
    }

    override fun getRepeatSubject(): PublishSubject<Boolean> {
        return repeatSubject
    }

    /**
     * Takes its dwells from getRecentDwells and otherwise works exactly like buildDwellPlaylist.
     */
    override suspend fun buildFavoriteDwellsPlaylist(
        position: Long
    ): List<MediaMetadataCompat> {
        val dwells = local.getRecentDwells()
        val downloads = local.getItemsByIds(dwells.map { it.getId() })
        val list = dwells.map { createDwellMetadata(it, downloads, position) }
        playlistSubject.onNext(list)
        return list
    }

    /**
     * position serves as the id for both the download and its detail. Only a missing download
     * yields null.
     */
    override suspend fun getBackgroundMetadata(
        position: Long
    ): Pair<MediaMetadataCompat, Background>? {
        val background = local.getBackgroundDownload(position) ?: return null
        val meta = createDownloadMetadata(background)
        val detail = local.getDetail(position)
        return meta to detail
    }

    /**
     * Mirrors logAudioStop without a listened position, and resolves category names by the same
     * playlist id rules.
     */
    override suspend fun logAudioStart(
        audioKey: String,
        isDownloaded: Boolean,
        playlistId: Long,
        isCompleted: Boolean,
        isRepeat: Boolean
    ) {
        val (type, id) = parseAudioKey(audioKey)
            ?: return
        when (type) {
            AudioType.MEDITATION -> {
                local.getMeditation(id)?.run {
                    val meditationCategoryName: String? = when {
                        playlistId == -2L -> context.getString(R.string.media_category_favourites_name)
                        playlistId == -3L -> context.getString(R.string.media_category_downloads_name)
                        playlistId == -4L -> "search_meditation"
                        playlistId < -1000L -> local.getRecord(-(playlistId + 1000L))
                            ?.getTitle()
                        else -> local.getCategory(playlistId)
                            ?.getTitle()
                    }
                    logMeditationStart(
                        this,
                        meditationCategoryName,
                        isDownloaded,
                        isCompleted,
                        isRepeat
                    )
                }
            }
            AudioType.REST -> {
                local.getDwell(id)?.run {
                    val restCategoryName: String? = when {
                        playlistId == -2L -> context.getString(R.string.media_category_favourites_name)
                        playlistId == -3L -> context.getString(R.string.media_category_downloads_name)
                        playlistId == -4L -> "search_sleep"
                        // The range check is written the other way round from logAudioStop.
                        // Because -2, -3 and -4 are handled first, the result is the same: ids
                        // from -1000 up go to findPlaylist and lower ids go to getRecord.
                        playlistId >= -1000L -> local.findPlaylist(playlistId)
                            ?.getTitle()
                        else -> local.getRecord(-(playlistId + 1000L))
                            ?.getTitle()
                    }
                    logRestStart(
                        this,
                        restCategoryName,
                        isDownloaded
                    )
                }
            }
            AudioType.BIBLE -> {
                local.getMeditationSession(id)?.run {
                    logBibleStart(this, isDownloaded)
                }
            }
            AudioType.BIBLE_CHAPTER -> {
                val item = local.getItem(id)
                item?.run {
                    logBibleChapterStart(item, isDownloaded)
                }
            }
        }
    }

    override suspend fun buildSuggestionRestPlaylist(
        startId: Long,
        position: Long
    ): List<MediaMetadataCompat> {
        // Decodes position the same way the logging does. Position -1005 loads the dwells for
        // -(-1005 + 1000) = 5, and each item keeps -1005 as its playlist id, so a later stop log
        // resolves the title of record 5.
        val dwells = local.getDwellsForId(-(position + 1000L))
        val downloads = local.getItemsByIds(dwells.map { it.getId() })
        val list = dwells.map { createDwellMetadata(it, downloads, position) }
        playlistSubject.onNext(list)
        return list
    }

    override fun setPlaying(value: Boolean) {
        playbackSubject.onNext(value)
    }

    /**
     * Bible chapter starts send an empty author, substitute 0 for a missing duration and use fixed
     * values for the trailing flags. The download flag is the only one that comes from the caller.
     */
    fun logBibleChapterStart(
        selection: BibleSelection,
        isDownloaded: Boolean
    ) {
        AnalyticsEvents.audioStart(
            mixpanelAPI,
            AudioType.BIBLE_CHAPTER,
            selection.getBook().getTitle(),
            selection.getChapterTitle(),
            "",
            selection.getChapter().getId(),
            selection.getChapter().getPosition().toLong(),
            selection.getChapter().getDuration()?.toInt() ?: 0,
            isDownloaded,
            false,
            true,
            false
        )
    }

    fun logBibleChapterStop(
        selection: BibleSelection,
        isDownloaded: Boolean,
        watched: Long
    ) {
        // A missing duration becomes 1, so the ratio below always has a non-zero divisor; that 1
        // is also reported as the total.
        val total = selection.getChapter().getDuration() ?: 1L
        // When the audio was not downloaded and no position was reported, the whole duration
        // counts as listened. Completion means a ratio above 0.95: total 600 with 580 watched
        // gives about 0.967 and counts as complete, while 560 gives about 0.933 and does not.
        val watchedTime = if (isDownloaded || watched != 0L) watched else total
        return AnalyticsEvents.audioStop(
            mixpanelAPI,
            AudioType.BIBLE_CHAPTER,
            selection.getBook().getTitle(),
            selection.getChapterTitle(),
            "",
            selection.getChapter().getId(),
            selection.getChapter().getPosition().toLong(),
            total.toInt(),
            watchedTime.toFloat() / total > 0.95,
            watchedTime,
            isDownloaded,
            false,
            true,
            false
        )
    }

    /**
     * Rest starts report the name derived from the playlist, the dwell's title and author, and the
     * dwell's own chargeable flag.
     */
    fun logRestStart(
        dwell: Dwell,
        name: String?,
        isDownloaded: Boolean
    ) {
        AnalyticsEvents.audioStart(
            mixpanelAPI,
            AudioType.REST,
            name,
            dwell.getTitle(),
            dwell.getAuthor(),
            dwell.getId(),
            dwell.getPosition().toLong(),
            dwell.getDuration(),
            isDownloaded,
            false,
            false,
            dwell.isChargeable()
        )
    }

    fun logRestStop(
        dwell: Dwell,
        name: String?,
        isDownloaded: Boolean,
        watched: Long
    ) {
        // Uses the same zero-position fallback as logBibleChapterStop, based on the dwell
        // duration, and computes the 0.95 completion ratio against that duration.
        val watchedTime = if (isDownloaded || watched != 0L) watched else dwell.getDuration().toLong()
        AnalyticsEvents.audioStop(
            mixpanelAPI,
            AudioType.REST,
            name,
            dwell.getTitle(),
            dwell.getAuthor(),
            dwell.getId(),
            dwell.getPosition().toLong(),
            dwell.getDuration(),
            watchedTime.toFloat() / dwell.getDuration() > 0.95,
            watchedTime,
            isDownloaded,
            false,
            false,
            dwell.isChargeable()
        )
    }

    /**
     * The title is a formatted string resource filled with the session's name, and the session's
     * own category field is sent as the category.
     */
    fun logBibleStart(
        emotion2: Emotion2,
        isDownloaded: Boolean
    ) {
        return AnalyticsEvents.audioStart(
            mixpanelAPI,
            AudioType.BIBLE,
            emotion2.getCategory(),
            context.getString(
                R.string.suggestions_bible_daily_reading_feeling,
                emotion2.getName()
            ),
            "",
            emotion2.getId(),
            emotion2.getPosition().toLong(),
            emotion2.getDuration().toInt(),
            isDownloaded,
            false,
            true,
            false
        )
    }

    fun logBibleStop(
        emotion2: Emotion2,
        isDownloaded: Boolean,
        watched: Long
    ) {
        // Falls back to the session duration when the audio was not downloaded and no position was
        // reported.
        val watchedTime = if (isDownloaded || watched != 0L) watched else emotion2.getDuration()
        AnalyticsEvents.audioStop(
            mixpanelAPI,
            AudioType.BIBLE,
            emotion2.getCategory(),
            context.getString(
                R.string.suggestions_bible_daily_reading_feeling,
                emotion2.getName()
            ),
            "",
            emotion2.getId(),
            emotion2.getPosition().toLong(),
            emotion2.getDuration().toInt(),
            watchedTime.toFloat() / emotion2.getDuration() > 0.95,
            watchedTime,
            isDownloaded,
            false,
            true,
            false
        )
    }

    /**
     * Meditation is the only audio type that forwards the caller's isCompleted and isRepeat; the
     * other types pass constants in those positions.
     */
    fun logMeditationStart(
        meditation: Meditation,
        categoryName: String?,
        isDownloaded: Boolean,
        isCompleted: Boolean,
        isRepeat: Boolean
    ) {
        return AnalyticsEvents.audioStart(
            mixpanelAPI,
            AudioType.MEDITATION,
            categoryName,
            meditation.getTitle(),
            meditation.getAuthor(),
            meditation.getId(),
            meditation.getPosition(),
            meditation.getDuration(),
            isDownloaded,
            isCompleted,
            isRepeat,
            meditation.isChargeable()
        )
    }

    fun logMeditationStop(
        meditation: Meditation,
        categoryName: String?,
        isDownloaded: Boolean,
        watched: Long,
        isCompleted: Boolean,
        isRepeat: Boolean
    ) {
        // With a duration of 600, a non-downloaded play stopped at 0 is logged as 600 watched and
        // as complete, with a ratio of 1.0.
        val watchedTime = if (isDownloaded || watched != 0L) watched else meditation.getDuration().toLong()
        return AnalyticsEvents.audioStop(
            mixpanelAPI,
            AudioType.MEDITATION,
            categoryName,
            meditation.getTitle(),
            meditation.getAuthor(),
            meditation.getId(),
            meditation.getPosition(),
            meditation.getDuration(),
            watchedTime.toFloat() / meditation.getDuration() > 0.95,
            watchedTime,
            isDownloaded,
            isCompleted,
            isRepeat,
            meditation.isChargeable()
        )
    }

    /**
     * Checks for a pending job under the same id 1 that scheduleSyncJob uses.
     */
    fun isSyncJobPending(): Boolean = jobScheduler.getPendingJob(1) != null

    /**
     * Cancelling and then scheduling leaves at most one pending sync job. The job runs once any
     * network is available and targets the component named by the string, which must be a job
     * service declared in the app's manifest.
     */
    fun scheduleSyncJob() {
        jobScheduler.cancel(1)
        jobScheduler.schedule(
            JobInfo.Builder(
                1,
                ComponentName(context, "com.jalvetec.app.ui.dwell.JobSyncDwells")
            )
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build()
        )
    }
}
