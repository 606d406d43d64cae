/*
 * Supplies the MeditationSearchViewModel for a fragment when the lazy holder first asks for it. It
 * walks from the fragment to its activity, then to the application and its app component. The
 * component's view-model factory is passed to a ViewModelProvider scoped to the fragment, so the
 * fragment's store keeps returning the same instance.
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

public final class MeditationSearchFragment$ViewModelInitializer extends Lambda implements Function0 {
    public final Fragment fragment;

    public MeditationSearchFragment$ViewModelInitializer(Fragment fragment) {
        // The arity is 0 because invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModel invoke() {
        AppComponent appComponent;

        Activity activity = this.fragment.getActivity();
        Application application = activity != null ? activity.getApplication() : null;
        JalveTecApplication soulApp = (JalveTecApplication) (application instanceof JalveTecApplication ? application : null);

        if (soulApp != null && (appComponent = soulApp.getAppComponent()) != null) {
            return new ViewModelProvider(this.fragment, appComponent.viewModelFactory()).get(MeditationSearchViewModel.class);
        }

        // Reached when there is no activity, when the application is not a JalveTecApplication, or
        // when it has no app component.
        throw new NullPointerException("Call activity before it attached");
    }
}
