/*
 * Blocks work that requires an unmetered network whenever the tracked network state is
 * disconnected or metered, using the shared network state tracker.
 */
package unnamed;

import android.content.Context;

public class UnmeteredConstraintController extends ConstraintController<NetworkState> {

    public UnmeteredConstraintController(Context context, TaskExecutor taskExecutor) {
        super(ConstraintTrackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.UNMETERED;
    }

    @Override
    public boolean isConstrained(NetworkState value) {
        return !value.isConnected() || value.isMetered();
    }

}
