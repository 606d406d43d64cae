/*
 * Keeps the playback notification and the service's foreground state in step with the media
 * session. State and metadata changes both go through update. No state, none or stopped removes
 * the notification and leaves the foreground. Any other state builds the notification on the io
 * scheduler: while playing the service becomes foreground with it, otherwise it is detached and
 * posted as an ordinary notification under the same id.
 */
package unnamed

import android.app.Service
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.ServiceCompat

/**
 * AudioService's session listener, written from its caller: keeps the media notification in step
 * with the session (foreground while playing, a plain notification while paused, none when stopped).
 */
class MediaControllerCallback(
    private val service: Service,
    private val mediaSession: MediaSessionCompat,
    private val notificationBuilder: NotificationBuilder2
) : MediaControllerCompat.Callback() {

    override fun onPlaybackStateChanged(state: PlaybackStateCompat?) = update(state)

    /**
     * Metadata carries no playback state, so the session's current state is read to rebuild the
     * notification with the new metadata.
     */
    override fun onMetadataChanged(metadata: MediaMetadataCompat?) = update(mediaSession.controller.playbackState)

    private fun update(state: PlaybackStateCompat?) {
        when (state?.state) {
            null, PlaybackStateCompat.STATE_NONE, PlaybackStateCompat.STATE_STOPPED -> {
                // REMOVE drops the foreground notification, and cancel also clears one that the
                // paused branch posted after detaching.
                ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE)
                notificationBuilder.getNotificationManager().cancel(NOTIFICATION_ID)
            }
            else -> notificationBuilder.getNotification(mediaSession).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe({ builder ->
                if (state.state == PlaybackStateCompat.STATE_PLAYING) {
                    service.startForeground(NOTIFICATION_ID, builder.build())
                } else {
                    // DETACH leaves the foreground but keeps the notification, so notify below
                    // updates it in place under the same id.
                    ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_DETACH)
                    notificationBuilder.getNotificationManager().notify(NOTIFICATION_ID, builder.build())
                }
            }, { Logger4.d(it) }).ignore()
        }
    }

    private companion object {
        const val NOTIFICATION_ID = 412
    }
}
