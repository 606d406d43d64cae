/*
 * Lazy initializer that supplies the fragment's BackgroundsViewModel. It walks from the fragment
 * to its activity, then to the JalveTecApplication and its app component, takes the component's
 * view-model factory, and asks a ViewModelProvider scoped to the fragment, so repeated calls
 * return the same instance.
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

public final class ViewModelInitializer extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelInitializer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModel invoke() {
        Activity activity = this.fragment.getActivity();
        Application application = activity != null ? activity.getApplication() : null;
        JalveTecApplication jalveTecApplication = (JalveTecApplication) ((application instanceof JalveTecApplication) ? application : null);
        if (jalveTecApplication != null) {
            AppComponent appComponent;
            if ((appComponent = jalveTecApplication.getAppComponent()) != null) {
                ViewModelProvider.Factory factory = appComponent.viewModelFactory();
                return new ViewModelProvider(this.fragment, factory).get(BackgroundsViewModel.class);
            }
        }

        // A missing activity, a different application class or a null component all end here, so
        // the view model must not be requested before the fragment is attached.
        throw new NullPointerException("Call activity before it attached");
    }

}
