/*
 * Helpers that bridge a job to a scope and cancel the job found in a context. asCoroutineScope
 * wraps the given job in a TopLevelNode. cancelJobInContext looks up the job under
 * TopLevelNodeJob.Key and cancels it with the given cause, and does nothing if the context holds
 * no job. The $default variants follow the default-argument convention: when bit 0 of mask is set,
 * the first optional argument becomes null. For example, mask 1 gives a null parent. They then
 * hand off to CoroutineBridgeKt.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CoroutinesKt {

    public static final MeditationCourseScope asCoroutineScope(TopLevelNodeJob parent) {
        return new TopLevelNode(parent);
    }

    public static final void cancelJobInContext(CoroutineContext2 coroutineContext, CancellationException cause) {
        TopLevelNodeJob topLevelNodeJob = coroutineContext.get(TopLevelNodeJob.Key);
        if (topLevelNodeJob != null) {
            topLevelNodeJob.cancel(cause);
        }

    }

    public static MeditationCourseScope asCoroutineScope$default(TopLevelNodeJob parent, int mask, Object marker) {
        if ((mask & 1) != 0) {
            parent = null;
        }

        return CoroutineBridgeKt.toDeferred(parent);
    }

    public static void cancelJobInContext$default(CoroutineContext2 coroutineContext, CancellationException cause, int mask, Object marker) {
        if ((mask & 1) != 0) {
            cause = null;
        }

        CoroutineBridgeKt.cancelJob(coroutineContext, cause);
    }
}
