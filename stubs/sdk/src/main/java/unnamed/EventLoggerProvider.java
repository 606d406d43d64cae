package unnamed;

/**
 * Stand-in for the app's second analytics service (a JSON event sink; its SDK is not served here):
 * one shared EventLogger that keeps the events it is given on this device and writes them to logcat.
 */
public final class EventLoggerProvider {
    private static final EventLogger INSTANCE = new EventLogger();

    private EventLoggerProvider() {
    }

    public static EventLogger getInstance() {
        return INSTANCE;
    }
}
