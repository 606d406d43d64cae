/*
 * Reports whether notifications on the channel named by a string resource can reach the user.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat

/** Whether the user left a notification channel on (NotificationHelper creates the channels). */
object NotificationChannels {
    fun isChannelEnabled(context: Context, @StringRes channelIdRes: Int): Boolean {
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return false
        // Before Android O there are no channels, so the app-wide switch alone decides.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return true
        // A channel that was never created counts as off; IMPORTANCE_NONE is how a channel the
        // user blocked appears.
        val channel = manager.getNotificationChannel(context.getString(channelIdRes)) ?: return false
        return channel.importance != android.app.NotificationManager.IMPORTANCE_NONE
    }
}
