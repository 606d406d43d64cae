package unnamed;

/** The logcat tags of the app's loggers. */
public enum LogTag {
    DEFAULT("Jalvetec");

    private final String tag;

    LogTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
