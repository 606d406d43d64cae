/*
 * Callback that receives a non-null result of the declared Result subtype.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.common.api.Result;

public interface ResultCallback2<R extends Result> {
    public abstract void onResult(@NonNull R r);
}
