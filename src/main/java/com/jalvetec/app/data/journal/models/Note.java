/*
 * Represents one note as a value: an id, title, text, creation date, an optional mood-checker id,
 * an optional list of Emotion values and a Type tag. writeToParcel and
 * NoteCreator.createFromParcel must write and read the same fields in the same order. Nullable
 * fields go out behind a 1/0 presence int, and Type goes out by constant name. equals and hashCode
 * cover all seven fields, and one shared DEFAULT instance is reachable statically or through
 * Companion.
 */
package com.jalvetec.app.data.journal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvetec.app.data.soulstate.models.Emotion;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Note implements Parcelable {
    public static final Companion Companion = new Companion(null);
    /**
     * Built once when the class is initialised: id -1, empty title and entry, no mood-checker id
     * or emotions, type LOCAL, and a created date taken at that moment. Every getDefault call
     * therefore returns this same object with the same date.
     */
    public static final Note DEFAULT = new Note(-1L, "", "", new Date(), null, null, Type.LOCAL);
    public static final Parcelable.Creator<Note> CREATOR = new NoteCreator();
    public final long id;
    public final String title;
    /**
     * The only non-final field. Because equals and hashCode include it, assigning a new entry to a
     * note already used as a key in a hash-based collection changes its hash there.
     */
    public String entry;
    public final Date created;
    public final Long moodCheckerId;
    public final List<Emotion> emotions;
    public final Type type;

    public enum Type {
        REMOTE, LOCAL, EDITABLE
    }

    /**
     * Only created and type are null-checked, and a null for either throws. title, entry,
     * moodCheckerId and emotions may be null, and the emotions list is stored by reference as
     * passed in.
     */
    public Note(long id, String title, String entry, Date created, Long moodCheckerId, List<Emotion> emotions, Type type) {
        Intrinsics.checkNotNullParameter(created, "created");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.title = title;
        this.entry = entry;
        this.created = created;
        this.moodCheckerId = moodCheckerId;
        this.emotions = emotions;
        this.type = type;
    }

    // Bit 0x40 of the mask selects the default type REMOTE.
    public Note(long id, String title, String entry, Date created, Long moodCheckerId, List<Emotion> emotions, Type type, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(id, title, entry, created, moodCheckerId, emotions, (mask & 64) != 0 ? Type.REMOTE : type);
    }

    public static final Note getDefault() {
        return DEFAULT;
    }

    public final long getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getEntry() {
        return this.entry;
    }

    public final Date getCreated() {
        return this.created;
    }

    public final Long getMoodCheckerId() {
        return this.moodCheckerId;
    }

    public final List<Emotion> getEmotions() {
        return this.emotions;
    }

    public final Type getType() {
        return this.type;
    }

    /**
     * Returns the entry, or "" when it is null or zero-length, so callers never get null. A note
     * whose entry is null yields "", and one whose entry is "hi" yields "hi".
     */
    public final String getEntryText() {
        String text = this.entry;
        return (text == null || text.length() == 0) ? "" : this.entry;
    }

    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeLong(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.entry);
        parcel.writeSerializable(this.created);
        Long checkerId = this.moodCheckerId;
        // A leading int of 1 or 0 records whether the Long follows, so a null id survives the
        // round trip as null.
        if (checkerId != null) {
            parcel.writeInt(1);
            parcel.writeLong(checkerId.longValue());
        } else {
            parcel.writeInt(0);
        }
        List<Emotion> list = this.emotions;
        // A non-null list writes flag 1, then the size, then each Emotion in its own format. A
        // null list writes only 0, while an empty list writes 1 then 0, so null and empty stay
        // distinct after reading.
        if (list != null) {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            Iterator<Emotion> it = list.iterator();
            while (it.hasNext()) {
                it.next().writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.type.name());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Note(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", entry=");
        sb.append(this.entry);
        sb.append(", created=");
        sb.append(this.created);
        sb.append(", moodCheckerId=");
        sb.append(this.moodCheckerId);
        sb.append(", emotions=");
        sb.append(this.emotions);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        int idHash = Long.hashCode(this.id) * 31;
        String title = this.title;
        int titleHash = (idHash + (title == null ? 0 : title.hashCode())) * 31;
        String entry = this.entry;
        int entryHash = (titleHash + (entry == null ? 0 : entry.hashCode())) * 31;
        Date date = this.created;
        int createdHash = (entryHash + (date == null ? 0 : date.hashCode())) * 31;
        Long checkerId = this.moodCheckerId;
        int checkerHash = (createdHash + (checkerId == null ? 0 : checkerId.hashCode())) * 31;
        List<Emotion> list = this.emotions;
        return ((checkerHash + (list != null ? list.hashCode() : 0)) * 31) + this.type.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Note)) {
            return false;
        }
        Note note = (Note) obj;
        // Returns true only when all seven fields match, with null-safe equals for the references.
        // Emotion lists must therefore hold equal elements in the same order.
        return this.id == note.id && Intrinsics.areEqual(this.title, note.title) && Intrinsics.areEqual(this.entry, note.entry) && Intrinsics.areEqual(this.created, note.created) && Intrinsics.areEqual(this.moodCheckerId, note.moodCheckerId) && Intrinsics.areEqual(this.emotions, note.emotions) && this.type == note.type;
    }

    public static final class NoteCreator implements Parcelable.Creator<Note> {
        @Override // android.os.Parcelable.Creator
        public Note createFromParcel(Parcel parcel) {
            ArrayList emotions;
            Intrinsics.checkNotNullParameter(parcel, "in");
            long id = parcel.readLong();
            String title = parcel.readString();
            String entry = parcel.readString();
            // readSerializable returns a Serializable, which is cast back to the Date that
            // writeToParcel stored; the constructor then null-checks it.
            Date date = (Date) parcel.readSerializable();
            Long moodCheckerId = null;
            if (parcel.readInt() != 0) {
                moodCheckerId = Long.valueOf(parcel.readLong());
            }
            if (parcel.readInt() != 0) {
                ArrayList list = new ArrayList();
                int count = parcel.readInt();
                // remaining is taken before the zero test, so the loop adds exactly count
                // Emotions. With count 2 it reads two, then stops once count reaches 0.
                while (true) {
                    int remaining = count - 1;
                    if (count == 0) {
                        break;
                    }
                    list.add(Emotion.CREATOR.createFromParcel(parcel));
                    count = remaining;
                }
                emotions = list;
            } else {
                emotions = null;
            }
            // The Type name is the last value in the parcel and is read only after the emotions.
            // Type.valueOf throws if the string matches no constant.
            return new Note(id, title, entry, date, moodCheckerId, emotions, Note.Type.valueOf(parcel.readString()));
        }

        @Override // android.os.Parcelable.Creator
        public Note[] newArray(int size) {
            return new Note[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Note getDefault() {
            return Note.getDefault();
        }
    }
}
