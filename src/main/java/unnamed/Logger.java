package unnamed;

/**
 * Logging sink with four levels. Only the error and warning levels take a throwable.
 */
public interface Logger {
    /** The app's logger for one tag. */
    static Logger4.Tagged tag(String tag) {
        return Logger4.tag(tag);
    }

    void logDebug(String str);

    void logError(String str, Throwable th);

    void logVerbose(String str);

    void logWarning(String str, Throwable th);
}
