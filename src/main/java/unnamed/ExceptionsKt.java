/*
 * Builds a CancellationException that carries both a message and a cause, since that exception's
 * constructors accept only a message.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ExceptionsKt {
   public static final CancellationException CancellationException(String msg, Throwable e) {
      CancellationException exception = new CancellationException(msg);
      exception.initCause(e);
      return exception;
   }
}
