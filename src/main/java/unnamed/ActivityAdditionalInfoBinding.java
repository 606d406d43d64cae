package unnamed;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.jalvetec.app.R;

/** View binding of activity_additional_info.xml (ActivityAdditionalInfo): the root, holding the progress overlay. */
public final class ActivityAdditionalInfoBinding {
    private final FrameLayout rootView;

    private ActivityAdditionalInfoBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityAdditionalInfoBinding inflate(LayoutInflater inflater) {
        return new ActivityAdditionalInfoBinding((FrameLayout) inflater.inflate(R.layout.activity_additional_info, null, false));
    }
}
