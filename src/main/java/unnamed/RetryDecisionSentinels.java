/*
 * Two separate marker objects labelled NO_DECISION and RETRY_ATOMIC, meant for comparison by
 * identity.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class RetryDecisionSentinels {
    public static final Object noDecisionSentinel;
    public static final Object retryAtomicSentinel;

    static {
        noDecisionSentinel = new Symbol("NO_DECISION");
        retryAtomicSentinel = new Symbol("RETRY_ATOMIC");
    }
}
