/*
 * Declares what the player needs from storage: settings read and written as properties, Rx
 * subjects for mute, playback, repeat and position changes, suspend builders that turn database
 * ids into MediaMetadataCompat items or whole playlists, and analytics calls for the start and
 * stop of playback. PlayerControls reads the volumes once and then follows the mute subject.
 */
package unnamed

import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import com.jalvetec.app.data.player.data.PlayerDataContract
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * The player's repository (implemented by RepositoryPlayer): playlists built from the database,
 * player settings, playback subjects and audio analytics. It is the PlayerDataContract.Repository
 * that the lifecycle observer tells about the app's foreground state.
 */
interface PlayerRepository : PlayerDataContract.Repository {
    var isBackgroundMuted: Boolean
    /**
     * From Java these are read as getMusicVolume() and getBackgroundVolume(), which PlayerControls
     * uses to preset the volume slider.
     */
    var musicVolume: Float
    var backgroundVolume: Float
    var repeatMode: Int

    fun getMediaItems(): MutableList<MediaBrowserCompat.MediaItem>
    /**
     * A BehaviorSubject replays its latest value, so a new subscriber such as PlayerControls shows
     * the current mute state at once. The PublishSubjects below deliver only changes made after
     * subscription.
     */
    fun getBackgroundMutedSubject(): BehaviorSubject<Boolean>
    fun getPlaybackSubject(): PublishSubject<Boolean>
    fun getRepeatSubject(): PublishSubject<Boolean>
    fun getPositionSubject(): BehaviorSubject<Long>
    fun setPosition(position: Long)
    fun setRepeat(value: Boolean)
    fun setPlaying(value: Boolean)
    fun togglePlayPause()
    fun setPlayerEnabled(enabled: Boolean)
    fun saveDwellForSync(dwellId: Long)

    /**
     * courseId is the value that getPlaylistIdOrNull in PlayerMetadata later reads back from the
     * track number. A null result means no item was built.
     */
    suspend fun buildMeditationMetadata(meditationId: Long, courseId: Long, isCompleted: Boolean, isDownloaded: Boolean, count: Long?): MediaMetadataCompat?
    suspend fun buildBibleChapterMedia(itemId: Long): MediaMetadataCompat?
    suspend fun buildEmotionSongMedia(itemId: Long): MediaMetadataCompat?
    suspend fun buildDwellPlaylist(startId: Long, position: Long): List<MediaMetadataCompat>
    suspend fun buildDownloadedDwellsPlaylist(position: Long): List<MediaMetadataCompat>
    suspend fun buildFavoriteDwellsPlaylist(position: Long): List<MediaMetadataCompat>
    suspend fun buildSuggestionRestPlaylist(startId: Long, position: Long): List<MediaMetadataCompat>
    suspend fun getBackgroundMetadata(position: Long): Pair<MediaMetadataCompat, Background>?
    suspend fun logAudioStart(audioKey: String, isDownloaded: Boolean, playlistId: Long, isCompleted: Boolean, isRepeat: Boolean)
    suspend fun logAudioStop(audioKey: String, isDownloaded: Boolean, position: Long, playlistId: Long, isCompleted: Boolean, isRepeat: Boolean)
}
