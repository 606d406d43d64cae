/*
 * Forwards each activity lifecycle callback to a MeasurementManager by posting a task object that
 * carries this listener and the activity, so the callback itself does no measurement work. Saving
 * instance state works differently: it posts a task and then waits briefly for a Bundle before the
 * callback returns.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
   public final MeasurementManager manager;

   public ActivityLifecycleListener(MeasurementManager manager) {
      this.manager = manager;
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
      MeasurementManager.post(this.manager, new ActivityCreatedTask(this, bundle, activity));
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      MeasurementManager.post(this.manager, new ActivityDestroyedTask(this, activity));
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      MeasurementManager.post(this.manager, new ActivityPausedTask(this, activity));
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      MeasurementManager.post(this.manager, new ActivityResumedTask(this, activity));
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
      // The holder is handed to the posted task and then read here; waitForBundle(50L) bounds the
      // wait, and when it yields null nothing is copied into the outgoing bundle.
      BundleResultHolder result = new BundleResultHolder();
      MeasurementManager.post(this.manager, new SaveInstanceStateTask(this, activity, result));
      Bundle saved = result.waitForBundle(50L);
      if(saved != null) {
         bundle.putAll(saved);
      }

   }

   @Override
   public final void onActivityStarted(Activity activity) {
      MeasurementManager.post(this.manager, new ActivityStartedTask(this, activity));
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      MeasurementManager.post(this.manager, new ActivityStoppedTask(this, activity));
   }
}
