/*
 * Holds one chapter as received from the API, with Gson mapping JSON keys onto its fields, and
 * lets it be passed between Android components as a Parcelable. writeToParcel flattens the chapter
 * and its nested ResponseBibleVerse list into a Parcel, and the nested Creator reads the same
 * values back in the same order, so the two must change together. toBibleChapter turns the
 * response into the database BibleChapter. It keeps id, title, position, isPassed, soundUrl and
 * duration, and drops bibleBook, type and verses.
 */
package com.jalvetec.app.data.bible.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvetec.app.data.bible.db.BibleChapter;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseBibleChapter implements Parcelable {
    public static final Parcelable.Creator<ResponseBibleChapter> CREATOR = new Creator();

    @SerializedName("id")
    private final long id;
    @SerializedName("isPassed")
    private final boolean isPassed;
    @SerializedName("title")
    private final String title;
    @SerializedName("position")
    private final int position;
    @SerializedName("bibleBook")
    private final String bibleBook;
    @SerializedName("type")
    private final String type;
    @SerializedName("verses")
    private final List<ResponseBibleVerse> verses;
    /**
     * Filled from the JSON key "url", not "soundUrl", and may be null.
     */
    @SerializedName("url")
    private final String soundUrl;
    /**
     * Boxed so that a missing duration stays null; writeToParcel and the Creator encode that null
     * with a presence flag.
     */
    @SerializedName("duration")
    private final Long duration;
    /**
     * Only title and verses are checked for null; bibleBook, type, soundUrl and duration may be
     * null, which is why equals and hashCode guard them.
     */
    public ResponseBibleChapter(long id, boolean isPassed, String title, int position, String bibleBook, String type, List<ResponseBibleVerse> verses, String soundUrl, Long duration) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(verses, "verses");
        this.id = id;
        this.isPassed = isPassed;
        this.title = title;
        this.position = position;
        this.bibleBook = bibleBook;
        this.type = type;
        this.verses = verses;
        this.soundUrl = soundUrl;
        this.duration = duration;
    }

    public final long getId() { return id; }
    public final List<ResponseBibleVerse> getVerses() { return verses; }

    public final BibleChapter toBibleChapter() {
        return new BibleChapter(id, title, position, isPassed, soundUrl, duration);
    }

    public int describeContents() { return 0; }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResponseBibleChapter)) return false;
        ResponseBibleChapter other = (ResponseBibleChapter) o;
        return id == other.id && isPassed == other.isPassed && Intrinsics.areEqual(title, other.title) && position == other.position && Intrinsics.areEqual(bibleBook, other.bibleBook) && Intrinsics.areEqual(type, other.type) && Intrinsics.areEqual(verses, other.verses) && Intrinsics.areEqual(soundUrl, other.soundUrl) && Intrinsics.areEqual(duration, other.duration);
    }

    /**
     * Folds each field into the result with the usual multiply-by-31 step, in the same field order
     * as equals. Nullable fields add 0 when null, while title and verses are hashed directly
     * because the constructor rejects null for them.
     */
    public int hashCode() {
        int result = Long.hashCode(id);
        result = 31 * result + (isPassed ? 1 : 0);
        result = 31 * result + title.hashCode();
        result = 31 * result + Integer.hashCode(position);
        result = 31 * result + (bibleBook != null ? bibleBook.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + verses.hashCode();
        result = 31 * result + (soundUrl != null ? soundUrl.hashCode() : 0);
        result = 31 * result + (duration != null ? duration.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "ResponseBibleChapter(id=" + id + ", isPassed=" + isPassed + ", title=" + title + ", position=" + position + ", bibleBook=" + bibleBook + ", type=" + type + ", verses=" + verses + ", soundUrl=" + soundUrl + ", duration=" + duration + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeLong(id);
        parcel.writeInt(isPassed ? 1 : 0);
        parcel.writeString(title);
        parcel.writeInt(position);
        parcel.writeString(bibleBook);
        parcel.writeString(type);
        List<ResponseBibleVerse> verses = this.verses;
        // The verse count goes first so the Creator knows how many nested verses to read; an empty
        // list writes 0 and no verse data follows.
        parcel.writeInt(verses.size());

        for (ResponseBibleVerse verse : verses) {
            verse.writeToParcel(parcel, 0);
        }

        parcel.writeString(soundUrl);
        Long duration = this.duration;

        // Duration is written as a flag and then the value: 90000 becomes 1, 90000, while null
        // becomes a single 0, matching the ternary read in the Creator.
        if (duration != null) {
            parcel.writeInt(1);
            parcel.writeLong(duration);
            return;
        }

        parcel.writeInt(0);
    }

    public static final class Creator implements Parcelable.Creator<ResponseBibleChapter> {
        public final ResponseBibleChapter createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            long id = in.readLong();
            boolean isPassed = in.readInt() != 0;
            String title = in.readString();
            int position = in.readInt();
            String bibleBook = in.readString();
            String type = in.readString();
            // Reads the count written by writeToParcel, presizes the list to it, then decodes that
            // many verses with ResponseBibleVerse.CREATOR, counting down to zero.
            int verseCount = in.readInt();
            ArrayList<ResponseBibleVerse> verses = new ArrayList<>(verseCount);

            for (; verseCount != 0; --verseCount) {
                verses.add(ResponseBibleVerse.CREATOR.createFromParcel(in));
            }

            String soundUrl = in.readString();
            // A nonzero flag means a long follows; a zero flag yields null and reads nothing more.
            Long duration = in.readInt() != 0 ? Long.valueOf(in.readLong()) : null;
            return new ResponseBibleChapter(id, isPassed, title, position, bibleBook, type, verses, soundUrl, duration);
        }

        public final ResponseBibleChapter[] newArray(int size) {
            return new ResponseBibleChapter[size];
        }
    }
}
