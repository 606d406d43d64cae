/*
 * Turns a Play services Status into an Exception; implementations must return a non-null
 * exception.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public interface StatusExceptionConverter {
    @NonNull
    Exception toException(@NonNull Status status);
}
