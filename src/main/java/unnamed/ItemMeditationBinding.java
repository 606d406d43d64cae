/*
 * Typed holder for the four child views of the meditation list item layout. inflate builds
 * R.layout.item_meditation, adds it to the parent when asked, and hands the root to bind. bind
 * looks up each child by id and either returns the binding or throws with the resource name of the
 * first id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.jalvetec.app.R;

public final class ItemMeditationBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialTextView itemDescription;
    @NonNull
    public final MaterialTextView itemDuration;
    @NonNull
    public final AppCompatImageView itemIcon;
    @NonNull
    public final MaterialTextView itemTitle;

    public ItemMeditationBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView itemDescription,
            @NonNull MaterialTextView itemDuration, @NonNull AppCompatImageView itemIcon,
            @NonNull MaterialTextView itemTitle) {
        this.rootView = rootView;

        this.itemDescription = itemDescription;
        this.itemDuration = itemDuration;
        this.itemIcon = itemIcon;
        this.itemTitle = itemTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMeditationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the inflater take layout params from it while
        // still returning the item root.
        View root = inflater.inflate(R.layout.item_meditation, parent, false);
        // When true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMeditationBinding bind(@NonNull View rootView) {
        // Set before each lookup so the error path can name whichever id was being searched when
        // the break happened.
        int id;
        missingId: {
            // The ids carry an itemMeditation prefix that the fields drop, so itemMeditationTitle
            // fills itemTitle.
            id = R.id.itemMeditationDescription;
            // A view of another class under this id throws ClassCastException instead of taking
            // the missing-id path.
            MaterialTextView itemDescription = rootView.findViewById(id);
            if (itemDescription == null) {
                break missingId;
            }

            id = R.id.itemMeditationDuration;
            MaterialTextView itemDuration = rootView.findViewById(id);
            if (itemDuration == null) {
                break missingId;
            }

            id = R.id.itemMeditationIcon;
            AppCompatImageView itemIcon = rootView.findViewById(id);
            if (itemIcon == null) {
                break missingId;
            }

            id = R.id.itemMeditationTitle;
            MaterialTextView itemTitle = rootView.findViewById(id);
            if (itemTitle == null) {
                break missingId;
            }

            // The root is cast, so a layout whose root is not a ConstraintLayout fails here with
            // ClassCastException.
            return new ItemMeditationBinding((ConstraintLayout) rootView, itemDescription, itemDuration,
                    itemIcon, itemTitle);
        }
        // Reached only by a break; the resource name makes the message readable instead of showing
        // a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
