package unnamed;

import com.jalvetec.app.data.journal.models.Note;

import java.util.Comparator;

// Orders notes by creation time, newest first.
public final class NoteDateComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return x75.a(((Note) b).getCreated(), ((Note) a).getCreated());
    }
}
