package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's plain screens: once the view exists it runs the setup hooks in a fixed order
 * (onStartInit, setupListeners, observeViewModel); back presses are left to the host unless a
 * screen handles them.
 */
public abstract class BaseFragment extends Fragment {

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

    /** True when the screen handled the back press itself. */
    public boolean onBackPressed() {
        return false;
    }

    public void clearViewCache() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onStartInit();
        setupListeners();
        observeViewModel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
