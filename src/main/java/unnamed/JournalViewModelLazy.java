/*
 * Supplies the JournalNoteViewModel for a fragment, built by ViewModelProvider with the factory
 * from the application's AppComponent; JournalFragment wraps it in a lazy, so this runs on first
 * access.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import com.jalvetec.app.app.JalveTecApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class JournalViewModelLazy extends Lambda implements Function0 {

    public final Fragment fragment;

    public JournalViewModelLazy(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModel invoke() {
        Activity activity2 = fragment.getActivity();
        Application it = (activity2 != null ? (Application)activity2.getApplication() : null);
        // An application of any other class counts as missing.
        JalveTecApplication jalveTecApplication = (JalveTecApplication) (it instanceof JalveTecApplication ? it : null);
        if (jalveTecApplication != null) {
            AppComponent component = jalveTecApplication.getAppComponent();
            if (component != null) {
                // A ViewModelProvider scoped to the fragment returns the same instance on repeated
                // calls while the fragment's store lives, so configuration changes reuse it.
                return (new ViewModelProvider(fragment, component.viewModelFactory())).get(JournalNoteViewModel.class);
            }
        }
        // Reached when the fragment has no activity, the application is not JalveTecApplication,
        // or the component is null.
        throw new NullPointerException("Call activity before it attached");
    }
}
