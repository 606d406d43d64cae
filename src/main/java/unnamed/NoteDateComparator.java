/*
 * Comparator that NoteRepository2.getAllNotes uses to order merged notes.
 */
package unnamed;

import com.jalvetec.app.data.journal.models.Note;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders notes by creation time, newest first.
public final class NoteDateComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        // Passing b's date before a's reverses the natural order; a non-Note element throws
        // ClassCastException.
        return ComparisonsKt.compareValues(((Note) b).getCreated(), ((Note) a).getCreated());
    }
}
