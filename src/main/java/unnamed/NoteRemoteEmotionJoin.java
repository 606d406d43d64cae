/*
 * Holds one link between a note's remote id and an emotion id, and declares the DAO that writes,
 * deletes and reads these links by note.
 */
package unnamed;

/**
 * One row of table note_emotion_join.
 */
public final class NoteRemoteEmotionJoin {
    private final long noteRemoteId;
    private final long emotionId;

    public NoteRemoteEmotionJoin(long noteRemoteId, long emotionId) {
        this.noteRemoteId = noteRemoteId;
        this.emotionId = emotionId;
    }

    public final long getNoteRemoteId() {
        return noteRemoteId;
    }

    public final long getEmotionId() {
        return emotionId;
    }

    public interface NoteRemoteEmotionJoinDao {
        void insert(NoteRemoteEmotionJoin... joins);

        void deleteByNoteId(long noteId);

        /**
         * Returns the linked emotions themselves, not the join rows.
         */
        java.util.List<Emotion2> getByNoteId(long noteId);
    }
}
