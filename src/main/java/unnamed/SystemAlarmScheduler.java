/*
 * Schedules and cancels work by sending intents to a service. Each WorkSpec id becomes a schedule
 * intent from ServiceIntents that is passed to startService, and cancel does the same with a
 * cancel intent. hasLimitedSchedulingSlots always reports true.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public class SystemAlarmScheduler implements Scheduler2 {
   public static final String TAG = Logger3.createTag("SystemAlarmScheduler");
   public final Context context;

   public SystemAlarmScheduler(Context context) {
      // Only the application context is kept, so the caller's context, such as an Activity, is not
      // retained.
      this.context = context.getApplicationContext();
   }

   public void schedule(WorkSpec... workSpecs) {
      int count = workSpecs.length;

      // Specs are scheduled one at a time in array order; an empty array does nothing.
      for(int index = 0; index < count; ++index) {
         WorkSpec workSpec = workSpecs[index];
         this.scheduleWorkSpec(workSpec);
      }

   }

   public final void scheduleWorkSpec(WorkSpec workSpec) {
      Logger3.get().debug(TAG, String.format("Scheduling work with workSpecId %s", workSpec.id));
      Intent intent = ServiceIntents.createScheduleIntent(this.context, workSpec.id);
      this.context.startService(intent);
   }

   public void cancel(String workSpecId) {
      Intent intent = ServiceIntents.createCancelIntent(this.context, workSpecId);
      this.context.startService(intent);
   }

   public boolean hasLimitedSchedulingSlots() {
      return true;
   }
}
