/*
 * Deferred timeout callback: when run, it calls SessionTracker2.onTimeout with the tracker and the
 * millisecond value fixed at construction.
 */
package unnamed;

public final class TimeoutRunnable implements Runnable {
    public final SessionTracker2 SessionTracker;
    public final long mTimeMillis;

    public TimeoutRunnable(SessionTracker2 sessionTracker, long timeMillis) {
        this.SessionTracker = sessionTracker;
        this.mTimeMillis = timeMillis;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SessionTracker2.onTimeout(this.SessionTracker, this.mTimeMillis);
    }
}
