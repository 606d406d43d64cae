/*
 * A cancellation flag that fires a listener and, when set, an android.os.CancellationSignal at
 * most once. cancel flips the flag under the lock but runs these callbacks outside it. While they
 * run it keeps waiting set, so setOnCancelListener blocks until they finish. A listener registered
 * after cancellation runs at once.
 */
package unnamed;

import android.os.Build;
import android.os.CancellationSignal;

public final class CancellationHandle {
    public boolean cancelled;
    public OnCancelListener listener;
    public Object signal; // android.os.CancellationSignal, used on API 16+
    public boolean waiting;

    public interface OnCancelListener {
        void onCancel();
    }

    public void cancel() {
        OnCancelListener l;
        Object s;
        synchronized (this) {
            if (this.cancelled) {
                return;
            }
            this.cancelled = true;
            this.waiting = true;
            l = this.listener;
            s = this.signal;
        }
        try {
            if (l != null) {
                l.onCancel();
            }
            if (s != null && Build.VERSION.SDK_INT >= 16) {
                ((CancellationSignal) s).cancel();
            }
        } finally {
            // Clearing waiting in finally wakes blocked setOnCancelListener callers even if a
            // callback throws.
            synchronized (this) {
                this.waiting = false;
                notifyAll();
            }
        }
    }

    public boolean isCanceled() {
        boolean z;
        synchronized (this) {
            z = this.cancelled;
        }
        return z;
    }

    public void setOnCancelListener(OnCancelListener listener) {
        synchronized (this) {
            waitForCancel();
            if (this.listener == listener) {
                return;
            }
            this.listener = listener;
            if (!this.cancelled || listener == null) {
                return;
            }
        }
        // Runs outside the lock, only when cancel already happened and a new non-null listener was
        // stored.
        listener.onCancel();
    }

    /**
     * Callers must hold this object's monitor, as wait() requires. Interrupts are swallowed and
     * the loop keeps waiting.
     */
    public final void waitForCancel() {
        while (this.waiting) {
            try {
                wait();
            } catch (InterruptedException e) {
            }
        }
    }
}
