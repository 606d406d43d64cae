/*
 * Task that, when executed, reports an activity's pause to the measurement service of the
 * listener's manager, passing the wrapped activity and the task's end time.
 */
package unnamed;

import android.app.Activity;

public final class ActivityPauseTask extends MeasurementTask {
  public final ActivityLifecycleListener lifecycleListener;
  public final Activity activity;

  public ActivityPauseTask(ActivityLifecycleListener lifecycleListener,
      Activity activity) {
    // The listener's manager is passed up to MeasurementTask.
    super(lifecycleListener.manager, true);
    this.lifecycleListener = lifecycleListener;
    this.activity = activity;
  }

  @Override
  public final void execute() {
    // endTime comes from MeasurementTask and is passed on as the time of the pause.
    AppMeasurementService.getService(lifecycleListener.manager).onActivityPaused(
        ObjectWrapper.wrap(activity), endTime);
  }
}
