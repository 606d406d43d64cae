package unnamed

import kotlin.coroutines.Continuation

internal const val MODE_CANCELLABLE = 1

internal const val MODE_CANCELLABLE_REUSABLE = 2

internal const val MODE_UNDISPATCHED = 4

@PublishedApi
internal const val MODE_UNINITIALIZED = -1

internal fun <T> DispatchedTask<T>.dispatch(mode: Int) {
    assert { mode != MODE_UNINITIALIZED } // invalid state
    val delegate = this.delegate
    val undispatched = mode == MODE_UNDISPATCHED
    // The fast path applies only when the requested mode and resumeMode agree on cancellability.
    // Otherwise the task resumes in place.
    if (!undispatched && delegate is DispatchedContinuation<*> && mode.isCancellableMode == resumeMode.isCancellableMode) {
        // dispatch directly using this instance's Runnable implementation
        val dispatcher = delegate.dispatcher
        val context = delegate.context
        // When the dispatcher declines, the task runs on this thread through the unconfined event
        // loop.
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, this)
        } else {
            resumeUnconfined()
        }
    } else {
        // not a DispatchedContinuation, cancellable modes differ, or undispatched mode was requested
        resume(delegate, undispatched)
    }
}

// when useMode is set, the delegate is resumed in its own thread context without being dispatched
private fun <T> DispatchedTask<T>.resume(delegate: Continuation<T>, useMode: Boolean) {
    // The state is taken once, and a non-null exception turns it into a failed Result.
    val state = takeState()
    val exception = getExceptionalResult(state)
    val result = if (exception != null) Result.failure(exception) else Result.success(getSuccessfulResult(state))
    when {
        useMode -> (delegate as DispatchedContinuation<T>).resumeUndispatchedWith(result)
        else -> delegate.resumeWith(result)
    }
}

private fun DispatchedTask<*>.resumeUnconfined() {
    val eventLoop = ThreadLocalEventLoop.eventLoop
    if (eventLoop.isUnconfinedLoopActive) {
        // an unconfined loop is already running on this thread: queue the task instead of nesting
        eventLoop.dispatchUnconfined(this)
    } else {
        // run the task here, then drain the unconfined queue
        eventLoop.incrementUseCount(true)
        // A throw from the task or any queued event goes to the fatal handler. The finally keeps
        // the loop's use count balanced either way.
        try {
            resume(delegate, true)
            while (eventLoop.processUnconfinedEvent()) {}
        } catch (e: Throwable) {
            handleFatalException(e, null)
        } finally {
            eventLoop.decrementUseCount(true)
        }
    }
}

/**
 * MODE_UNDISPATCHED and MODE_UNINITIALIZED count as non-cancellable.
 */
internal val Int.isCancellableMode get() = this == MODE_CANCELLABLE || this == MODE_CANCELLABLE_REUSABLE

internal val Int.isReusableMode get() = this == MODE_CANCELLABLE_REUSABLE
