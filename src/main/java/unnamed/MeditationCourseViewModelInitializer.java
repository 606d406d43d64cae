/*
 * Called as a no-argument function, it walks from the fragment to its activity, then to the
 * application as a JalveTecApplication, then to its app component's view model factory. It then
 * asks a ViewModelProvider for ViewModelMeditationCourse.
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

/**
 * Lazily builds the fragment-scoped ViewModelMeditationCourse from the application's dependency
 * graph.
 */
public final class MeditationCourseViewModelInitializer
  extends Lambda
  implements Function0
{
  public final Fragment fragment;

  public MeditationCourseViewModelInitializer(Fragment fragment)
  {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final ViewModel invoke()
  {
    // The fragment must be attached, because before that getActivity returns null.
    Activity activity = fragment.getActivity();
    Application none = null;
    Application application;
    if (activity != null) {
      application = activity.getApplication();
    } else {
      application = null;
    }
    // An application of any other type is treated like a missing one.
    JalveTecApplication jalveTecApplication = (JalveTecApplication) (application instanceof JalveTecApplication ? application : none);
    if (jalveTecApplication != null)
    {
      AppComponent appComponent = jalveTecApplication.getAppComponent();
      if (appComponent != null)
      {
        AppViewModelFactory factory = appComponent.viewModelFactory();
        // The provider is keyed on the fragment, so the instance survives configuration changes.
        return new ViewModelProvider(fragment, factory).get(ViewModelMeditationCourse.class);
      }
    }
    // Reached when the activity, the JalveTecApplication or the app component is null.
    throw new NullPointerException("Call activity before it attached");
  }
}
