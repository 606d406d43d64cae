package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.jalvetec.app.utils.media.SleepTimerReceiver

/** The sleep timer's alarm: a broadcast to SleepTimerReceiver, written from SleepTimerReceiver's and DwellPlayerFragment's calls. */
object SleepTimerUtils {
    /** The pending alarm's intent, or null when no timer is set. */
    @JvmStatic
    fun findSleepTimerIntent(context: Context): PendingIntent? = PendingIntent.getBroadcast(context, 0,
        Intent(context, SleepTimerReceiver::class.java), PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)

    @JvmStatic
    fun isTimerSet(context: Context) = findSleepTimerIntent(context) != null
}
