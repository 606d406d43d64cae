/*
 * Holds the three text buttons of the photo-source bottom sheet under its LinearLayout root.
 * inflate inflates the layout, optionally adds it to the parent and then hands the root to bind,
 * so both ways of building it fill the fields by the same id lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvetec.app.R;

/** Views of R.layout.bottom_sheet_choose_photo (ProfileImageBottomSheet): camera, gallery, close. */
public final class ChoosePhotoBinding {
    public final LinearLayout rootView;
    public final TextView btnFromCamera;
    public final TextView btnFromGallery;
    public final TextView btnClose;

    public ChoosePhotoBinding(LinearLayout rootView, TextView btnFromCamera, TextView btnFromGallery, TextView btnClose) {
        this.rootView = rootView;
        this.btnFromCamera = btnFromCamera;
        this.btnFromGallery = btnFromGallery;
        this.btnClose = btnClose;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChoosePhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return the layout's own root rather than
        // parent; attaching is then done by hand with addView.
        View root = inflater.inflate(R.layout.bottom_sheet_choose_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChoosePhotoBinding bind(View root) {
        // The root is cast, not searched for, so it must itself be the layout's LinearLayout.
        return new ChoosePhotoBinding((LinearLayout) root, root.findViewById(R.id.btnFromCamera),
                root.findViewById(R.id.btnFromGallery), root.findViewById(R.id.btnClose));
    }
}
