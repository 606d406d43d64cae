/*
 * Lazily builds the dwell player view model for a fragment. It follows the fragment's activity to
 * its application. It accepts the application only if it is the app's own application class with a
 * non-null component. It then gets the current user session from the session component and asks
 * ViewModelFactory for DwellPlayerViewModel. Because it reads the activity, it must only run once
 * the fragment is attached.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.jalvetec.app.app.JalveTecApplication;

import kotlin.jvm.internal.Lambda;

public final class ViewModelLazyInitializer extends Lambda implements Supplier {

    public final Fragment fragment;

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

        // Any other application type is treated like a missing one and falls through to the
        // exception below.
        JalveTecApplication jalveTecApplication = (JalveTecApplication) (application instanceof JalveTecApplication
                ? application : fallback);

        if (jalveTecApplication != null) {
            AppComponent appComponent = jalveTecApplication.getAppComponent();
            if (appComponent != null) {
                // A new session is fetched from the provider on each invoke. The lazy holder in
                // the fragment calls invoke only once.
                UserSession session = appComponent.getSessionComponent().getUserSessionProvider().get();
                return new ViewModelFactory(this.fragment, session).get(DwellPlayerViewModel.class);
            }
        }

        // Reached when there is no activity, the application is not JalveTecApplication, or the
        // component is null.
        throw new NullPointerException("Call activity before it attached");
    }

    public ViewModelLazyInitializer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
