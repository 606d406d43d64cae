package unnamed;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the analytics client of the second analytics service (see EventLoggerProvider):
 * records the events and user properties it is given while tracking is on and started.
 */
public final class EventLogger {
    private static final String TAG = "EventLogger";
    private final List<String> events = new ArrayList<>();
    private String apiKey;
    private boolean trackingEnabled;
    private boolean started;

    public synchronized void initialize(Context context, String apiKey) {
        this.apiKey = apiKey;
    }

    public synchronized void setTrackingEnabled(boolean enabled) {
        trackingEnabled = enabled;
    }

    public synchronized void start() {
        started = apiKey != null;
    }

    public synchronized void logEvent(String name, JSONObject properties) {
        record(name + " " + properties);
    }

    public synchronized void log(EventBuilder userProperties) {
        record("$identify " + userProperties.build());
    }

    /** What was recorded so far, oldest first. */
    public synchronized List<String> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    private void record(String event) {
        if (trackingEnabled && started) {
            events.add(event);
            Log.d(TAG, event);
        }
    }
}
