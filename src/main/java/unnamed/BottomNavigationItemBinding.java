/*
 * Wraps the bottom-navigation item views (icon, update marker, title) in one object so callers
 * reach them without repeated lookups. inflate adds the item layout straight into the given parent
 * and then calls bind on that parent, so the parent becomes the binding's root. bind looks each
 * required view up in a fixed order and fails fast with the resource name of the first view it
 * cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalvetec.app.R;

import java.util.Objects;

public final class BottomNavigationItemBinding {
    public final View rootView;
    public final AppCompatImageView iconView;
    public final AppCompatImageView updateView;
    public final AppCompatTextView titleView;

    public BottomNavigationItemBinding(View rootView, AppCompatImageView iconView, AppCompatImageView updateView, AppCompatTextView titleView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.updateView = updateView;
        this.titleView = titleView;
    }

    public static BottomNavigationItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // With a non-null parent, the two-argument inflate attaches the inflated views to parent.
        // That is why bind searches parent itself rather than a separate inflated root.
        inflater.inflate(R.layout.view_bottom_navigation_item, parent);
        return bind(parent);
    }

    public static BottomNavigationItemBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break out of this block leaves id
        // naming the first missing view. The code below turns that id into a readable resource
        // name for the exception.
        missingId:
        {
            id = R.id.ivIcon;
            AppCompatImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.ivUpdate;
            AppCompatImageView updateView = rootView.findViewById(id);
            if (updateView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            return new BottomNavigationItemBinding(rootView, iconView, updateView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
