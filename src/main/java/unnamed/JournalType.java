package unnamed;

/** The kind of journal entry an event is about. */
public enum JournalType {
    ;

    /** The value sent to analytics: the name in lower case. */
    public String getKey() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
