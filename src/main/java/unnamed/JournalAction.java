package unnamed;

/** What was done to a journal entry. */
public enum JournalAction {
    NEW, EDIT, DELETE;

    /** The value sent to analytics: the name in lower case. */
    public String getKey() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
