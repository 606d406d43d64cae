package unnamed;

import android.view.View;

/**
 * View binding of the selection mark that the download rows include (ItemDownloadBackgroundBinding,
 * DownloadMeditationBinding): bound from the included view.
 */
public final class SelectorBinding {
    public final View rootView;

    private SelectorBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() {
        return rootView;
    }

    public static SelectorBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SelectorBinding(rootView);
    }
}
