/*
 * Forwards an activity-destroyed event to the measurement service of the listener's manager as a
 * guarded task, passing the activity wrapped by RemoteObjectWrapper and the task's endTime.
 */
package unnamed;

import android.app.Activity;

public final class ActivityDestroyListener extends GuardedTask {
  public final Activity activity;
  
  public final ActivityLifecycleListener lifecycleHolder;
  
  public ActivityDestroyListener(ActivityLifecycleListener lifecycleListener, Activity activity) {
    super(lifecycleListener.manager, true);
    this.lifecycleHolder = lifecycleListener;
    this.activity = activity;
  }
  
  @Override
  public final void execute() {
    MeasurementClient.getService(this.lifecycleHolder.manager).onActivityDestroyed(RemoteObjectWrapper.wrap(this.activity), this.endTime);
  }
}
