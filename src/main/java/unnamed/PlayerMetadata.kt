package unnamed

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.google.android.exoplayer2.Player
import io.reactivex.Observable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/*
 * The player's readers of a queue item (MediaPlayerController, AudioService), written from their
 * callers. The values they hand on go to RepositoryPlayer.logAudioStart/logAudioStop:
 * (media id, ..., playlist id, isCompleted, isDownloaded); RepositoryPlayer stores the playlist
 * (course) id of an item as its track number.
 */

fun MediaMetadataCompat.getPlayableId(): String? = getMediaId()

fun MediaMetadataCompat.getDuration(): Long = getLong(MediaMetadataCompat.METADATA_KEY_DURATION)

/** The playlist id the item was built for (its track number), or null when it has none. */
fun MediaMetadataCompat.getPlaylistIdOrNull(): Long? =
    if (containsKey(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER)) getLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER) else null

fun MediaMetadataCompat.isCompleted(): Boolean = getLong("jalvetec.IS_COMPLETED") == 1L

fun MediaMetadataCompat.isDownloaded(): Boolean = getLong("jalvetec.IS_DOWNLOADED") == 1L

val MediaMetadataCompat.id: String? get() = getPlayableId()
val MediaMetadataCompat.playlistId: Long? get() = getPlaylistIdOrNull()
val MediaMetadataCompat.completed: Boolean get() = isCompleted()
val MediaMetadataCompat.downloaded: Boolean get() = isDownloaded()
val MediaMetadataCompat.durationValue: Long get() = getDuration()

/** An ExoPlayer playback state as the media session's state. */
fun Int.toPlaybackStateCompat(isPlaying: Boolean): Int = when (this) {
    Player.STATE_BUFFERING -> PlaybackStateCompat.STATE_BUFFERING
    Player.STATE_READY -> if (isPlaying) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED
    Player.STATE_ENDED -> PlaybackStateCompat.STATE_STOPPED
    else -> PlaybackStateCompat.STATE_NONE
}

/** Holds a listener; a plain property. */
object ListenerDelegate {
    fun <T> create(initial: T): ReadWriteProperty<Any?, T> = object : ReadWriteProperty<Any?, T> {
        @Volatile private var value = initial
        override fun getValue(thisRef: Any?, property: KProperty<*>) = value
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) { this.value = value }
    }
}

fun <T> Observable<T>.withScheduler(scheduler: SchedulerProvider): Observable<T> =
    subscribeOn(scheduler.io()).observeOn(scheduler.mainThread())
