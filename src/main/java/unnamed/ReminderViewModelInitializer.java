/*
 * Resolves the reminder view model for a fragment when first asked. It goes from the fragment to
 * its activity's application and takes the component's view-model factory. It then asks a
 * ViewModelProvider scoped to the fragment for ReminderViewModel. A lazy caches the result after
 * the first success, while a thrown exception leaves the next access to try again.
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

// Builds the reminder view model from the application's component.
public final class ReminderViewModelInitializer extends Lambda implements Function0 {
    /**
     * The scope owner for the view model and the path to the application.
     */
    public final Fragment fragment;

    /**
     * Throws NullPointerException when the fragment has no activity, the application is not a
     * JalveTecApplication, or the component is null.
     */
    @Override
    public final ViewModel invoke() {
        Activity activity = fragment.getActivity();
        Application application = null;
        Application activityApplication;
        if (activity != null) {
            activityApplication = activity.getApplication();
        } else {
            activityApplication = null;
        }
        // An application of any other type becomes null here and ends in the throw below.
        JalveTecApplication jalveTecApplication = (JalveTecApplication) (activityApplication instanceof JalveTecApplication
                ? activityApplication : application);
        if (jalveTecApplication != null) {
            AppComponent appComponent = jalveTecApplication.getAppComponent();
            if (appComponent != null) {
                // Scoping the provider to the fragment returns the same instance for that fragment
                // across configuration changes.
                return new ViewModelProvider(fragment, appComponent.viewModelFactory()).get(ReminderViewModel.class);
            }
        }
        throw new NullPointerException("Call activity before it attached");
    }

    public ReminderViewModelInitializer(Fragment fragment) {
        // Arity zero matches Function0.
        super(0);
        this.fragment = fragment;
    }
}
