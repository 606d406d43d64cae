/*
 * Inflates activity_fragment_container or wraps a view that is already inflated, and checks that
 * the fragment container is there. Every path ends in bind, so each binding holds both the root
 * and the container.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jalvetec.app.R;

/** View binding of activity_fragment_container.xml (ActivitySubscriptions). */
public final class ActivityFragmentContainerBinding {
    private final FrameLayout rootView;
    public final FrameLayout fragmentContainer;

    private ActivityFragmentContainerBinding(FrameLayout rootView, FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityFragmentContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFragmentContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the root take the parent's layout
        // params. addView then attaches it only when asked; with attachToParent true, a null
        // parent throws.
        View root = inflater.inflate(R.layout.activity_fragment_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFragmentContainerBinding bind(View rootView) {
        FrameLayout fragmentContainer = rootView.findViewById(R.id.fragmentContainer);
        // A layout without the container fails at once, with the missing id's resource name in the
        // message.
        if (fragmentContainer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.fragmentContainer));
        }
        return new ActivityFragmentContainerBinding((FrameLayout) rootView, fragmentContainer);
    }
}
