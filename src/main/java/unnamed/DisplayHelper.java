/*
 * Reads screen, theme and device facts from an Android Context to size and lay out action bar
 * parts. Each query goes to the context's resources, configuration or application info when it is
 * called, so results follow the current configuration. Nothing is cached beyond the context
 * itself, which the static from factory and the constructor simply wrap.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.ViewConfiguration;

import androidx.appcompat.R;

public class DisplayHelper {
    /**
     * Public and mutable; each query reads through whatever context is stored here when it runs.
     */
    public Context context;

    public DisplayHelper(Context context) {
        this.context = context;
    }

    public static DisplayHelper from(Context context) {
        return new DisplayHelper(context);
    }

    /**
     * True when the app declares a target SDK of 13 or lower.
     */
    public boolean isLegacyTargetSdk() {
        return this.context.getApplicationInfo().targetSdkVersion < 14;
    }

    /**
     * Integer division drops the odd pixel: a 1081-pixel-wide display gives 540.
     */
    public int getHalfScreenWidth() {
        return this.context.getResources().getDisplayMetrics().widthPixels / 2;
    }

    /**
     * Maps the current dp size to a bucket from 2 to 5, testing the largest case first so the
     * first match wins. A 411×731 dp phone with smallest width 411 fails the first test, fails the
     * second since 411 is below 500 and not above 480, and passes width >= 360, giving 3. A width
     * of exactly 600 with smallest width 600 misses 5 because those tests are strict and lands in
     * 4; a width of 340 gives 2.
     */
    public int getScreenSizeBucket() {
        Configuration config = this.context.getResources().getConfiguration();
        int width = config.screenWidthDp;
        int height = config.screenHeightDp;
        if (config.smallestScreenWidthDp > 600 || width > 600 || ((width > 960 && height > 720) || (width > 720 && height > 960))) {
            return 5;
        }
        if (width >= 500 || ((width > 640 && height > 480) || (width > 480 && height > 640))) {
            return 4;
        }
        if (width >= 360) {
            return 3;
        }
        return 2;
    }

    public int getMaxTabWidth() {
        // Reads the appcompat dimension as whole pixels.
        return this.context.getResources().getDimensionPixelSize(R.dimen.abc_action_bar_stacked_tab_max_width);
    }

    public int getActionBarHeight() {
        // Reads the height from the theme's actionBarStyle; a missing value falls back to 0.
        TypedArray a = this.context.obtainStyledAttributes(null, R.styleable.ActionBar, R.attr.actionBarStyle, 0);
        int height = a.getLayoutDimension(R.styleable.ActionBar_height, 0);
        Resources res = this.context.getResources();
        // Without embedded tabs the height is capped by the stacked maximum; with them the themed
        // height is returned as is.
        if (!isEmbedTabs()) {
            height = Math.min(height, res.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height));
        }
        // Recycled only after the last read, since the array must not be used once it is returned.
        a.recycle();
        return height;
    }

    public boolean isEmbedTabs() {
        return this.context.getResources().getBoolean(R.bool.abc_action_bar_embed_tabs);
    }

    public boolean needsOverflowButton() {
        // On API 19 and up the answer is true without asking about a hardware menu key.
        if (Build.VERSION.SDK_INT >= 19)
            return true;
        return !ViewConfiguration.get(this.context).hasPermanentMenuKey();
    }
}
