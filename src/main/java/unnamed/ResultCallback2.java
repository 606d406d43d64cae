package unnamed;

import androidx.annotation.RecentlyNonNull;

/**
 * Callback that receives a result. The argument is marked non-null.
 */
public interface ResultCallback2<R extends ApiResult> {
    public abstract void onResult(@RecentlyNonNull R r);
}
