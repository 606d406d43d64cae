/*
 * Wraps a callback so that its results can be suppressed. onSuccess and onError forward to the
 * delegate only while cancel has not been called and the delegate is non-null. Otherwise a success
 * is logged as a warning and an error's reason is logged as an error, so nothing reaches the
 * delegate after cancel.
 */
package unnamed;

import android.util.Log;

public class SafeZendeskCallback<T> extends Callback<T> {
    public boolean cancelled;
    public final Callback<T> delegate;

    public SafeZendeskCallback(Callback<T> delegate) {
        this.delegate = delegate;
        this.cancelled = false;
    }

    public void cancel() {
        this.cancelled = true;
    }

    public static <T> SafeZendeskCallback<T> wrap(Callback<T> delegate) {
        return new SafeZendeskCallback<>(delegate);
    }

    @Override
    public void onSuccess(T response) {
        if (!this.cancelled) {
            Callback<T> callback = this.delegate;
            if (callback != null) {
                callback.onSuccess(response);
                return;
            }
        }
        Log.w("SafeZendeskCallback", "Operation was a success but callback is null or was cancelled");
    }

    @Override
    public void onError(RequestError error) {
        if (!this.cancelled) {
            Callback<T> callback = this.delegate;
            if (callback != null) {
                callback.onError(error);
                return;
            }
        }
        Log.e("SafeZendeskCallback", error.getReason());
    }
}
