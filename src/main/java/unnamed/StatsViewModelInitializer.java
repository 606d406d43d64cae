/*
 * Supplies the MoodStatsViewModel for StatsFragment's lazy delegate. When invoked, it walks from
 * the fragment to its activity, then to the application and the app's component. It then creates
 * the view model through a ViewModelFactory bound to the fragment and the component's factory. It
 * must not run before the fragment is attached to an activity, or it throws NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.jalvetec.app.app.JalveTecApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StatsViewModelInitializer extends Lambda implements Function0 {

   public final Fragment fragment;


   @Override
   public final ViewModel invoke() {
      Activity activity = this.fragment.getActivity();
      Application application;
      if (activity != null) {
         application = activity.getApplication();
      } else {
         application = null;
      }

      // The cast is checked with instanceof, so any other Application subclass leads to the
      // exception below rather than a ClassCastException.
      JalveTecApplication jalveTecApplication = (JalveTecApplication) (application instanceof JalveTecApplication ? application : null);
      if (jalveTecApplication != null) {
         AppComponent appComponent = jalveTecApplication.getAppComponent();
         if (appComponent != null) {
            return new ViewModelFactory(this.fragment, appComponent.viewModelFactory()).create(MoodStatsViewModel.class);
         }
      }

      // Reached when there is no activity, the application is not a JalveTecApplication, or its
      // app component is null.
      throw new NullPointerException("Call activity before it attached");
   }

   /**
    * Lambda arity 0 matches Function0's no-argument invoke.
    */
   public StatsViewModelInitializer(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

}
