package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** Stands for androidx.core's ResourcesCompat.getFont under the names the code uses. */
public final class FontResources {
    private FontResources() {
    }

    public static Typeface loadFont(Context context, int fontRes) {
        return ResourcesCompat.getFont(context, fontRes);
    }

    public static Typeface getFont(Context context, int fontRes) {
        return ResourcesCompat.getFont(context, fontRes);
    }
}
