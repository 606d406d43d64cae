/*
 * Tracks how long a screen has been engaged and records user engagement events from those times.
 * startTime and lastEventTime begin at the clock's elapsed time, and startSession and resetTimer
 * set them. sendEngagement measures from these times, logs an "_e" event with screen parameters,
 * and restarts the timeout task for one hour. startSession, pauseTimer and resetTimer each cancel
 * the pending timeout.
 */
package unnamed;

import android.os.Bundle;

public final class ScreenSessionTimer {

    public final SessionTracker2 measurement;
    public final ScheduledTask timer;

    public long startTime;
    public long lastEventTime;

    public ScreenSessionTimer(SessionTracker2 sessionTracker2) {
        this.measurement = sessionTracker2;
        this.timer = new SessionTimeoutTask(this, sessionTracker2.component);
        final long now = sessionTracker2.component.getClock().elapsedTime();
        this.startTime = now;
        this.lastEventTime = now;
    }


    public final void startSession(final long time) {
        this.measurement.checkState();
        this.timer.cancel();
        this.startTime = time;
        this.lastEventTime = time;
    }


    /**
     * Only cancels the timeout. startTime and lastEventTime are kept, so a later sendEngagement
     * still measures from them.
     */
    public final void pauseTimer(final long time) {
        this.timer.cancel();
    }


    public final void resetTimer() {
        this.timer.cancel();
        this.startTime = 0L;
        this.lastEventTime = 0L;
    }


    public final boolean sendEngagement(final boolean force, final boolean fromStart, final long now) {
        this.measurement.checkState();
        this.measurement.checkInitialized();

        FeatureFlags.ensureLoaded();
        // The engagement timestamp is set to wall-clock time. When CHECK_ENABLED_FOR_TIMESTAMP is
        // on, it is set only while the component is enabled.
        long engagementTime = 0L;
        if (this.measurement.component.getConfig().isEnabled(null, Flags2.CHECK_ENABLED_FOR_TIMESTAMP)) {
            if (this.measurement.component.isEnabled()) {
                this.measurement.component.getSettings().engagementTimestamp.set(this.measurement.component.getClock().currentTime());
            }
        } else {
            this.measurement.component.getSettings().engagementTimestamp.set(this.measurement.component.getClock().currentTime());
        }

        // elapsed is counted from startTime. For example, startTime 5000 and now 5800 gives 800
        // ms, so unless force is set nothing is sent and neither time changes.
        final long elapsed = now - this.startTime;
        if (!force && elapsed < 1000L) {
            this.measurement.component.getLogger().verboseLog().log("Screen exposed for less than 1000 ms. Event not sent. time", elapsed);
            return false;
        }
        // With fromStart, engagement is the whole time since startTime and lastEventTime stays as
        // is. Otherwise it is the time since the last event, and lastEventTime moves to now.
        if (!fromStart) {
            engagementTime = now - this.lastEventTime;
            this.lastEventTime = now;
        }
        else {
            engagementTime = elapsed;
        }
        this.measurement.component.getLogger().verboseLog().log("Recording user engagement, ms", engagementTime);
        final Bundle bundle = new Bundle();
        bundle.putLong("_et", engagementTime);
        final boolean screenOption = this.measurement.component.getConfig().getScreenOption();
        final ScreenTracker screenTracker = this.measurement.component.getScreenTracker();
        final boolean inverted = !screenOption;
        ScreenTracker.addScreenParams(screenTracker.getScreen(inverted), bundle, true);
        // When SUPPRESS_FIRST_ENGAGEMENT is on and fromStart is true, no event is logged, yet the
        // times are still reset and true is returned. When the flag is off, fromStart marks the
        // event with _fr=1.
        if (!this.measurement.component.getConfig().isEnabled(null, Flags2.SUPPRESS_FIRST_ENGAGEMENT) && fromStart) {
            bundle.putLong("_fr", 1L);
        }
        if (!this.measurement.component.getConfig().isEnabled(null, Flags2.SUPPRESS_FIRST_ENGAGEMENT) || !fromStart) {
            this.measurement.component.getEventLogger().logEvent("auto", "_e", bundle);
        }
        this.startTime = now;
        this.timer.cancel();
        // 3600000 ms is one hour from now.
        this.timer.schedule(3600000L);
        return true;
    }

}
