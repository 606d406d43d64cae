package unnamed;

/** What a shared verse image was made from. */
public enum ShareType {
    BIBLE;

    /** The value sent to analytics: the name in lower case. */
    public String getKey() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
