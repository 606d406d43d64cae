/*
 * Schedules and cancels one alarm per work id, keyed by a system id stored through the database's
 * system-id dao. setAlarm reuses the stored id when there is one, or records a new id first, and
 * builds the PendingIntent from that id and the work id. cancelExistingAlarm and removeAlarm must
 * rebuild the same id and work-id pair to find the alarm again.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

public class AlarmScheduler {
    public static final String TAG = WorkLogger.f("Alarms");

    public static void setAlarm(Context context, WorkDatabaseOwner databaseOwner, String str, long j) {
        WorkDatabase database = databaseOwner.q();
        rp systemIdInfoDao = database.D();
        qp systemIdInfo = systemIdInfoDao.c(str);
        if (systemIdInfo != null) {
            // Cancelling first, under the stored id, replaces any alarm already set for str
            // instead of leaving a second one beside it.
            cancelExistingAlarm(context, str, systemIdInfo.b);
            scheduleAlarm(context, str, systemIdInfo.b, j);
            return;
        }
        // With no record, an id from new iq(database).b() is saved for str before the alarm is
        // set, so that removeAlarm can find it later.
        int systemId = new iq(database).b();
        systemIdInfoDao.b(new qp(str, systemId));
        scheduleAlarm(context, str, systemId, j);
    }

    public static void removeAlarm(Context context, WorkDatabaseOwner databaseOwner, String str) {
        rp systemIdInfoDao = databaseOwner.q().D();
        qp systemIdInfo = systemIdInfoDao.c(str);
        if (systemIdInfo != null) {
            cancelExistingAlarm(context, str, systemIdInfo.b);
            WorkLogger.c().a(TAG, String.format("Removing SystemIdInfo for workSpecId (%s)", str));
            // The record is deleted only after cancelling, because the cancel needs its id.
            systemIdInfoDao.d(str);
        }
    }

    public static void cancelExistingAlarm(Context context, String str, int i) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        PendingIntent service = PendingIntent.getService(context, i, ServiceIntents.b(context, str), 536870912);
        // There is nothing to cancel when no matching PendingIntent comes back or the alarm
        // service is unavailable.
        if (service == null || alarmManager == null) {
            return;
        }
        WorkLogger.c().a(TAG, String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", str, Integer.valueOf(i)));
        alarmManager.cancel(service);
    }

    public static void scheduleAlarm(Context context, String str, int i, long j) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        PendingIntent service = PendingIntent.getService(context, i, ServiceIntents.b(context, str), 134217728);
        if (alarmManager != null) {
            // From API 19 on, set may deliver late, so setExact is used to keep the trigger time
            // j.
            if (Build.VERSION.SDK_INT >= 19) {
                alarmManager.setExact(0, j, service);
            } else {
                alarmManager.set(0, j, service);
            }
        }
    }
}
