/*
 * Writes and reads the fields of the player's MediaMetadataCompat under fixed keys. It also has
 * parseAudioKey, which maps a media id string to an audio type and a record id. Writers and
 * readers must agree on keys: the playlist id goes under the framework track-number key, flags are
 * stored as longs of 1 or 0, and the app's own fields use jalvetec.* keys. The @JvmName names keep
 * the plain reader functions from clashing with the extension readers of the same name.
 */
@file:JvmName("MetadataMapper")

package unnamed

import android.net.Uri
import android.support.v4.media.MediaMetadataCompat
import com.jalvetec.app.data.bible.db.BibleChapter
import com.jalvetec.app.data.dwell.db.Dwell
import com.jalvetec.app.data.meditation.db.Meditation
import com.jalvetec.app.data.soulstate.models.Emotion

/*
 * The player's MediaMetadataCompat keys: the framework keys for what they name, and "jalvetec.*"
 * keys for the app's own fields.
 */

fun MediaMetadataCompat.Builder.putMediaId(value: String?) = putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, value)
fun MediaMetadataCompat.Builder.putMediaUri(value: String?) = putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, value)
fun MediaMetadataCompat.Builder.putTitle(value: String?) = putString(MediaMetadataCompat.METADATA_KEY_TITLE, value)
fun MediaMetadataCompat.Builder.putArtist(value: String?) = putString(MediaMetadataCompat.METADATA_KEY_ARTIST, value)
fun MediaMetadataCompat.Builder.putAlbum(value: String?) = putString(MediaMetadataCompat.METADATA_KEY_ALBUM, value)
fun MediaMetadataCompat.Builder.putDescription(value: String?) = putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, value)
fun MediaMetadataCompat.Builder.putThumbnail(value: String?) = putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, value)
fun MediaMetadataCompat.Builder.putPlayerImage(value: String?) = putString(MediaMetadataCompat.METADATA_KEY_ART_URI, value)
/**
 * A custom key, so only readers that use this exact string will find the background image.
 */
fun MediaMetadataCompat.Builder.putBackgroundImage(value: String?) = putString("jalvetec.BACKGROUND_IMAGE", value)
fun MediaMetadataCompat.Builder.putDuration(value: Long) = putLong(MediaMetadataCompat.METADATA_KEY_DURATION, value)
/**
 * The playlist id is stored in the framework's track-number slot, so it must be read back from
 * METADATA_KEY_TRACK_NUMBER.
 */
fun MediaMetadataCompat.Builder.putPlaylistId(value: Long) = putLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER, value)
/**
 * true is stored as 1L and false as 0L. This and the next two flags follow the same rule.
 */
fun MediaMetadataCompat.Builder.putFavorite(value: Boolean) = putLong("jalvetec.FAVORITE", if (value) 1L else 0L)
fun MediaMetadataCompat.Builder.putIsCompleted(value: Boolean) = putLong("jalvetec.IS_COMPLETED", if (value) 1L else 0L)
fun MediaMetadataCompat.Builder.putIsDownloaded(value: Boolean) = putLong("jalvetec.IS_DOWNLOADED", if (value) 1L else 0L)
/**
 * A null count is stored as -1L, so a reader sees -1 where no count was given.
 */
fun MediaMetadataCompat.Builder.putCount(value: Long?) = putLong("jalvetec.COUNT", value ?: -1L)

fun MediaMetadataCompat.getMediaId(): String? = getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
fun MediaMetadataCompat.getMediaUri(): String? = getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)
fun MediaMetadataCompat.getTitle(): String? = getString(MediaMetadataCompat.METADATA_KEY_TITLE)
fun MediaMetadataCompat.getIconUri(): String? = getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI)

/**
 * An extension getMediaId on MediaMetadataCompat and a plain getMediaId(metadata) compile to the
 * same static JVM signature in MetadataMapper. The renames give the plain forms distinct names for
 * Java callers.
 */
@JvmName("mediaIdOf") fun getMediaId(metadata: MediaMetadataCompat): String? = metadata.getMediaId()
@JvmName("mediaUriOf") fun getMediaUri(metadata: MediaMetadataCompat): String? = metadata.getMediaUri()
@JvmName("titleOf") fun getTitle(metadata: MediaMetadataCompat): String? = metadata.getTitle()
/**
 * No rename is needed here because this file declares no extension getDescription.
 */
fun getDescription(metadata: MediaMetadataCompat): String? = metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION)
@JvmName("iconUriOf") fun getIconUri(metadata: MediaMetadataCompat): String? = metadata.getIconUri()

fun String.asUri(): Uri = Uri.parse(this)

/** The audio type and record id a media id names ("meditation_5", "dwell_3", "emotion_2", a chapter id), or null. */
fun parseAudioKey(audioKey: String): Pair<AudioType, Long>? {
    // The checks run in a fixed order: dwell, emotion, chapter, and meditation last. For a dwell,
    // the id must both parse and pass isDwellMediaId before REST is returned.
    Dwell.ids.parseDwellId(audioKey)?.takeIf { Dwell.ids.isDwellMediaId(audioKey) }?.let { return AudioType.REST to it }
    // An emotion id whose number fails to parse does not return null here. It falls through to the
    // chapter and meditation checks.
    if (Emotion.Companion().isEmotionMediaId(audioKey)) {
        // An emotion media id is reported with AudioType.BIBLE.
        Emotion.Companion().parseEmotionId(audioKey)?.let { return AudioType.BIBLE to it }
    }
    if (BibleChapter.Companion().isChapterMediaId(audioKey)) {
        BibleChapter.Companion().parseId(audioKey)?.let { return AudioType.BIBLE_CHAPTER to it }
    }
    // Returns null when no earlier check matched and fromMediaId also yields null.
    return Meditation.Companion().fromMediaId(audioKey)?.let { AudioType.MEDITATION to it }
}

// player: the readers PlayerController and the player's helpers call
fun getArtist(metadata: MediaMetadataCompat): String? = metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST)
fun getAlbum(metadata: MediaMetadataCompat): String? = metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM)
/**
 * The author and the subtitle both read the artist key, and the category reads the album key.
 */
fun getAuthor(metadata: MediaMetadataCompat): String? = getArtist(metadata)
fun getCategory(metadata: MediaMetadataCompat): String? = getAlbum(metadata)
/**
 * getLong returns 0 when no duration was stored, so 0 cannot be told apart from an unset duration.
 */
fun getDuration(metadata: MediaMetadataCompat): Long = metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
fun MediaMetadataCompat.getImageUri(): String? = getString(MediaMetadataCompat.METADATA_KEY_ART_URI)
fun MediaMetadataCompat.getSubtitle(): String? = getString(MediaMetadataCompat.METADATA_KEY_ARTIST)
