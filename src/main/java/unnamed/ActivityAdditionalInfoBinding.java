/*
 * Inflates activity_additional_info with no parent and looks up the attend-church answer group and
 * the skip text on its root. getRoot hands that root on to the screen.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalvetec.app.R;

/**
 * View binding of activity_additional_info.xml (ActivityAdditionalInfo): the root, holding the attend-church step
 * (its answers and skip) and the progress overlay.
 */
public final class ActivityAdditionalInfoBinding {
    private final FrameLayout rootView;
    public final RadioGroup rgAttendChurch;
    public final TextView tvSkip;

    private ActivityAdditionalInfoBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.rgAttendChurch = rootView.findViewById(R.id.rgAttendChurch);
        this.tvSkip = rootView.findViewById(R.id.tvSkip);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityAdditionalInfoBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container. The layout's root
        // must be a FrameLayout, or the cast throws ClassCastException.
        return new ActivityAdditionalInfoBinding((FrameLayout) inflater.inflate(R.layout.activity_additional_info, null, false));
    }
}
