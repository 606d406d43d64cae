/*
 * Stream filter that passes every note except one equal to Note's default value; a null note fails
 * the parameter check instead.
 */
package unnamed;

import io.reactivex.functions.Predicate;

import com.jalvetec.app.data.journal.models.Note;

import kotlin.jvm.internal.Intrinsics;

public final class NonDefaultNotePredicate<T> implements Predicate<Note> {
    @Override
    public final boolean test(Note note) {
        Intrinsics.checkNotNullParameter(note, "note");
        return !Intrinsics.areEqual(note, Note.Companion.getDefault());
    }

    public static final NonDefaultNotePredicate INSTANCE = new NonDefaultNotePredicate<>();
}
