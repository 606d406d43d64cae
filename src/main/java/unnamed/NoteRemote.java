/*
 * An immutable note record with value-based equals, hashCode and toString over its five fields.
 * toNote combines a record with a list of emotions to build the Note model. NoteRemoteStore
 * declares the stored operations on these records.
 */
package unnamed;

import io.reactivex.Flowable; import io.reactivex.Single;

import com.jalvetec.app.data.journal.models.Note;
import com.jalvetec.app.data.soulstate.models.Emotion;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NoteRemote {
    public static final Companion Companion = new Companion(null);

    public final Date created;

    public final String entry;

    public final long id;

    public final Long moodCheckerId;

    public final String title;

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut: the same object counts as equal without comparing any fields.
        if (this != obj) {
            if (!(obj instanceof NoteRemote)) {
                return false;
            }
            NoteRemote noteRemote = (NoteRemote) obj;
            // Every field is compared with a null-safe check, so two notes are equal only if all
            // five fields match.
            if (this.id != noteRemote.id || !Intrinsics.areEqual(this.title, noteRemote.title) || !Intrinsics.areEqual(this.moodCheckerId, noteRemote.moodCheckerId) || !Intrinsics.areEqual(this.entry, noteRemote.entry) || !Intrinsics.areEqual(this.created, noteRemote.created)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds id, title, moodCheckerId, entry and created in that order with a multiplier of 31,
        // and a null field adds 0; for example, with all three nullable fields null the result is
        // hash(id)·31⁴ + created.hashCode().
        int idHash = Long.hashCode(this.id) * 31;
        String title = this.title;
        int hashCode = (idHash + (title != null ? title.hashCode() : 0)) * 31;
        Long moodCheckerId = this.moodCheckerId;
        int hashCode2 = (hashCode + (moodCheckerId != null ? moodCheckerId.hashCode() : 0)) * 31;
        String entry = this.entry;
        int hashCode3 = (hashCode2 + (entry != null ? entry.hashCode() : 0)) * 31;
        Date created = this.created;
        return hashCode3 + (created != null ? created.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "NoteRemote(id=" + this.id + ", title=" + this.title + ", moodCheckerId=" + this.moodCheckerId + ", entry=" + this.entry + ", created=" + this.created + ")";
    }

    public NoteRemote(long id, String title, Long moodCheckerId, String entry, Date created) {
        // created must be non-null or this throws before any field is set; title, moodCheckerId
        // and entry may be null.
        Intrinsics.checkNotNullParameter(created, "created");
        this.id = id;
        this.title = title;
        this.moodCheckerId = moodCheckerId;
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

    public final Long getMoodCheckerId() {
        return this.moodCheckerId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Note toNote(List<Emotion> emotions) {
        Intrinsics.checkNotNullParameter(emotions, "emotions");
        // Copies every field and the given emotions into a Note; the remaining constructor
        // arguments are fixed.
        return new Note(this.id, this.title, this.entry, this.created, this.moodCheckerId, emotions, null, 64, null);
    }

    /**
     * Extends BaseDao with these operations: delete by id, observe all records as a Flowable,
     * fetch the records for a list of ids once as a Single, and rewrite one note's entry text.
     */
    public interface NoteRemoteStore extends BaseDao<NoteRemote> {
        void deleteById(long id);

        Flowable<List<NoteRemote>> observeAll();

        Single<List<NoteRemote>> observeAllByIds(List<Long> ids);

        void updateEntry(long id, String entry);
    }

    /**
     * Has no members; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
