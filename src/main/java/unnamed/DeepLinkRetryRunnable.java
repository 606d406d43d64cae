/*
 * Retries fetching a deferred deep link, counting attempts in settings and giving up after a fixed
 * number of tries.
 */
package unnamed;

public final class DeepLinkRetryRunnable implements Runnable {
    public final DeepLinkComponent owner;

    public DeepLinkRetryRunnable(final DeepLinkComponent owner) {
        this.owner   = owner;
    }

    @Override
    public final void run() {
        // stop() runs first, whatever the outcome below.
        final MeasurementComponent helper = this.owner;
        helper.stop();
        if (!helper.component.getSettings().deepLinkRetrieved.get()) {
            // attempts is the count before this run. Values 0 through 4 trigger another retry; at
            // 5 or more the link is marked as retrieved, so later runs only log.
            final long attempts = helper.component.getSettings().deepLinkAttempts.get();
            helper.component.getSettings().deepLinkAttempts.set(attempts + 1L);
            helper.component.getConfig();
            if (attempts >= 5L) {
                helper.component.getLogger().warnLog().log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
                helper.component.getSettings().deepLinkRetrieved.set(true);
            } else {
                helper.component.retryDeferredDeepLink();
            }
        } else {
            helper.component.getLogger().infoLog().log("Deferred Deep Link already retrieved. Not fetching again.");
        }
    }

}
