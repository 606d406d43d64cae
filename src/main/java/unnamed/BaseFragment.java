package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's plain screens, a BaseScreenFragment whose screens call its members under other
 * names (below): once the view exists it runs the setup hooks in a fixed order (onStartInit,
 * setupListeners, observeViewModel); back presses are left to the host unless a screen handles them.
 */
public abstract class BaseFragment extends BaseScreenFragment {

    public final FragmentManager getHostFragmentManager() {
        return getActivityFragmentManager();
    }

    public final FragmentManager getScreenFragmentManager() {
        return getActivityFragmentManager();
    }

    public final AnalyticsSection getSourceSection() {
        return getSourceNavigation();
    }

    public final AnalyticsSection getLaunchSource() {
        return getSourceNavigation();
    }

    public final void setupRootView(View root) {
        applyActivityBackground(root);
    }

    public final void bindRootView(View root) {
        applyActivityBackground(root);
    }

    /** The screen name analytics reports; none by default. */
    public String getScreenName() {
        return null;
    }

    public void onStartInit() {
    }

    public void setupListeners() {
    }

    public void observeViewModel() {
    }

    public void setupViews() {
    }

    /** Joins the screen to the shell's navigation state (e.g. as a NavigationHost.ButtonsHost). */
    public void attachNavigation() {
    }

    public void detachNavigation() {
    }

    public boolean isBackButtonVisible() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onStartInit();
        setupViews();
        attachNavigation();
        setupListeners();
        observeViewModel();
    }

    @Override
    public void onDestroyView() {
        detachNavigation();
        super.onDestroyView();
        clearViewCache();
    }
}
