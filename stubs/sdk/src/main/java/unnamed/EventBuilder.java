package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the user-properties builder of the second analytics service (see EventLoggerProvider). */
public final class EventBuilder {
    private final JSONObject properties = new JSONObject();

    public EventBuilder put(String key, Object value) {
        try {
            properties.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public JSONObject build() {
        return properties;
    }
}
