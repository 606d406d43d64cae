package unnamed;

import android.view.View;

/**
 * The view helpers of UiExtensionsKt under the name the Java screens call, including the forms with
 * default arguments (bit 2 of mask: gone defaults to true).
 */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    public static void setVisible(View view, boolean visible) {
        UiExtensionsKt.setVisible(view, visible);
    }

    public static void setVisible$default(View view, boolean visible, boolean gone, int mask, Object marker) {
        UiExtensionsKt.setVisible(view, visible, (mask & 2) != 0 || gone);
    }

    public static void setVisibilityState$default(View view, boolean visible, boolean gone, int mask, Object marker) {
        setVisible$default(view, visible, gone, mask, marker);
    }

    /** Fades the view in or out (GONE when hidden, or INVISIBLE when gone is false). */
    public static void setVisibleAnimated(final View view, final boolean visible, final boolean gone) {
        view.animate().cancel();
        if (visible) {
            view.setAlpha(0f);
            UiExtensionsKt.setVisible(view, true);
            view.animate().alpha(1f).start();
        } else if (view.getVisibility() == View.VISIBLE) {
            view.animate().alpha(0f).withEndAction(() -> UiExtensionsKt.setVisible(view, false, gone)).start();
        }
    }

    public static void makeVisible(View view) {
        UiExtensionsKt.makeVisible(view);
    }

    public static void setGone(View view) {
        UiExtensionsKt.setGone(view);
    }

    public static boolean isVisible(View view) {
        return UiExtensionsKt.isVisible(view);
    }
}
