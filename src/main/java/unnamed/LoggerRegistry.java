package unnamed;

/** Holds the Logger5 that AppLogger writes to; none by default, so AppLogger falls back to logcat. */
public final class LoggerRegistry {
    private static volatile Logger5 logger;

    private LoggerRegistry() {
    }

    public static Logger5 getLogger() {
        return logger;
    }

    public static void setLogger(Logger5 value) {
        logger = value;
    }
}
