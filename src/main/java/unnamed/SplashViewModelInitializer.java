/*
 * Builds the splash view model from the application component's factory. SplashFragment hands an
 * instance to a lazy value, so invoke runs when the view model is first needed.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jalvetec.app.app.JalveTecApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Creates the splash view model with the factory of the application's component. */
public final class SplashViewModelInitializer extends Lambda implements Function0 {
  @Override
  public final ViewModel invoke() {
    Activity activity = fragment.getActivity();
    Application application = activity != null ? activity.getApplication() : null;
    JalveTecApplication app = application instanceof JalveTecApplication ? (JalveTecApplication) application : null;
    if (app != null) {
      AppComponent component = app.getAppComponent();
      if (component != null) {
        AppViewModelFactory factory = component.viewModelFactory();
        return (ViewModel) (new ViewModelProvider(fragment, factory)).get(SplashViewModel.class);
      }
    }
    throw new NullPointerException("Call activity before it attached");
  }
  public final Fragment fragment;

  public SplashViewModelInitializer(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
