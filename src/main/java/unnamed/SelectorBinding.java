package unnamed;

import android.view.View;

/**
 * Binding of the selection mark included in the download items (DownloadMeditationBinding,
 * ItemDownloadBackgroundBinding), written from their calls: only its root view is used.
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
        return new SelectorBinding(rootView);
    }
}
