/*
 * Implements AnalyticsApi by forwarding every call, with its arguments unchanged, to one
 * MeasurementClient and returning that client's result as is. The class keeps no state besides the
 * client, so any threading, validation or null handling is whatever the client does.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class AnalyticsBridge implements AnalyticsApi {

    /**
     * Set once by the constructor and public, so callers can also reach the client directly and
     * skip this bridge.
     */
    public final MeasurementClient client;

    /**
     * The client is stored without a null check; a null client only fails later, with a
     * NullPointerException on the first forwarded call.
     */
    public AnalyticsBridge(MeasurementClient client) {
        this.client = client;
    }

    @Override
    public final void beginAdUnitExposure(String value) {
        this.client.beginAdUnitExposure(value);
    }

    @Override
    public final int getUserPropertyCount(String value) {
        return this.client.getUserPropertyCount(value);
    }

    @Override
    public final void setUserProperty(String value) {
        this.client.setUserProperty(value);
    }

    @Override
    public final List<Bundle> getConditionalUserProperties(String first, String second) {
        return this.client.getConditionalUserProperties(first, second);
    }

    @Override
    public final void logEventInternal(String first, String second, Bundle bundle) {
        this.client.logEventInternal(first, second, bundle);
    }

    @Override
    public final void logEvent(String first, String second, Bundle bundle) {
        this.client.logEvent(first, second, bundle);
    }

    @Override
    public final String getGmpAppId() {
        return this.client.getGmpAppId();
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {
        this.client.setConditionalUserProperty(bundle);
    }

    @Override
    public final String getCurrentScreenName() {
        return this.client.getCurrentScreenName();
    }

    @Override
    public final String getCurrentScreenClass() {
        return this.client.getCurrentScreenClass();
    }

    @Override
    public final String getAppInstanceId() {
        return this.client.getAppInstanceId();
    }

    @Override
    public final long getMaxUserProperties() {
        return this.client.getMaxUserProperties();
    }

    /**
     * The flag is passed through untouched, so its effect is decided by the client.
     */
    @Override
    public final Map<String, Object> getUserProperties(String first, String second, boolean flag) {
        return this.client.getUserProperties(first, second, flag);
    }
}
