/*
 * Holds the typed views of the backgrounds layout. inflate builds the view tree and bind then
 * finds each view by its id, so a screen reads the back button, volume icon, volume seek bar,
 * refresh layout and list through fields instead of repeated lookups. Both paths end in bind,
 * which expects the layout's root view to be a LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvetec.app.R;

/** The views of backgrounds.xml that BackgroundsFragment reads. */
public final class BackgroundsBinding {
    public final LinearLayout rootView;
    public final AppCompatImageButton backButton;
    public final AppCompatImageView volumeIcon;
    public final AppCompatSeekBar seekBarVolume;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;

    private BackgroundsBinding(LinearLayout rootView, AppCompatImageButton backButton, AppCompatImageView volumeIcon,
            AppCompatSeekBar seekBarVolume, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.volumeIcon = volumeIcon;
        this.seekBarVolume = seekBarVolume;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static BackgroundsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false still gives the root layout params from parent.
        // The root is added by hand only when attachToParent is true, so it is never added twice.
        View root = inflater.inflate(R.layout.backgrounds, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BackgroundsBinding bind(View root) {
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new BackgroundsBinding((LinearLayout) root, root.findViewById(R.id.backButton), root.findViewById(R.id.volumeIcon),
                root.findViewById(R.id.seekBarVolume), root.findViewById(R.id.swipeRefreshLayout), root.findViewById(R.id.recyclerView));
    }
}
