/*
 * Inflates one navigation entry and fills it from XML attributes: title, icon, update indicator,
 * initial selected state, and a numeric key mapped to a NavigationItem. The constructor throws
 * when the title, icon or key is missing, so every constructed item holds a NavigationItem. The
 * parent bar uses that item to match clicks against selections.
 */
package com.jalvetec.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Objects;

import unnamed.BottomNavigationItemBinding;
import unnamed.BottomNavigationItemStyleable;
import unnamed.NavigationItem;
import unnamed.ViewExtensions;

public final class JalvetecBottomNavigationItem extends ConstraintLayout {

    /**
     * View binding inflated into this layout; its iconView, titleView and updateView are the
     * children that the setters below update.
     */
    public final BottomNavigationItemBinding binding;

    public NavigationItem navigationItem;
    public boolean updated;

    public JalvetecBottomNavigationItem(
        Context context,
        AttributeSet attrs,
        int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        binding = BottomNavigationItemBinding.inflate(LayoutInflater.from(context), this);
        TypedArray typedArray = context.obtainStyledAttributes(
            attrs,
            BottomNavigationItemStyleable.JalvetecBottomNavigationItem
        );
        // Styleable indices read here: 0 is the icon resource, 1 the updated flag, 2 the title, 3
        // the navigation key and 4 the selected flag.
        String title = typedArray.getString(2);
        Objects.requireNonNull(title, "NavigationItem must have title");
        setItemTitle(title);
        Drawable icon = context.getDrawable(
            typedArray.getResourceId(0, -1)
        );
        Objects.requireNonNull(icon, "NavigationItem must have icon");
        setItemIcon(icon);
        setUpdated(
            typedArray.getBoolean(1, false)
        );
        setSelected(
            typedArray.getBoolean(4, false)
        );
        // A missing key reads as -1, which setNavigationKey rejects with an exception.
        setNavigationKey(typedArray.getInteger(3, -1));
        // Recycled after the last read, so the array must not be used afterward.
        typedArray.recycle();
    }

    public JalvetecBottomNavigationItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final NavigationItem getNavigationItem() {
        return navigationItem;
    }

    public final void setNavigationItem(NavigationItem navigationItem) {
        this.navigationItem = navigationItem;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Mirrors the selection onto the icon so that its drawable can show a selected state.
        binding.iconView.setSelected(selected);
    }

    private void setItemIcon(Drawable icon) {
        binding.iconView.setImageDrawable(icon);
    }

    private void setItemTitle(String title) {
        binding.titleView.setText(title);
    }

    public final void setUpdated(boolean updated) {
        // Shows or hides the update indicator, then stores the flag.
        ViewExtensions.setVisibleAnimated(
            binding.updateView,
            updated,
            false
        );
        this.updated = updated;
    }

    // Maps the navigation key attribute to its navigation item.
    public final void setNavigationKey(int index) {
        NavigationItem item;
        // Keys 0 to 4 map in order to HOME, REST, MEDITATION, BIBLE and MORE; for example, key 2
        // selects MEDITATION.
        switch (index) {
            case 0:
                item = NavigationItem.HOME;
                break;
            case 1:
                item = NavigationItem.REST;
                break;
            case 2:
                item = NavigationItem.MEDITATION;
                break;
            case 3:
                item = NavigationItem.BIBLE;
                break;
            case 4:
                item = NavigationItem.MORE;
                break;
            default:
                // Any other key, including the -1 default for a missing attribute, throws instead
                // of leaving the item unset.
                throw new NullPointerException("NavigationItem must have navigationKey");
        }
        setNavigationItem(item);
    }
}
