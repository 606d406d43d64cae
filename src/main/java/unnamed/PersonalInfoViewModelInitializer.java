package unnamed;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.jalvetec.app.app.JalveTecApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PersonalInfoViewModelInitializer extends Lambda implements Function0 {
   public final Fragment fragment;

   /**
    * This fails with NullPointerException when the fragment has no activity, when the application
    * is not a JalveTecApplication, or when it has no app component.
    */
   @Override
   public final ViewModel invoke() {
      Activity activity = this.fragment.getActivity();
      Application fallback = null;
      Application application;
      if (activity != null) {
         application = activity.getApplication();
      } else {
         application = null;
      }

      JalveTecApplication jalveTecApplication = (JalveTecApplication) (application instanceof JalveTecApplication
            ? application : fallback);
      if (jalveTecApplication != null) {
         AppComponent appComponent = jalveTecApplication.getAppComponent();
         if (appComponent != null) {
            // The factory is bound to this fragment and the app's view model factory.
            ViewModelFactory factory = new ViewModelFactory(this.fragment, appComponent.viewModelFactory());
            return factory.create(PersonalInfoViewModel.class);
         }
      }

      throw new NullPointerException("Call activity before it attached");
   }

   public PersonalInfoViewModelInitializer(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
