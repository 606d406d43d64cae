package unnamed;

/** The kind of journal entry an event is about. */
public enum JournalType {
    /** A note written after the mood checker (it carries the check's id); any other note is a journal entry. */
    MOOD, JOURNAL;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final JournalType fromNote(com.jalvetec.app.data.journal.models.Note note) {
            return note.getMoodCheckerId() != null ? MOOD : JOURNAL;
        }
    }

    /** The value sent to analytics: the name in lower case. */
    public String getKey() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
