/*
 * Typed holder for the views of one suggestion item: background, new and passed labels, arrow,
 * icon, description and title. inflate builds R.layout.item_suggestion, adds it to the given
 * parent when asked, and calls bind. bind resolves each child by id in field order and fails with
 * the resource name of the first absent id. Every lookup must succeed before the constructor runs,
 * so a binding returned by bind holds no null view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalvetec.app.R;

public final class ItemSuggestionBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Filled from the id itemSuggestionBackgroundGradient; the field drops the Gradient suffix, so
     * search by that id when changing the layout.
     */
    @NonNull
    public final ShapeableImageView itemSuggestionBackground;
    @NonNull
    public final AppCompatImageView itemSuggestionNewLabel;
    @NonNull
    public final AppCompatImageView itemSuggestionPassedLabel;
    @NonNull
    public final AppCompatImageView ivArrow;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final AppCompatTextView tvDescription;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Stores the views as given and performs no checks; only bind guarantees they are non-null.
     */
    public ItemSuggestionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView itemSuggestionBackground, @NonNull AppCompatImageView itemSuggestionNewLabel,
            @NonNull AppCompatImageView itemSuggestionPassedLabel, @NonNull AppCompatImageView ivArrow,
            @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvDescription,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;

        this.itemSuggestionBackground = itemSuggestionBackground;
        this.itemSuggestionNewLabel = itemSuggestionNewLabel;
        this.itemSuggestionPassedLabel = itemSuggestionPassedLabel;
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and then added by hand, so the returned view is the item
        // root rather than the parent.
        View root = inflater.inflate(R.layout.item_suggestion, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException before bind
        // runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSuggestionBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup; after a break it is the missing one that the error
        // message reports.
        int id;
        // Labelled block: any break jumps past the return to the error path below, so reaching the
        // return proves every view was found.
        missingId: {
            id = R.id.itemSuggestionBackgroundGradient;
            // The result is cast to the declared type; a view of another class under the id throws
            // ClassCastException, not the missing-id error.
            ShapeableImageView itemSuggestionBackground = rootView.findViewById(id);
            if (itemSuggestionBackground == null) {
                break missingId;
            }

            id = R.id.itemSuggestionNewLabel;
            AppCompatImageView itemSuggestionNewLabel = rootView.findViewById(id);
            if (itemSuggestionNewLabel == null) {
                break missingId;
            }

            id = R.id.itemSuggestionPassedLabel;
            AppCompatImageView itemSuggestionPassedLabel = rootView.findViewById(id);
            if (itemSuggestionPassedLabel == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            AppCompatImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            AppCompatImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            AppCompatTextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast, not looked up, so the item layout's root must be a
            // ConstraintLayout.
            return new ItemSuggestionBinding((ConstraintLayout) rootView, itemSuggestionBackground,
                    itemSuggestionNewLabel, itemSuggestionPassedLabel, ivArrow, ivIcon, tvDescription, tvTitle);
        }
        // getResourceName maps the numeric id to its package:type/entry name so the message
        // identifies the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
