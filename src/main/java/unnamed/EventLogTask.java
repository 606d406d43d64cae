package unnamed;

import android.os.Bundle;

/**
 * A guarded task which logs events.
 */
public final class EventLogTask extends GuardedTask {
    public final AppMeasurementService measurement;

    public final Long timestamp;
    public final String eventName;
    public final String origin;
    public final Bundle params;
    public final boolean isSystemEvent;
    public final boolean isRealtime;

    /**
     * Creates a new event-logging task.
     *
     * @param measurement the associated measurement controller
     * @param timestamp timestamp to log the event at, or null to use the task's start time
     * @param eventName the event name
     * @param origin message origin tag
     * @param params event parameters
     * @param isSystemEvent first flag passed on to the logger
     * @param isRealtime second flag passed on to the logger
     */
    public EventLogTask(
            AppMeasurementService measurement,
            Long timestamp,
            String eventName,
            String origin,
            Bundle params,
            boolean isSystemEvent,
            boolean isRealtime) {
        super(measurement, true);

        this.measurement = measurement;

        this.timestamp = timestamp;
        this.eventName = eventName;
        this.origin = origin;
        this.params = params;
        this.isSystemEvent = isSystemEvent;
        this.isRealtime = isRealtime;
    }

    @Override
    public final void execute() {
        long timestampMs = timestamp == null ? startTime : timestamp;
        AppMeasurementService.getSdk(measurement)
                .logEvent(eventName, origin, params, isSystemEvent, isRealtime, timestampMs);
    }
}
