/*
 * Holds typed references to the views of the meditation download list item: a thumbnail image, a
 * nested selector binding and a title text. inflate creates the layout and hands it to bind, which
 * finds each required view by id and fails fast with the first missing id's resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvetec.app.R;

public final class DownloadMeditationBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageView thumbnailImage;

    public final SelectorBinding meditationSelector;

    public final AppCompatTextView titleText;

    public DownloadMeditationBinding(ConstraintLayout rootView,
                                     AppCompatImageView thumbnailImage,
                                     SelectorBinding meditationSelector,
                                     AppCompatTextView titleText) {
        this.rootView = rootView;
        this.thumbnailImage = thumbnailImage;
        this.meditationSelector = meditationSelector;
        this.titleText = titleText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DownloadMeditationBinding inflate(LayoutInflater inflater,
                                                    ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the item's own root comes back rather than the
        // parent; addView then attaches it when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_download_meditation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DownloadMeditationBinding bind(View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // holding the view id that was not found.
        missingId:
        {
            id = R.id.ivThumbnail;
            AppCompatImageView thumbnailImage = (AppCompatImageView) rootView.findViewById(id);
            if (thumbnailImage == null) {
                break missingId;
            }

            id = R.id.selectorMeditation;
            View selectorMeditation = rootView.findViewById(id);
            if (selectorMeditation == null) {
                break missingId;
            }
            // The selector view is a nested layout with its own binding class, wrapped here once
            // its root is found.
            final SelectorBinding binding = SelectorBinding.bind(selectorMeditation);

            id = R.id.tvTitle;
            AppCompatTextView titleText = (AppCompatTextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type throws ClassCastException
            // here.
            return new DownloadMeditationBinding((ConstraintLayout) rootView, thumbnailImage, binding,
                    titleText);
        }
        // Converts the failing numeric id into its resource name so the exception says which view
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
