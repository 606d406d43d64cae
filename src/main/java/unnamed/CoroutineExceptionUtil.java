/*
 * Sends an uncaught coroutine exception to every handler in a static list, which is loaded once
 * when the class initialises, and then to the current thread's uncaught-exception handler.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineExceptionUtil {
  public static final List<CoroutineExceptionHandler> handlers = SequenceUtils.toList(IteratorSequences.asSequence(Timers.loadHandlers()));

  public static final void handleUncaught(CoroutineContext context, Throwable exception) {
    for (CoroutineExceptionHandler handler : handlers) {
      try {
        handler.handleException(context, exception);
      } catch (Throwable handlerError) {
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, CoroutineExceptions.handlerException(exception, handlerError));
      }
    }
    // The original exception reaches the thread handler even when the list is empty.
    Thread currentThread2 = Thread.currentThread();
    currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, exception);
  }
}
