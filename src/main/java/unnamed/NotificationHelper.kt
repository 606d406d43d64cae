/*
 * Posts app notifications on four channels whose id, name and description come from string
 * resources. notifyByType builds a launch intent carrying the DeepLinkInfo, then picks a channel
 * and notification id from the destination. Each notify method fills in fallback text when the
 * text is null and hands off to showNotification. showNotification wraps the intent in a
 * PendingIntent through a TaskStackBuilder and posts it with the NotificationManager. On API 26
 * and above, createAllChannels has to run first, because a notification posted to a channel that
 * does not exist is not shown.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import com.jalvetec.app.R
import com.jalvetec.app.app.sdkhelpers.DeepLinkInfo

class NotificationHelper(private val context: Context) {
    private val newsChannel = NotificationChannelInfo(R.string.news_notification_channel_id,
        R.string.jalvetec_news_notification_name,
        R.string.jalvetec_news_notification_description)

    private val supportChannel =
        NotificationChannelInfo(R.string.support_notification_channel_id,
            R.string.jalvetec_support_notification_name,
            R.string.jalvetec_news_notification_description)

    private val reminderChannel =
        NotificationChannelInfo(R.string.reminder_notification_channel_id,
            R.string.reminder_notification_name,
            R.string.reminder_notification_description)

    private val socialChannel =
        NotificationChannelInfo(R.string.social_notification_channel_id,
            R.string.jalvetec_social_notification_name,
            R.string.jalvetec_social_notification_description)

    /**
     * notificationID serves both as the PendingIntent request code and as the notification id.
     * Posting again with the same id replaces the notification already shown.
     */
    fun notifyNews(intent: Intent, text: String?, title: String, notificationID: Int) {
        showNotification(intent = intent,
            title = title,
            channelId = newsChannel.channelId,
            requestCode = notificationID,
            text = text ?: "Calmora news")
    }

    fun notifyReminder(intent: Intent, text: String?, title: String, notificationID: Int) {
        showNotification(intent = intent,
            title = title,
            channelId = reminderChannel.channelId,
            requestCode = notificationID,
            text = text ?: "Calmora reminder")
    }

    fun notifyFriends(intent: Intent, text: String?, title: String, notificationID: Int) {
        showNotification(intent = intent,
            title = title,
            channelId = socialChannel.channelId,
            requestCode = notificationID,
            text = text ?: "Calmora with Friends")
    }

    fun notifySupport(intent: Intent, text: String?, title: String, notificationID: Int) {
        showNotification(intent = intent,
            title = title,
            channelId = supportChannel.channelId,
            requestCode = notificationID,
            text = text ?: "Calmora support")
    }

    fun showNotification(
        intent: Intent,
        title: String,
        channelId: String,
        requestCode: Int,
        text: String,
    ) {

        // Assigning flags replaces any flags the caller set. With CLEAR_TASK alongside NEW_TASK,
        // tapping the notification discards the app's existing task and starts the activity fresh.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        // Only addNextIntent is used, with no parent stack, so the resulting back stack holds just
        // this one activity.
        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addNextIntent(intent)
        // Each notification id uses its own request code with FLAG_UPDATE_CURRENT, so newer extras
        // only replace those behind the notification with the same id.
        val resultPendingIntent =
            stackBuilder.getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT)

        val notificationBuilder = NotificationCompat.Builder(context, channelId).apply {
            setColor(context.getColorCompat(R.color.notification_color))
            // Auto-cancel removes the notification once the user taps it.
            setAutoCancel(true)
            setContentTitle(title)
            setContentText(text)
            setContentIntent(resultPendingIntent)
            setWhen(System.currentTimeMillis())
            // This priority only affects devices below API 26. From API 26 on, the channel's
            // importance set in createChannel applies instead.
            priority = Notification.PRIORITY_LOW
            setSmallIcon(R.drawable.ic_notification)
        }

        val notification = notificationBuilder.build()

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(requestCode, notification)
    }

    /**
     * On older API levels channels do not exist, so this does nothing there. Calling it again with
     * an existing channel id is accepted by the system and does not create a duplicate.
     */
    fun createChannel(channelInfo: NotificationChannelInfo) {
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT

            val mChannel =
                NotificationChannel(channelInfo.channelId, channelInfo.name, importance).apply {
                    description = channelInfo.description
                }
            // Register the channel with the system
            val notificationManager =
                context.getSystemService(NotificationManager::class.java)!!
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    fun createIntent(info: DeepLinkInfo): Intent {
        // ActivityMain is not in the build yet: named by its class name
        val intent = Intent().setClassName(context, "com.jalvetec.app.ui.main.ActivityMain")
        info.attachTo(intent)
        return intent
    }

    /**
     * An inner class so its getters can reach context. Each property resolves its string on every
     * access, so it follows the current resources.
     */
    inner class NotificationChannelInfo(
        @StringRes private val channelIdRes: Int,
        @StringRes private val nameRes: Int,
        @StringRes private val descriptionRes: Int,
    ) {
        val description: String
            get() = context.getString(descriptionRes)

        val channelId: String
            get() = context.getString(channelIdRes)

        val name: String
            get() = context.getString(nameRes)
    }

    fun createAllChannels() {
        createChannel(supportChannel)
        createChannel(reminderChannel)
        createChannel(newsChannel)
        createChannel(socialChannel)
    }

    /**
     * The string resource ids are passed as plain ints and reused as notification ids and request
     * codes.
     */
    fun notifyByType(
        body: String?,
        title: String,
        type: DeepLinkInfo.Destination,
        info: DeepLinkInfo,
    ) {
        val intent = createIntent(info)
        // Any destination other than SUPPORT, REMINDER or SOCIAL falls to the news channel.
        when (type) {
            DeepLinkInfo.Destination.SUPPORT -> notifySupport(intent,
                body,
                title,
                R.string.support_notification_id)
            DeepLinkInfo.Destination.REMINDER -> notifyReminder(intent,
                body,
                title,
                R.string.reminder_notification_id)
            DeepLinkInfo.Destination.SOCIAL -> notifyFriends(intent,
                body,
                title,
                R.string.reminder_notification_id)
            else -> notifyNews(intent, body, title, R.string.reminder_notification_id)
        }
    }

    /**
     * message becomes the title and body the text. The destination is taken from messageInfo
     * itself.
     */
    fun showMessage(body: String?, message: String, messageInfo: DeepLinkInfo) {
        notifyByType(body, message, messageInfo.destination, messageInfo)
    }
}
