/*
 * A task run against an API connection. It looks up the registration held under apiKey and
 * completes its result source with false when none is present.
 */
package unnamed;

import com.google.android.gms.common.Feature;

/**
 * Task that removes the registration stored under a key and reports the result.
 */
public final class FeatureCheckTask extends ApiTask<Boolean> {
    public final RegistrationKey<?> apiKey;

    public FeatureCheckTask(RegistrationKey<?> apiKey, TaskSource<Boolean> source) {
        super(4, source);
        this.apiKey = apiKey;
    }

    @Override
    public final Feature[] getRequiredFeatures(ApiManager.Connection<?> callAdapter) {
        // When no registration exists, getRequiredFeatures and hasPendingFeature report null and
        // false.
        final Registration item = callAdapter.getRegistrations().get(apiKey);
        if (item != null) {
            throw null;
        }
        return null;
    }

    @Override
    public final boolean hasPendingFeature(ApiManager.Connection<?> callAdapter) {
        final Registration item = callAdapter.getRegistrations().get(apiKey);
        if (item != null) {
            throw null;
        }
        return false;
    }

    @Override
    public final void runFeatureCheck(ApiManager.Connection<?> callAdapter) {
        // Uses remove rather than get, so the entry leaves the connection's map before any result
        // is set.
        final Registration item = callAdapter.getRegistrations().remove(apiKey);
        if (item != null) {
            callAdapter.getClient();
            throw null;
        }
        // Reached only when nothing was stored under apiKey.
        source.setResult(Boolean.FALSE);
    }

    /**
     * Empty, so feature results have no effect on this task.
     */
    @Override
    public final void onFeatureResult(final CallTracker status, final boolean credential) {
    }
}
