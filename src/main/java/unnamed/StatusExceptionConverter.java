package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

/**
 * Converts a non-null Status into a non-null Exception, as the annotations require.
 */
public interface StatusExceptionConverter {
    @RecentlyNonNull
    Exception toException(@RecentlyNonNull Status status);
}
