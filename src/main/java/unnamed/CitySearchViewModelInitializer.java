/*
 * Lazy initializer that resolves the city-search view model for a fragment through the
 * application's dependency graph. It walks from the fragment to its activity, the application, the
 * app component and its view-model factory, then asks a ViewModelFactory built from the fragment
 * and that factory for a ViewModelSearchCity. If any link is missing it throws instead of
 * returning null.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.jalvetec.app.app.JalveTecApplication;

import kotlin.jvm.internal.Lambda;

public final class CitySearchViewModelInitializer extends Lambda implements Supplier {
    public final Fragment fragment;

    public CitySearchViewModelInitializer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModel invoke() {
        Activity activity = this.fragment.getActivity();
        Application application = null;
        if (activity != null) {
            application = activity.getApplication();
        }
        // An application of any other class is treated like a missing one, so control falls
        // through to the exception.
        if (!(application instanceof JalveTecApplication)) {
            application = null;
        }
        JalveTecApplication jalveTecApplication = (JalveTecApplication) application;
        if (jalveTecApplication != null) {
            AppComponent appComponent = jalveTecApplication.getAppComponent();
            if (appComponent != null) {
                return new ViewModelFactory(this.fragment, appComponent.viewModelFactory()).get(ViewModelSearchCity.class);
            }
        }
        // Reached when the fragment has no activity, the application is of another class, or the
        // app component is null.
        throw new NullPointerException("Call activity before it attached");
    }
}
