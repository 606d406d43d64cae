/*
 * Lazily supplies the ViewModelEmotionReading behind EmotionReadingFragment's viewModel delegate.
 * It reaches the AppComponent through the fragment's activity and application, takes the current
 * UserSession from the session component, and passes it to ViewModelProvider as the factory. The
 * fragment must be attached to an activity whose application is a JalveTecApplication with a
 * component; otherwise invoke throws.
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

/**
 * Builds the ViewModelEmotionReading, scoped to the fragment, so the same instance survives
 * configuration changes.
 */
public final class ViewModelLazyInit extends Lambda implements Function0 {

    /**
     * Serves as the ViewModelProvider owner, so the view model lives in this fragment's
     * ViewModelStore.
     */
    public final Fragment fragment;

    @Override
    public final ViewModel invoke() {
        final Activity activity = this.fragment.getActivity();
        final Application application;
        if (activity != null) {
            application = activity.getApplication();
        } else {
            application = null;
        }
        final JalveTecApplication jalveTecApplication = application instanceof JalveTecApplication
                ? (JalveTecApplication) application : null;
        if (jalveTecApplication != null) {
            final AppComponent appComponent = jalveTecApplication.getAppComponent();
            if (appComponent != null) {
                // A UserSession is fetched on every invocation, but ViewModelProvider consults its
                // factory only when the store does not already hold a ViewModelEmotionReading.
                final UserSession userSession = appComponent.getSessionComponent().getUserSessionProvider().get();
                return new ViewModelProvider(this.fragment, userSession).get(com.jalvetec.app.ui.soulstate.suggestions.ViewModelEmotionReading.class);
            }
        }
        // Reached when there is no activity, the application is not a JalveTecApplication, or it
        // has no app component.
        throw new NullPointerException("Call activity before it attached");
    }

    public ViewModelLazyInit(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
