/*
 * Builds the reminder details view model on the first read of the fragment's lazy. It reaches the
 * application's dependency component for a factory and gets the view model from a
 * ViewModelProvider scoped to the fragment.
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

public final class ReminderDetailsViewModelInitializer extends Lambda implements Function0 {
    /**
     * Fragment that owns the view model's scope and supplies the activity.
     */
    public final Fragment $this_viewModelsWithInjection;

    public ReminderDetailsViewModelInitializer(Fragment fragment) {
        super(0);
        this.$this_viewModelsWithInjection = fragment;
    }

    @Override
    public final ViewModel invoke() {
        Activity activity = $this_viewModelsWithInjection.getActivity();
        Application application = activity != null ? activity.getApplication() : null;
        JalveTecApplication jalveTecApplication = (JalveTecApplication) (application instanceof JalveTecApplication
                ? application : null);
        if (jalveTecApplication != null) {
            AppComponent appComponent = jalveTecApplication.getAppComponent();
            if (appComponent != null) {
                // Because the provider is scoped to the fragment, a fragment recreated with its
                // view model store kept receives the existing instance instead of a new one.
                return new ViewModelProvider($this_viewModelsWithInjection, appComponent.viewModelFactory()).get(ReminderDetailsViewModel.class);
            }
        }
        // Thrown when there is no activity, the application is not JalveTecApplication, or it has
        // no component. The first read must happen while attached.
        throw new NullPointerException("Call activity before it attached");
    }
}
