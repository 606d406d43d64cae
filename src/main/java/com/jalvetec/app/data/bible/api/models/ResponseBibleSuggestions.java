/*
 * Holds a titled group of chapters returned by the API, with a locked flag and a thumbnail, mapped
 * from JSON by Gson and passed between Android components as a Parcelable. writeToParcel writes
 * the scalar fields and then each ResponseBibleChapter through that class's own writeToParcel, so
 * one Parcel carries the whole tree of suggestions, chapters and verses. The Creator reads the
 * tree back in the same order by delegating to ResponseBibleChapter.CREATOR.
 */
package com.jalvetec.app.data.bible.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseBibleSuggestions implements Parcelable {
    public static final Parcelable.Creator<ResponseBibleSuggestions> CREATOR = new Creator();

    @SerializedName("id")
    private final long id;
    @SerializedName("title")
    private final String title;
    @SerializedName("locked")
    private final boolean locked;
    @SerializedName("thumbnail")
    private final String thumbnail;
    @SerializedName("chapters")
    private final List<ResponseBibleChapter> chapters;
    /**
     * title, thumbnail and chapters are all required to be non-null, so hashCode can hash them
     * without null checks.
     */
    public ResponseBibleSuggestions(long id, String title, boolean locked, String thumbnail, List<ResponseBibleChapter> chapters) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        Intrinsics.checkNotNullParameter(chapters, "chapters");
        this.id = id;
        this.title = title;
        this.locked = locked;
        this.thumbnail = thumbnail;
        this.chapters = chapters;
    }

    public int describeContents() { return 0; }

    /**
     * Compares chapters by list equality, which in turn relies on ResponseBibleChapter.equals for
     * each element.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResponseBibleSuggestions)) return false;
        ResponseBibleSuggestions other = (ResponseBibleSuggestions) o;
        return id == other.id && Intrinsics.areEqual(title, other.title) && locked == other.locked && Intrinsics.areEqual(thumbnail, other.thumbnail) && Intrinsics.areEqual(chapters, other.chapters);
    }

    public int hashCode() {
        int result = Long.hashCode(id);
        result = 31 * result + title.hashCode();
        result = 31 * result + (locked ? 1 : 0);
        result = 31 * result + thumbnail.hashCode();
        result = 31 * result + chapters.hashCode();
        return result;
    }

    public String toString() {
        return "ResponseBibleSuggestions(id=" + id + ", title=" + title + ", locked=" + locked + ", thumbnail=" + thumbnail + ", chapters=" + chapters + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeLong(id);
        parcel.writeString(title);
        parcel.writeInt(locked ? 1 : 0);
        parcel.writeString(thumbnail);
        List<ResponseBibleChapter> chapters = this.chapters;
        // Writes the chapter count before the chapters themselves; the Creator relies on it to
        // know where the list ends, and an empty list writes just 0.
        parcel.writeInt(chapters.size());

        for (ResponseBibleChapter chapter : chapters) {
            chapter.writeToParcel(parcel, 0);
        }

    }

    public static final class Creator implements Parcelable.Creator<ResponseBibleSuggestions> {
        public final ResponseBibleSuggestions createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            long id = in.readLong();
            String title = in.readString();
            boolean locked = in.readInt() != 0;
            String thumbnail = in.readString();
            // Must be read at exactly this point, after thumbnail, because the Parcel is
            // positional. The loop then decodes chapterCount chapters, and each of them reads its
            // own nested verses.
            int chapterCount = in.readInt();
            ArrayList<ResponseBibleChapter> chapters = new ArrayList<>(chapterCount);

            for (; chapterCount != 0; --chapterCount) {
                chapters.add(ResponseBibleChapter.CREATOR.createFromParcel(in));
            }

            return new ResponseBibleSuggestions(id, title, locked, thumbnail, chapters);
        }

        public final ResponseBibleSuggestions[] newArray(int size) {
            return new ResponseBibleSuggestions[size];
        }
    }
}
