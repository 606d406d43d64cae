/*
 * Immutable record of a locally stored journal note: an id, optional title and entry text, and a
 * required creation date. equals and hashCode compare all four fields, toString prints them, and
 * toNote converts the record into a Note tagged as Note.Type.LOCAL. The nested NoteLocalRepository
 * declares storage operations on these records alongside those it inherits from BaseDao.
 */
package unnamed;

import com.jalvetec.app.data.journal.models.Note;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NoteLocal {

    public static final Companion Companion = new Companion(null);
    public final Date created;
    public final String entry;
    public final long id;
    public final String title;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public interface NoteLocalRepository extends BaseDao<NoteLocal> {
        void deleteById(long id);

        void deleteAll();

        void updateEntry(long id, String entry);

        Flowable<List<NoteLocal>> observeAll();

        Single<List<NoteLocal>> observeAllFlow();
    }

    public NoteLocal(long id, String title, String entry, Date created) {
        // created is the one field checked: passing null throws at once, while title and entry may
        // be null.
        Intrinsics.checkNotNullParameter(created, "created");
        this.id = id;
        this.title = title;
        this.entry = entry;
        this.created = created;
    }

    public final Date getCreated() {
        return this.created;
    }

    public final String getEntry() {
        return this.entry;
    }

    public final long getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoteLocal)) {
            return false;
        }
        NoteLocal noteLocal = (NoteLocal) obj;
        return this.id == noteLocal.id && Intrinsics.areEqual(this.title, noteLocal.title) && Intrinsics.areEqual(this.entry, noteLocal.entry) && Intrinsics.areEqual(this.created, noteLocal.created);
    }

    public final Note toNote() {
        // Copies the four fields in order and passes null for the two remaining Note parameters.
        return new Note(this.id, this.title, this.entry, this.created, null, null, Note.Type.LOCAL);
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with multiplier 31, counting null as 0; with id 0 and null
        // title and entry, every step yields 0, so the result is created.hashCode().
        int idHash = Long.hashCode(this.id) * 31;
        String title = this.title;
        int titleHash = (idHash + (title == null ? 0 : title.hashCode())) * 31;
        String entry = this.entry;
        int entryHash = (titleHash + (entry == null ? 0 : entry.hashCode())) * 31;
        Date created = this.created;
        return entryHash + (created != null ? created.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "NoteLocal(id=" + this.id + ", title=" + this.title + ", entry=" + this.entry + ", created=" + this.created + ")";
    }
}
