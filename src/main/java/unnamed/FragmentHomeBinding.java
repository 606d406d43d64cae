/*
 * Holds typed references to the views of the fragment_home layout. inflate builds the view tree
 * and hands it to bind, which finds the two required children by ID and wraps them together with
 * the root. The root MotionLayout fills both rootView and homeMotionLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.jalvetec.app.R;

public final class FragmentHomeBinding {
    public final AppCompatImageButton btnBackgroundSound;
    public final MotionLayout homeMotionLayout;
    public final LinearLayout homeBackgroundSoundLinearLayout;
    public final MotionLayout rootView;

    public FragmentHomeBinding(MotionLayout motionLayout, AppCompatImageButton appCompatImageButton, LinearLayout linearLayout, MotionLayout motionLayout2) {
        this.rootView = motionLayout;
        this.btnBackgroundSound = appCompatImageButton;
        this.homeBackgroundSoundLinearLayout = linearLayout;
        this.homeMotionLayout = motionLayout2;
    }

    public MotionLayout getRoot() {
        return this.rootView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches directly; when attachToParent is true the view is added
        // afterwards with addView, so viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentHomeBinding bind(View view) {
        // id is set to each ID just before it is looked up, so the exception below names the first
        // view that was not found.
        int id = R.id.btnBackgroundSound;
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) view.findViewById(R.id.btnBackgroundSound);
        if (appCompatImageButton != null) {
            id = R.id.homeBackgroundSoundLinearLayout;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.homeBackgroundSoundLinearLayout);
            if (linearLayout != null) {
                // The root itself is cast, so bind throws ClassCastException if the given view is
                // not a MotionLayout.
                MotionLayout motionLayout = (MotionLayout) view;
                return new FragmentHomeBinding(motionLayout, appCompatImageButton, linearLayout, motionLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
