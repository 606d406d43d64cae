/*
 * Holds network, action and target strings for an event, copies them onto another instance and
 * renders them as formatted text.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class NetworkActionTargetParams extends EventParams {
    public String action;
    public String network;
    public String target;

    @Override
    public final void mergeInto(EventParams params) {
        // The cast throws ClassCastException if params is any other EventParams subtype.
        NetworkActionTargetParams networkActionTargetParams = (NetworkActionTargetParams) params;
        String network = this.network;
        // Null or empty values never overwrite the target, so merging an empty instance changes
        // nothing.
        if (!TextUtils.isEmpty(network)) {
            networkActionTargetParams.network = network;
        }
        String action = this.action;
        if (!TextUtils.isEmpty(action)) {
            networkActionTargetParams.action = action;
        }
        String target = this.target;
        if (!TextUtils.isEmpty(target)) {
            networkActionTargetParams.target = target;
        }
    }

    @Override
    public final String toString() {
        // All three keys are added even when their values are null.
        Map<Object, Object> map = new HashMap<>();
        map.put("network", this.network);
        map.put("action", this.action);
        map.put("target", this.target);
        return EventParams.format(map);
    }
}
