package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.net.toUri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.AssetDataSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.Util
import com.jalvetec.app.data.meditation.db.Meditation
import java.io.IOException
import java.util.concurrent.locks.ReentrantLock
import kotlin.properties.Delegates

class MediaPlayerController(
    private val context: Context,
    private val encryptUtils: EncryptUtils,
    private val isLocal: Boolean
) : Player.EventListener {
    private val player: SimpleExoPlayer by lazy {
        SimpleExoPlayer.Builder(context).build().apply {
            addListener(this@MediaPlayerController)
        }
    }

    /**
     * The initial value reads player.volume, so the lazy player is built as soon as this
     * controller is constructed. While muted, a new volume is stored but not applied until unmute.
     */
    var volume: Float by Delegates.observable(player.volume) { _, _, newVolume ->
        if (!isMuted) player.volume = newVolume
    }

    var isMuted: Boolean by Delegates.observable(false) { _, _, newMuted ->
        if (newMuted)
            // Muting sets the player to 0 but leaves the stored volume alone, so unmuting restores
            // the last requested level.
            player.volume = 0f
        else
            player.volume = volume
    }

    val lock = ReentrantLock()

    var errorListener: ((Int) -> Unit)? by ListenerDelegate.create(null)
    var playbackStateListener: ((Int) -> Unit)? by ListenerDelegate.create(null)
    var metadataChangeListener: ((MediaMetadataCompat) -> Unit)? by ListenerDelegate.create(null)

    private val mainHandler = Handler(Looper.getMainLooper())
    private val positionUpdater = Runnable { notifyPlaybackState() }

    private var isPaused = false
    private var startPosition = 0L
    private val queue = ConcatenatingMediaSource()
    private var needsReload = false
    private var currentMetadata: MediaMetadataCompat? = null
    private var onPlayListener: ((String?, Boolean, Long, Boolean, Boolean) -> Unit)? = null
    private var onStopListener: ((String?, Boolean, Long, Long, Boolean, Boolean) -> Unit)? = null

    // Set by an explicit play request, reported with the next item change
    private var isPlayRequested = false

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            // Positions are in whole seconds, so an item ended before 1000 ms (999 / 1000 = 0)
            // reports no stop.
            if (player.currentPosition / 1000 > 0) {
                currentMetadata?.let { metadata ->
                    onStopListener?.invoke(
                        metadata.getPlayableId(),
                        false,
                        player.currentPosition / 1000,
                        metadata.getPlaylistIdOrNull() ?: metadata.getDuration(),
                        metadata.isCompleted(),
                        metadata.isDownloaded()
                    )
                }
            }
            // Seeking to 0 first means reportPositionAndPause sees position 0 and does not report
            // this item a second time.
            setPosition(0L)
            // The session hears of the end as stopped; the seek's own states follow.
            playbackStateListener?.invoke(PlaybackStateCompat.STATE_STOPPED)
            reportPositionAndPause()
        } else {
            notifyPlaybackState()
        }
    }

    override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
        Logger4.debug("onTimelineChanged(); timeline = [$timeline], manifest = [$manifest], reason = [$reason]")
        notifyPlaybackState()
    }

    fun getCurrentMetadata(): MediaMetadataCompat? = currentMetadata

    fun isPlaying(): Boolean = player.isPlaying

    fun reportPositionAndPause() {
        // Milliseconds become whole seconds, e.g. 2500 ms gives 2; a position under one second
        // reports nothing.
        val position = player.currentPosition / 1000
        if (position > 0)
            currentMetadata?.let { metadata ->
                onStopListener?.invoke(
                    metadata.getPlayableId(),
                    true,
                    position,
                    metadata.getPlaylistIdOrNull() ?: metadata.getDuration(),
                    metadata.isCompleted(),
                    metadata.isDownloaded()
                )
            }
        player.playWhenReady = false
    }

    fun play() {
        isPlayRequested = true
        // After a fatal error, or after every item was remote and got dropped, the queue is
        // rebuilt from the stored playlist. This only happens if a current item is still known.
        if (needsReload) {
            currentMetadata?.getPlayableId()?.let { mediaId ->
                prepareFromMediaId(mediaId, *playlist.toTypedArray())
            }
        }
        player.playWhenReady = true
        currentMetadata?.let { metadata ->
            onPlayListener?.invoke(
                metadata.getPlayableId(),
                true,
                metadata.getPlaylistIdOrNull() ?: metadata.getDuration(),
                metadata.isCompleted(),
                metadata.isDownloaded()
            )
        }
    }

    private var playlist: List<MediaMetadataCompat> = mutableListOf()

    fun prepareFromMediaId(mediaId: String, vararg metadata: MediaMetadataCompat) {
        Logger4.debug("prepareFromMediaId: mediaId=$mediaId metadata=${metadata.size} $metadata")
        // The size, the first item's duration, every item's id and the current id are compared.
        if(isSameQueue(metadata.toList(), mediaId) && needsReload.not()) return

        overrideRepeatModeForMeditation(mediaId)

        // Keeps the current item and rebuilds the rest of the queue around it
        val playNewMetadata = {
            val currentIndex = player.currentWindowIndex
            if (queue.size > 0) {
                // The playing item goes to index 0 and everything else is removed, so playback of
                // it continues uninterrupted. For example, new list [A,B,C] with current B: [B]
                // becomes [B,A,C], then moving index 0 to 1 gives [A,B,C].
                queue.moveMediaSource(currentIndex, 0)
            }
            while (queue.size > 1) {
                queue.removeMediaSource(1)
            }
            val metadataIndex = metadata.indexOfFirst { it.getPlayableId() == mediaId }
            val filteredList = metadata.filter { preparation -> preparation.getPlayableId() != mediaId }

            queue.addMediaSources(filteredList.map {buildMediaSource(it)})
            if (metadataIndex != -1) {
                if (queue.size > metadataIndex) {
                    queue.moveMediaSource(0, metadataIndex)
                }
            } else if (queue.size > 0) {
                queue.removeMediaSource(0)
            }

            metadata.firstOrNull {it.getPlayableId() == mediaId}
        }

        // Full rebuild: clear, add every item, prepare, then seek to the requested item. Returns
        // null if the queue is empty or the id is not in the list.
        val refreshQueue = {
            queue.clear()

            val mediaSources = metadata.map {buildMediaSource(it)}
            queue.addMediaSources(mediaSources)
            var metadataToReturn: MediaMetadataCompat? = null
            if(queue.size != 0) {
                player.setMediaSource(queue)
                player.prepare()
                val metadataIndex = metadata.indexOfFirst { it.getPlayableId() == mediaId }
                if (metadataIndex != -1) {
                    try {
                        player.seekTo(metadataIndex, 0L)
                        metadataToReturn = metadata[metadataIndex]
                    } catch (e: NoSuchElementException) {
                        Logger4.error(e)
                    } catch (e: IndexOutOfBoundsException) {
                        Logger4.error(e)
                    }
                }
            }
            metadataToReturn
        }

        // The in-place path is only taken when the requested item is already current and no reload
        // is pending.
        val newMetadata = if(mediaId == currentMetadata?.getPlayableId() && needsReload.not())
            playNewMetadata()
        else
            refreshQueue()

        currentMetadata = newMetadata

        if(queue.size == 0) {
            // Code 10 reports that nothing could be queued.
            errorListener?.invoke(10)
        }

        // The playlist must follow queue order, because updateCurrentItem maps a window index to
        // it.
        playlist = metadata.toList()

        needsReload = false

        player.playWhenReady = true
    }

    fun prepare(metadata: MediaMetadataCompat) {
        // If another thread holds the lock, this request is dropped rather than waited for.
        if (lock.tryLock()) {
            try {
                overrideRepeatModeForMeditation(metadata.getPlayableId())
                val currentId = currentMetadata?.getPlayableId()
                if(currentId != metadata.getPlayableId() || needsReload) {
                    currentMetadata = metadata
                    playlist = mutableListOf(metadata)
                    queue.clear()
                    queue.addMediaSource(buildMediaSource(metadata))
                    player.setMediaSource(queue)
                    player.prepare()
                    player.playWhenReady = true
                    needsReload = false
                }
            } catch (e: Exception) {
                CrashReporter.getInstance().recordException(e)
            } finally {
                lock.unlock()
            }
        }
    }

    override fun onTracksChanged(
        trackGroups: TrackGroupArray,
        trackSelections: TrackSelectionArray
    ) {
        // A track change is used as the signal that the current window moved to another item.
        if(isLocal.not() &&  needsReload.not()) updateCurrentItem(player.currentWindowIndex)
    }

    fun reset() {
        // The player keeps its queue; the flag makes the next prepare rebuild even for the same
        // id.
        needsReload = true
        errorListener = null
        playbackStateListener = null
        metadataChangeListener = null
        currentMetadata = null
        playlist = mutableListOf()
    }

    fun removeRemoteItems() {
        val playlistCopy = playlist.toMutableList()
        var i = 0
        // The index only advances when nothing was removed, so adjacent remote items are all
        // caught.
        while (i < playlistCopy.size) {
            val item = playlistCopy[i]
            if(item.getMediaUri()?.startsWith("https://") == true) {
                playlistCopy.removeAt(i)
                continue
            }
            i++
        }
        val mediaSources = playlistCopy.map { buildMediaSource(it) }
        // If every item was remote, the queue is left untouched and a reload is forced on the next
        // play.
        if(mediaSources.isNotEmpty()){
            queue.clear()
            playlist = playlistCopy
            queue.addMediaSources(mediaSources)
            player.setMediaSource(queue)
            player.prepare()
        } else {
            needsReload = true
        }
    }

    fun setPosition(position: Long?) {
        position?.let {
            player.seekTo(position)
        } ?: player.seekTo(0)
    }

    private fun skipToQueueItem(index: Int) {
        player.seekToDefaultPosition(index)
        updateCurrentItem(index)
    }

    fun setOnPlayListener(listener: ((String?, Boolean, Long, Boolean, Boolean) -> Unit)?) {
        onPlayListener = listener
    }

    fun setOnStopListener(listener: ((String?, Boolean, Long, Long, Boolean, Boolean) -> Unit)?) {
        onStopListener = listener
    }

    // Maps a media session repeat mode to the player's repeat mode
    fun setRepeatMode(repeatMode: Int) {
        player.repeatMode = when (repeatMode) {
            PlaybackStateCompat.REPEAT_MODE_ONE -> Player.REPEAT_MODE_ONE
            // Group repeat has no player equivalent and is treated as repeat all; any other value
            // turns repeat off.
            PlaybackStateCompat.REPEAT_MODE_ALL, PlaybackStateCompat.REPEAT_MODE_GROUP -> Player.REPEAT_MODE_ALL
            else -> Player.REPEAT_MODE_OFF
        }
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        notifyPlaybackState()
    }

    fun skipToNext() {
        isPaused = false
        isPlayRequested = false
        // The seconds reached in the item being left are reported as its stop position by
        // updateCurrentItem.
        startPosition = getCurrentPosition() / 1000
        player.playWhenReady = true
        if (hasNext()) skipToQueueItem(player.nextWindowIndex)
    }

    fun skipToPrevious() {
        isPaused = false
        isPlayRequested = false
        startPosition = getCurrentPosition() / 1000
        player.playWhenReady = true
        if (hasPrevious()) skipToQueueItem(player.previousWindowIndex)
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        notifyPlaybackState()
    }

    fun handleFatalError() {
        isPaused = true
        needsReload = true // Force a reload on next play
        reportPositionAndPause()
        player.seekToDefaultPosition()
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        notifyPlaybackState()
    }

    private fun buildMediaSource(metadata: MediaMetadataCompat): MediaSource {
        // Scheme picks the data source: asset URIs read from assets, https goes over the network,
        // and anything else goes through encryptUtils. A null URI throws when the item is built.
        val dataSourceFactory: DataSource.Factory = when {
            metadata.getMediaUri()?.startsWith("assets:///") == true -> {
                DataSource.Factory { AssetDataSource(context) }
            }
            metadata.getMediaUri()?.startsWith("https://")?: false -> {
                DefaultDataSourceFactory(
                    context,
                    Util.getUserAgent(
                        context,
                        "org.example.player"))
            }
            else -> encryptUtils.createFactory(
                context)
        }

        val mediaItem = MediaItem.Builder()
            .setUri(metadata.getMediaUri()!!.toUri())
            .build()

        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(mediaItem)
    }

    private fun notifyPlaybackState() {
        val state = getPlaybackStateCompat()
        playbackStateListener?.let { listener ->
            listener.invoke(state)
            // Clearing first keeps a single 100 ms update chain, about ten reports per second
            // while playing. Nothing is polled when no listener is set.
            mainHandler.removeCallbacksAndMessages(null)
            // Keep reporting while playing
            if (getPlayerState() == Player.STATE_READY && isPlaying()) {
                mainHandler.postDelayed(positionUpdater, 100)
            }
        }
    }

    private fun updateCurrentItem(index: Int) {
        val metadata = playlist.getOrNull(index)
        if (metadata != null) {
            metadataChangeListener?.invoke(metadata)

            val current = currentMetadata
            // Stop and play events for an item change are only sent while playing. The stop
            // carries the seconds saved by a skip, or 0.
            if (current != null && current != metadata) {
                if (isPlaying()) {
                    onStopListener?.invoke(
                        current.getPlayableId(),
                        isPaused,
                        startPosition,
                        current.getPlaylistIdOrNull() ?: current.getDuration(),
                        current.isCompleted(),
                        current.isDownloaded())
                    startPosition = 0L
                    onPlayListener?.invoke(
                        metadata.getPlayableId(),
                        isPlayRequested,
                        metadata.getPlaylistIdOrNull() ?: metadata.getDuration(),
                        metadata.isCompleted(),
                        metadata.isDownloaded())
                }
            }

            // Both flags apply to one transition only.
            isPaused = false
            isPlayRequested = false

            currentMetadata = metadata
        }
    }

    fun hasPrevious(): Boolean {
        try {
            // C.INDEX_UNSET means no previous window under the current repeat and shuffle mode.
            // Any exception counts as no previous.
            val hasPrevious = player.previousWindowIndex != C.INDEX_UNSET
            return hasPrevious
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        }
        return false
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        Logger4.debug("onPlayerError(); error = [$error]")
        val cause = error.cause
        // I/O and HTTP failures report code 1 and keep local items playable. Anything else reports
        // code 0 and pauses with a forced reload.
        if (cause is IOException || cause is HttpDataSource.InvalidResponseCodeException) {
            errorListener?.invoke(1)
            removeRemoteItems()
        } else {
            errorListener?.invoke(0)
            handleFatalError()
        }
    }

    fun hasNext(): Boolean {
        try {
            val hasNext = player.nextWindowIndex != C.INDEX_UNSET
            return hasNext
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        }
        return false
    }

    fun hasPreviousAndNext(): Boolean = hasPrevious() && hasNext()

    override fun onSeekProcessed() {
        notifyPlaybackState()
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        notifyPlaybackState()
    }

    // Meditations never repeat
    private fun overrideRepeatModeForMeditation(mediaId: String?) {
        // Meditations turn repeat off regardless of an earlier setRepeatMode, on every prepare.
        if (Meditation.Companion().fromMediaId(mediaId) != null) {
            player.repeatMode = Player.REPEAT_MODE_OFF
            Logger4.info("Override meditation repeat mode")
        }
    }

    private fun isSameQueue(list: List<MediaMetadataCompat>, mediaId: String): Boolean {
        if(list.size != playlist.size) return false
        val firstNew = list.firstOrNull()
        val firstOld = playlist.firstOrNull()
        if(firstNew?.getDuration() != firstOld?.getDuration())
            return false
        if(list.map { it.getPlayableId() } != playlist.map { it.getPlayableId() }) return false

        if(mediaId != currentMetadata?.getPlayableId()) return false

        return true
    }

    fun getCurrentPosition(): Long = player.currentPosition

    fun getPlaybackStateCompat(): Int =
        if (player.isPlayingAd) PlaybackStateCompat.STATE_CONNECTING
        else getPlayerState().toPlaybackStateCompat(isPlaying())

    fun getPlayerState(): Int = player.playbackState

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

    companion object
}
