/*
 * Exposes ApiAvailabilityBase's resource lookup and version code through a final class; each
 * member only forwards to the base.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.RecentlyNonNull;

public final class ApiResources extends ApiAvailabilityBase {
    @Deprecated
    public static final int VERSION = ApiAvailabilityBase.VERSION_CODE;

    @RecentlyNonNull
    public static Resources getResources(@RecentlyNonNull Context context) {
        return ApiAvailabilityBase.getResources(context);
    }
}
