package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stands for androidx.core.content.ContextCompat's colour and drawable lookups under the names the code uses (d is getColor). */
public final class ResourceCompat {
    private ResourceCompat() {
    }

    public static int d(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static android.content.res.ColorStateList getColorStateList(Context context, int colorRes) {
        return ContextCompat.getColorStateList(context, colorRes);
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static android.graphics.drawable.Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }
}
