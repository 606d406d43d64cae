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
 * Supplies the ViewModelMore for a fragment using the application's view model factory.
 */
public final class MoreViewModelInitializer extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final ViewModel invoke() {
        Activity activity = fragment.getActivity();
        Application app = activity != null ? activity.getApplication() : null;
        JalveTecApplication jalveTecApplication = (JalveTecApplication) (app instanceof JalveTecApplication ? app : null);
        if (jalveTecApplication != null) {
            AppComponent appComponent = jalveTecApplication.getAppComponent();
            if (appComponent != null) {
                AppViewModelFactory factory = appComponent.viewModelFactory();
                return new ViewModelProvider(fragment, factory).get(ViewModelMore.class);
            }
        }
        // Reached when there is no activity, the application is not a JalveTecApplication, or it
        // has no component. Access must therefore wait until the fragment is attached.
        throw new NullPointerException("Call activity before it attached");
    }

    public MoreViewModelInitializer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
