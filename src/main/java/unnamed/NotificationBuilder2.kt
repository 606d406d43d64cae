/*
 * Builds a media-playback notification from a MediaSessionCompat. getNotification checks for
 * session metadata and then hands off to buildNotification. That method makes sure the
 * low-importance channel exists and adds the previous, play-or-pause and next actions that the
 * playback state allows. It fills the text and content intent from the metadata and returns a
 * Single that loads the cover bitmap when subscribed. The action objects, the stop intent and the
 * notification manager are created once per instance and reused across builds.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver

import com.jalvetec.app.R
import com.jalvetec.app.data.player.models.PlayerItem

import io.reactivex.Single

class NotificationBuilder2(private val context: Context) {
    private var builder: NotificationCompat.Builder? = null
    /**
     * Each action wraps a media-button pending intent, so taps go to the media button receiver
     * rather than to an activity.
     */
    private val playAction = NotificationCompat.Action(R.drawable.ic_notification_play_24dp, getContext().getString(R.string.label_play), MediaButtonReceiver.buildMediaButtonPendingIntent(getContext(), 4L))
    private val pauseAction = NotificationCompat.Action(R.drawable.ic_notification_pause_24dp, getContext().getString(R.string.label_pause), MediaButtonReceiver.buildMediaButtonPendingIntent(getContext(), 2L))
    private val previousAction = NotificationCompat.Action(R.drawable.ic_notification_skip_previous, getContext().getString(R.string.label_previous), MediaButtonReceiver.buildMediaButtonPendingIntent(getContext(), 16L))
    private val nextAction = NotificationCompat.Action(R.drawable.ic_notification_skip_next, getContext().getString(R.string.label_next), MediaButtonReceiver.buildMediaButtonPendingIntent(getContext(), 32L))
    /**
     * This intent serves as both the MediaStyle cancel button intent and the delete intent, so
     * cancelling and swiping the notification away send the same media-button request.
     */
    private val stopIntent = MediaButtonReceiver.buildMediaButtonPendingIntent(getContext(), 1L)
    private val notificationManager: NotificationManager = getContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun getContext(): Context {
        return context
    }

    fun createChannel() {
        // Below Android O there are no notification channels, so setup is skipped.
        if (!supportsChannels()) return
        // The channel is created only when absent, so buildNotification can call this on every
        // build without registering it again.
        if (getNotificationManager().getNotificationChannel(CHANNEL_ID) == null) {
            val notificationChannel = NotificationChannel(CHANNEL_ID, "MediaSession", NotificationManager.IMPORTANCE_LOW)
            notificationChannel.description = "MediaSession and MediaPlayer"
            getNotificationManager().createNotificationChannel(notificationChannel)
            Logger4.debug("createChannel: New channel created")
        }
    }

    fun getNotification(mediaSession: MediaSessionCompat): Single<NotificationCompat.Builder> {
        val controller = mediaSession.controller
        val metadata = controller.metadata
        // Without metadata there is no title or media id to show, so the stored builder is dropped
        // and the Single fails instead of building.
        if (metadata == null) {
            builder = null
            return Single.error(Exception("Metadata == null"))
        }
        return buildNotification(mediaSession)
    }

    fun buildNotification(mediaSession: MediaSessionCompat): Single<NotificationCompat.Builder> {
        var hasPrevious = false
        val controller = mediaSession.controller
        val stateCompat = controller.playbackState
        val controller2 = mediaSession.controller
        val metadata = controller2.metadata
        createChannel()

        val notificationBuilder = NotificationCompat.Builder(getContext(), CHANNEL_ID)
        // Previous is added only when the state's action bitmask allows it. hasPrevious then
        // decides which index the compact view shows.
        if (stateCompat.actions and PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS != 0L) {
            notificationBuilder.addAction(previousAction)
            hasPrevious = true
        }

        // Any state other than playing, such as paused, stopped or buffering, gets the play
        // action.
        when (stateCompat.state) {
            PlaybackStateCompat.STATE_PLAYING -> notificationBuilder.addAction(pauseAction)
            else -> notificationBuilder.addAction(playAction)
        }

        if (stateCompat.actions and PlaybackStateCompat.ACTION_SKIP_TO_NEXT != 0L) {
            notificationBuilder.addAction(nextAction)
        }

        // The play/pause action comes right after the optional "previous" action
        val mediaStyle = MediaStyle()
                .setMediaSession(mediaSession.sessionToken)
                .setCancelButtonIntent(stopIntent)
                .setShowCancelButton(true)
                .setShowActionsInCompactView(if (hasPrevious) 1 else 0)

        notificationBuilder
                .setContentIntent(createContentIntent(metadata))
                .setContentText(metadata.getSubtitle())
                .setContentTitle(metadata.getTitle())
                .setDeleteIntent(stopIntent)
                .setSmallIcon(R.drawable.ic_notification)
                .setStyle(mediaStyle)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        // Any existing extras bundle is reused, so adding the title keeps the other extras.
        val extras = notificationBuilder.extras ?: Bundle()

        extras.putString("notification_title", metadata.getTitle())
        notificationBuilder.setExtras(extras)

        // The bitmap load runs on the subscribing thread when the Single is subscribed, and it
        // blocks until the image arrives. A failed load is printed and the builder is still
        // emitted without a large icon, so a load failure does not fail the Single.
        return Single.create { callback ->
            try {
                val bitmap = loadBitmap(getContext(), metadata.getImageUri())
                notificationBuilder.setLargeIcon(bitmap)
                callback.onSuccess(notificationBuilder)
            } catch (ios: Exception) {
                ios.printStackTrace()
                callback.onSuccess(notificationBuilder)
            }
        }
    }

    fun createContentIntent(metadata: MediaMetadataCompat): PendingIntent? {
        // Returns null when the metadata has no media id, which leaves the notification without a
        // content intent. Otherwise it builds a player item from the id and the source value.
        val playerItem = getTracker(metadata)?.let { PlayerItem.Companion().create(it, getSource(metadata), null, false, false, null) } ?: return null

        // The activity is addressed by a class name string, and the player item travels as an
        // extra for that activity to read.
        val intent = Intent().setClassName(getContext(), "com.jalvetec.app.ui.main.ActivityMain")
                .apply {
                    putExtra("_extra_player_item", playerItem)
                }

        // With the fixed request code 501 and FLAG_UPDATE_CURRENT, each new build updates the
        // extras of the same pending intent instead of making another one.
        val (i, flags) = intent to PendingIntent.FLAG_UPDATE_CURRENT

        return PendingIntent.getActivity(getContext(), 501, i, flags)
    }

    /** The item's media id. */
    private fun getTracker(metadata: MediaMetadataCompat): String? = metadata.getMediaId()

    /** The item's playlist: RepositoryPlayer puts the course id under the track number. */
    private fun getSource(metadata: MediaMetadataCompat): Long = metadata.getLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER)

    /** The cover, loaded with Glide on the caller's (background) thread. */
    private fun loadBitmap(context: Context, uri: String?): android.graphics.Bitmap =
        com.bumptech.glide.Glide.with(context).asBitmap().load(uri).submit().get()

    companion object {
        const val CHANNEL_ID: String = "com.jalvetec.app.music_player.channel"
    }

    fun getNotificationManager(): NotificationManager {
        return notificationManager
    }

    fun supportsChannels(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }
}
