/*
 * Lazily resolves BibleTestamentBooksViewModel for a fragment, using the view-model factory from
 * the application's component. This only works when the fragment's activity has a
 * JalveTecApplication with a non-null component. Otherwise, for example when invoked before the
 * fragment is attached, it throws a NullPointerException.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import com.jalvetec.app.app.JalveTecApplication;

import kotlin.jvm.internal.Lambda;

public final class TestamentViewModelProvider extends Lambda implements Supplier {

    @Override
    public final ViewModel invoke() {
        Activity activity = fragment.getActivity();
        Application appliation = activity != null ? activity.getApplication() : null;
        // Casts only when the application really is a JalveTecApplication; any other application
        // type gives null and leads to the exception below.
        JalveTecApplication it = (JalveTecApplication) (!(appliation instanceof JalveTecApplication) ? null : appliation);
        if (it != null) {
            AppComponent appComponent = it.getAppComponent();
            if (appComponent != null) {
                AppViewModelFactory factory = appComponent.viewModelFactory();
                return new ViewModelFactory(fragment, factory).get(BibleTestamentBooksViewModel.class);
            }
        }
        throw new NullPointerException("Call activity before it attached");
    }

    public final Fragment fragment;

    public TestamentViewModelProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
