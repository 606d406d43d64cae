/*
 * Builds an EditorViewModel from four injected providers. Each get() call pulls a fresh value from
 * every provider, unboxes the Integer and hands all four to newInstance. create is a static
 * shortcut for the constructor. newInstance lets callers that already hold the values skip the
 * providers.
 */
package unnamed;

import android.app.Application;

import javax.inject.Provider;

public final class EditorViewModel_Factory implements Factory<EditorViewModel> {
   public final Provider<Application> appProvider;
   public final Provider<AnalyticsTracker> trackerProvider;
   public final Provider<SchedulerProvider> repoProvider;
   public final Provider<Integer> integerProvider;

   /**
    * Parameter order (integer, scheduler, tracker, application) matches newInstance, not the order
    * the fields are declared in.
    */
   public EditorViewModel_Factory(Provider<Integer> integerProvider, Provider<SchedulerProvider> repoProvider, Provider<AnalyticsTracker> trackerProvider, Provider<Application> appProvider) {
      this.integerProvider = integerProvider;
      this.repoProvider = repoProvider;
      this.trackerProvider = trackerProvider;
      this.appProvider = appProvider;
   }

   @Override
   public EditorViewModel get() {
      // A null Integer from integerProvider throws NullPointerException when it is unboxed by
      // intValue.
      return newInstance(this.integerProvider.get().intValue(), this.repoProvider.get(), this.trackerProvider.get(), this.appProvider.get());
   }

   public static EditorViewModel_Factory create(Provider<Integer> integerProvider, Provider<SchedulerProvider> repoProvider, Provider<AnalyticsTracker> trackerProvider, Provider<Application> appProvider) {
      return new EditorViewModel_Factory(integerProvider, repoProvider, trackerProvider, appProvider);
   }

   public static EditorViewModel newInstance(int value, SchedulerProvider scheduler, AnalyticsTracker tracker, Application application) {
      return new EditorViewModel(value, scheduler, tracker, application);
   }
}
