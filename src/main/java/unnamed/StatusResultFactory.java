/*
 * Wraps a status in a SuccessStatusResult when its I0 check is true, and otherwise in a plain
 * StatusResult.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

/**
 * Builds the result object for a Status.
 */
public class StatusResultFactory {

    public static StatusResult fromStatus(@RecentlyNonNull Status status) {
        if (status.I0()) {
            return new SuccessStatusResult(status);
        } else {
            return new StatusResult(status);
        }
    }
}
