/*
 * Holds one verse as received from the API, mapped from JSON by Gson, and carries it across
 * Android components as a Parcelable. toEntity converts it into a BibleTag for storage, keeping
 * id, text, language, position and location but not chapterTitle. The Parcel format is the six
 * fields in declaration order, written by writeToParcel and read back by position in the Creator.
 */
package com.jalvetec.app.data.bible.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BibleTag;

public final class ResponseBibleVerse implements Parcelable {
    public static final Parcelable.Creator<ResponseBibleVerse> CREATOR = new Creator();

    @SerializedName("id")
    private final long id;
    @SerializedName("text")
    private final String text;
    @SerializedName("language")
    private final String language;
    /**
     * Position is kept as a String here, unlike the int position of ResponseBibleChapter.
     */
    @SerializedName("position")
    private final String position;
    @SerializedName("location")
    private final String location;
    @SerializedName("chapterTitle")
    private final String chapterTitle;
    /**
     * Every String field is required to be non-null, so equals and hashCode use them without null
     * guards.
     */
    public ResponseBibleVerse(long id, String text, String language, String position, String location, String chapterTitle) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(chapterTitle, "chapterTitle");
        this.id = id;
        this.text = text;
        this.language = language;
        this.position = position;
        this.location = location;
        this.chapterTitle = chapterTitle;
    }

    public final String getChapterTitle() { return chapterTitle; }

    public final long getId() { return id; }

    public final BibleTag toEntity() {
        return new BibleTag(id, text, language, position, location);
    }

    public int describeContents() { return 0; }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResponseBibleVerse)) return false;
        ResponseBibleVerse other = (ResponseBibleVerse) o;
        return id == other.id && Intrinsics.areEqual(text, other.text) && Intrinsics.areEqual(language, other.language) && Intrinsics.areEqual(position, other.position) && Intrinsics.areEqual(location, other.location) && Intrinsics.areEqual(chapterTitle, other.chapterTitle);
    }

    /**
     * Combines id and the five strings with the multiply-by-31 fold, using the same fields that
     * equals compares so that equal verses hash alike.
     */
    public int hashCode() {
        int result = Long.hashCode(id);
        result = 31 * result + text.hashCode();
        result = 31 * result + language.hashCode();
        result = 31 * result + position.hashCode();
        result = 31 * result + location.hashCode();
        result = 31 * result + chapterTitle.hashCode();
        return result;
    }

    public String toString() {
        return "ResponseBibleVerse(id=" + id + ", text=" + text + ", language=" + language + ", position=" + position + ", location=" + location + ", chapterTitle=" + chapterTitle + ")";
    }

    /**
     * Field order here is the Parcel format. ResponseBibleChapter writes verses through this
     * method and reads them back through CREATOR, so any change here must be mirrored in the
     * Creator.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeLong(id);
        parcel.writeString(text);
        parcel.writeString(language);
        parcel.writeString(position);
        parcel.writeString(location);
        parcel.writeString(chapterTitle);
    }

    public static final class Creator implements Parcelable.Creator<ResponseBibleVerse> {
        public final ResponseBibleVerse createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates arguments left to right, so the five readString calls fill text,
            // language, position, location and chapterTitle in the order writeToParcel wrote them.
            return new ResponseBibleVerse(in.readLong(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        public final ResponseBibleVerse[] newArray(int size) {
            return new ResponseBibleVerse[size];
        }
    }
}
