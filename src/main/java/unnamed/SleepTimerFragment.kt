/*
 * Seeds a time picker with the last saved sleep time. Set saves the pick, schedules a one-shot
 * broadcast alarm after that delay, logs it and closes. Skip cancels any pending alarm and closes.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import com.jalvetec.app.R
import com.jalvetec.app.utils.media.SleepTimerReceiver
import com.jalvetec.app.views.MyTimePicker

/** The sleep timer that the rest player's button opens: after the picked time SleepTimerReceiver fades the sound out. Skip closes it and clears a set timer. */
class SleepTimerFragment : Fragment(R.layout.fragment_sleep_timer) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = requireContext()
        val preferences = context.appComponent.preferencesRepository()
        val alarms = context.getSystemService(AlarmManager::class.java)
        val picker = view.findViewById<MyTimePicker>(R.id.sleepTimerTimePicker)
        picker.selectedTime = preferences.sleepTimer
        view.findViewById<View>(R.id.sleepTimerSetButton).setOnClickListener {
            val time = picker.selectedTime
            preferences.sleepTimer = time
            // ELAPSED_REALTIME_WAKEUP counts time spent asleep and wakes the device. Request code
            // 0 and this intent match findSleepTimerIntent, and setting again replaces the earlier
            // alarm.
            alarms.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + time.toMilliseconds(),
                PendingIntent.getBroadcast(context, 0, Intent(context, SleepTimerReceiver::class.java), PendingIntent.FLAG_IMMUTABLE))
            // Integer division turns milliseconds into seconds, so 90500 is sent as 90.
            AnalyticsEvents.sleepTimer(context.appComponent.mixpanelApi(), time.toMilliseconds() / 1000)
            parentFragmentManager.popBackStack()
        }
        view.findViewById<View>(R.id.sleepTimerSkipImageView).setOnClickListener {
            // Cancelling the PendingIntent as well as the alarm makes findSleepTimerIntent return
            // null afterwards.
            SleepTimerUtils.findSleepTimerIntent(context)?.let { alarms.cancel(it); it.cancel() }
            parentFragmentManager.popBackStack()
        }
    }
}
