/*
 * Single-method contract that takes a delay and a cancellable continuation of Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

public interface DelayScheduler {
    void awaitDelay(long delay, CancellableContinuation<? super Unit> continuation);
}
