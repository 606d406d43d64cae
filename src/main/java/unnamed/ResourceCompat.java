package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stands for androidx.core's ContextCompat.getColor under the name the code uses. */
public final class ResourceCompat {
    private ResourceCompat() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
