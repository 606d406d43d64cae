/*
 * Binds the item_background layout. inflate builds the layout without attaching it, attaches it
 * only if asked, then binds the root. bind finds the download button, thumbnail and title, and
 * throws with the resource name of the first one that is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvetec.app.R;
import com.jalvetec.app.views.player.DownloadButton;

public final class ItemBackgroundBinding {
    public final DownloadButton downloadButton;
    public final ConstraintLayout rootView;
    public final AppCompatImageView thumbnail;
    public final TextView title;

    public ItemBackgroundBinding(ConstraintLayout rootView, DownloadButton downloadButton, AppCompatImageView thumbnail, TextView title) {
        this.rootView = rootView;
        this.downloadButton = downloadButton;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemBackgroundBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added by hand, so the layout root itself is bound. It
        // must be a ConstraintLayout.
        View root = inflater.inflate(R.layout.item_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBackgroundBinding bind(View rootView) {
        // id follows the current lookup so the exception names the first missing view. For
        // example, if the download button is found but ivThumbnail is not, the message names
        // ivThumbnail.
        int id = R.id.ivDownload;
        DownloadButton downloadButton = (DownloadButton) rootView.findViewById(R.id.ivDownload);
        if (downloadButton != null) {
            id = R.id.ivThumbnail;
            AppCompatImageView thumbnail = (AppCompatImageView) rootView.findViewById(R.id.ivThumbnail);
            if (thumbnail != null) {
                id = R.id.tvTitle;
                TextView title = (TextView) rootView.findViewById(R.id.tvTitle);
                if (title != null) {
                    return new ItemBackgroundBinding((ConstraintLayout) rootView, downloadButton, thumbnail, title);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
