package unnamed;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jalvetec.app.app.JalveTecApplication;

import kotlin.jvm.internal.Lambda;

/**
 * Creates ReminderSimpleViewModel through the app component's factory. Valid only once the
 * fragment is attached to an activity whose application is a JalveTecApplication.
 */
public final class ReminderSimpleViewModelInitializer extends Lambda<ViewModel> implements Supplier<ViewModel> {
    public final Fragment fragment;

    public ReminderSimpleViewModelInitializer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModel invoke() {
        Activity activity = this.fragment.getActivity();
        Application application;
        application = null;
        if (activity != null) {
            Application application2 = activity.getApplication();
            if (application2 instanceof JalveTecApplication) {
                application = application2;
            }
            JalveTecApplication jalveTecApplication = (JalveTecApplication) application;
            if (jalveTecApplication != null) {
                AppComponent appComponent = jalveTecApplication.getAppComponent();
                if (appComponent != null) {
                    return new ViewModelProvider(this.fragment, appComponent.viewModelFactory()).get(ReminderSimpleViewModel.class);
                }
            }
            // Reached when the application is not a JalveTecApplication or has no app component.
            throw new NullPointerException("Call activity before it attached");
        }
        // Reached when the fragment has no activity yet.
        throw new NullPointerException("Call activity before it attached");
    }
}
