package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Stands for PreferenceManager under the name the code uses: `a` is getDefaultSharedPreferences. */
public final class fh {
    private fh() {
    }

    @SuppressWarnings("deprecation")
    public static SharedPreferences a(Context context) {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context);
    }
}
