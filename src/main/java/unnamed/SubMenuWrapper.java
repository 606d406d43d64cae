/*
 * Adapts a support submenu to the framework SubMenu interface by forwarding each header, icon and
 * item call to the wrapped object. Setters return this wrapper rather than the wrapped object, so
 * chained calls keep the framework type.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/**
 * Wraps a {@link SupportSubMenu} instance as a
 * framework {@link SubMenu} instance.
 */
public class SubMenuWrapper extends MenuWrapperICS implements SubMenu {
    /**
     * This is the same object given to the base constructor, kept here with its submenu type.
     */
    public final SupportSubMenu wrappedSubMenu;

    public SubMenuWrapper(Context context, SupportSubMenu supportSubMenu) {
        super(context, supportSubMenu);
        wrappedSubMenu = supportSubMenu;
    }

    @Override
    public void clearHeader() {
        wrappedSubMenu.clearHeader();
    }

    @Override
    public MenuItem getItem() {
        // The support item passes through the base class's getMenuItemWrapper before it is
        // returned, so callers receive a framework MenuItem.
        return getMenuItemWrapper(wrappedSubMenu.getItem());
    }

    @Override
    public SubMenu setHeaderIcon(int i) {
        wrappedSubMenu.setHeaderIcon(i);
        // Returning this instead of the wrapped submenu keeps a call chain on the SubMenu type
        // that callers hold.
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(int i) {
        wrappedSubMenu.setHeaderTitle(i);
        return this;
    }

    @Override
    public SubMenu setHeaderView(View view) {
        wrappedSubMenu.setHeaderView(view);
        return this;
    }

    @Override
    public SubMenu setIcon(int i) {
        wrappedSubMenu.setIcon(i);
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(Drawable drawable) {
        wrappedSubMenu.setHeaderIcon(drawable);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(CharSequence charSequence) {
        wrappedSubMenu.setHeaderTitle(charSequence);
        return this;
    }

    @Override
    public SubMenu setIcon(Drawable drawable) {
        wrappedSubMenu.setIcon(drawable);
        return this;
    }
}
