/*
 * A single process-wide wrapper around the Mixpanel SDK client, created from the application
 * context. Most methods pass straight through to the SDK. track and registerSuperProperties first
 * run the properties through each added JsonTransformer in the order it was added. Each
 * transformer gets a fresh shallow copy of the previous output. People wraps the SDK's profile
 * object and forwards its calls the same way.
 */
package unnamed;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The app's Mixpanel client: hands each call on to the Mixpanel SDK, and passes the super
 * properties it registers through the JSON transformers that the app adds.
 */
public final class MixpanelApi {
    private static final String TOKEN = "YOUR_MIXPANEL_TOKEN";
    private static MixpanelApi instance;
    private final MixpanelAPI mixpanel;
    private final List<JsonTransformer> transformers = new ArrayList<>();

    private MixpanelApi(MixpanelAPI mixpanel) {
        this.mixpanel = mixpanel;
    }

    /**
     * synchronized makes concurrent first calls create a single instance. Later calls ignore their
     * context, and the application context keeps a passed activity from being held.
     */
    public static synchronized MixpanelApi getInstance(Context context) {
        if (instance == null) {
            instance = new MixpanelApi(MixpanelAPI.getInstance(context.getApplicationContext(), TOKEN));
        }
        return instance;
    }

    public String getDistinctId() {
        return mixpanel.getDistinctId();
    }

    /** Identifies the user; the second argument is unused. */
    public void identify(String distinctId, Object unused) {
        mixpanel.identify(distinctId);
    }

    public void alias(String alias) {
        mixpanel.alias(alias, null);
    }

    public People people() {
        return new People(mixpanel.getPeople());
    }

    public void addJsonTransformer(JsonTransformer transformer) {
        // The list is appended to without locking, and transformers run in the order they were
        // added.
        transformers.add(transformer);
    }

    public void registerSuperProperties(JSONObject properties) {
        // Unlike track, a null object is not replaced with an empty one before transform.
        mixpanel.registerSuperProperties(transform(properties));
    }

    public void track(String event, JSONObject properties) {
        // A null properties object becomes an empty JSONObject, so transform and copy always get
        // an object.
        mixpanel.track(event, transform(properties != null ? properties : new JSONObject()));
    }

    public void trackEvent(String event, JSONObject properties) {
        track(event, properties);
    }

    public void reset() {
        mixpanel.reset();
    }

    public void flush() {
        mixpanel.flush();
    }

    private JSONObject transform(JSONObject properties) {
        JSONObject result = properties;
        for (JsonTransformer transformer : transformers) {
            // Each transformer gets a copy, so changing its input leaves the caller's object and
            // earlier outputs alone. With transformers A then B, the SDK receives
            // B(copy(A(copy(p)))). With no transformers, the caller's own object is passed through
            // unchanged.
            result = transformer.transform(copy(result));
        }
        return result;
    }

    private static JSONObject copy(JSONObject source) {
        JSONObject copy = new JSONObject();
        // The copy is shallow: nested objects and arrays are shared with the source.
        for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                copy.put(key, source.opt(key));
            } catch (JSONException e) {
                // The checked JSONException is rethrown unchecked, so transform and its callers
                // need no throws clause.
                throw new IllegalStateException(e);
            }
        }
        return copy;
    }

    /** The user's profile properties. */
    public static final class People {
        private final MixpanelAPI.People people;

        People(MixpanelAPI.People people) {
            this.people = people;
        }

        public void set(JSONObject properties) {
            people.set(properties);
        }

        public void set(String property, Object value) {
            people.set(property, value);
        }

        public void setDistinctId(String distinctId) {
            // Forwards to the SDK's People.identify.
            people.identify(distinctId);
        }

        public void addOnMixpanelUpdatesReceivedListener(com.mixpanel.android.mpmetrics.OnMixpanelUpdatesReceivedListener listener) {
            people.addOnMixpanelUpdatesReceivedListener(listener);
        }

        public void removeOnMixpanelUpdatesReceivedListener(com.mixpanel.android.mpmetrics.OnMixpanelUpdatesReceivedListener listener) {
            people.removeOnMixpanelUpdatesReceivedListener(listener);
        }

        public void joinExperimentIfAvailable() {
            people.joinExperimentIfAvailable();
        }
    }
}
