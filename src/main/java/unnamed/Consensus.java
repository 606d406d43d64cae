/*
 * Runs a decide-once agreement on an affected object. resolve calls prepare for a proposed outcome
 * only while no decision is stored. decide lets the first compare-and-set win, so every thread
 * that resolves the same instance sees one outcome. complete then receives that outcome.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// consensus operation base class
public abstract class Consensus<T> extends AtomicDescriptor {
    public abstract Object prepare(T affected);

    public abstract void complete(T affected, Object failure);

    @Override
    public final Object resolve(Object affected) {
        Object decision = _consensus;
        // A thread that finds a decision already stored skips prepare and reuses that decision, so
        // prepare can run on several threads at once but only one result is kept.
        if (decision == RetryDecisionSentinels.noDecisionSentinel) decision = decide(prepare((T) affected));
        complete((T) affected, decision);
        return decision;
    }

    public long getPriority() {
        return 0L;
    }

    @Override
    public Consensus<?> getSelf() {
        return this;
    }

    private volatile Object _consensus = RetryDecisionSentinels.noDecisionSentinel;

    public static final AtomicReferenceFieldUpdater consensusUpdater =
            AtomicReferenceFieldUpdater.newUpdater(Consensus.class, Object.class, "_consensus");

    // stores the decision unless one was already made and returns the decision that holds
    public final Object decide(Object decision) {
        if (Debug.assertionsEnabled() && !(decision != RetryDecisionSentinels.noDecisionSentinel)) throw new AssertionError();
        Object current = _consensus; // volatile read
        if (current != RetryDecisionSentinels.noDecisionSentinel) return current; // consensus already reached
        // If the compare-and-set loses to a concurrent decide, the value re-read here is the
        // winner's decision, never the sentinel.
        return consensusUpdater.compareAndSet(this, RetryDecisionSentinels.noDecisionSentinel, decision) ?
                decision : _consensus; // return updated consensus
    }
}
