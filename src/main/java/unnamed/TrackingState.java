/*
 * Caches a tracking flag read from Branch preferences under bnc_tracking_state; refresh rereads
 * it.
 */
package unnamed;

import android.content.Context;
import io.branch.referral.PrefHelper;

public class TrackingState {
    /**
     * The initial true is overwritten at once, since the constructor calls refresh.
     */
    public boolean trackingEnabled = true;

    public TrackingState(Context context) {
        refresh(context);
    }

    public boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    public void refresh(Context context) {
        trackingEnabled = PrefHelper.getInstance(context).getBool("bnc_tracking_state");
    }
}
