/*
 * Gives access to the progress overlay, a merge layout whose views go straight into a host view.
 * inflate requires a parent, inflates into it and binds the parent itself, so getRoot returns the
 * host, not the overlay FrameLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jalvetec.app.R;

/** View binding of layout_progress_overlay.xml (a merge layout: bound from the view that includes it). */
public final class LayoutProgressOverlayBinding {
    /**
     * The host view that holds the overlay's children, not a view from the layout itself.
     */
    private final View rootView;
    public final FrameLayout viewProgressOverlay;

    /**
     * Private, so instances come only from bind or inflate.
     */
    private LayoutProgressOverlayBinding(View rootView, FrameLayout viewProgressOverlay) {
        this.rootView = rootView;
        this.viewProgressOverlay = viewProgressOverlay;
    }

    public View getRoot() {
        return rootView;
    }

    public static LayoutProgressOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.layout_progress_overlay, parent);
        return bind(parent);
    }

    public static LayoutProgressOverlayBinding bind(View rootView) {
        FrameLayout viewProgressOverlay = rootView.findViewById(R.id.viewProgressOverlay);
        if (viewProgressOverlay == null) {
            // The id is turned into its resource name so the message says which view is missing.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.viewProgressOverlay));
        }
        return new LayoutProgressOverlayBinding(rootView, viewProgressOverlay);
    }
}
