package unnamed;

/**
 * Logging sink with four levels. Only the error and warning levels take a throwable.
 */
public interface Logger {
    void logDebug(String str);

    void logError(String str, Throwable th);

    void logVerbose(String str);

    void logWarning(String str, Throwable th);
}
