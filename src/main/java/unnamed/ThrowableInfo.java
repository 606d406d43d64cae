/*
 * Captures a throwable's localized message, class name and trimmed stack trace, and recursively
 * its cause chain, as a snapshot of final fields.
 */
package unnamed;

public class ThrowableInfo {
    public final ThrowableInfo cause;
    public final String className;
    public final String message;
    public final StackTraceElement[] stackTrace;

    public ThrowableInfo(Throwable throwable, jz2 trimmer) {
        this.message = throwable.getLocalizedMessage();
        this.className = throwable.getClass().getName();
        this.stackTrace = trimmer.a(throwable.getStackTrace());
        Throwable cause = throwable.getCause();
        // Recursion ends at the first throwable whose getCause returns null.
        this.cause = cause != null ? new ThrowableInfo(cause, trimmer) : null;
    }
}
