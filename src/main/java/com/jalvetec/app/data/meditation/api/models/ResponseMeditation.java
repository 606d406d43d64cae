/*
 * Carries one meditation item as deserialised by Gson from JSON, with the @SerializedName keys
 * mapping JSON to fields. It can travel through Android Parcels, where writeToParcel and
 * ResponseMeditationCreator must agree on field order. toMeditation turns it into a Meditation
 * tied to a course id the caller supplies. equals and hashCode cover all twelve fields.
 */
package com.jalvetec.app.data.meditation.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvetec.app.data.meditation.db.Meditation;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ResponseMeditation implements Parcelable {

    public static final Parcelable.Creator<ResponseMeditation> CREATOR = new ResponseMeditationCreator();

    /**
     * Two JSON keys differ from their fields: isChargeable fills chargeable and isFreeDaily fills
     * freeDaily. The other keys match their field names.
     */
    @SerializedName("author")
    private final String author;

    @SerializedName("isChargeable")
    private final boolean chargeable;

    @SerializedName("description")
    private final String description;

    @SerializedName("duration")
    private final int duration;

    @SerializedName("isFreeDaily")
    private final boolean freeDaily;

    @SerializedName("id")
    private final long id;

    @SerializedName("locked")
    private final boolean locked;

    @SerializedName("narrator")
    private final String narrator;

    /**
     * passed is the one non-final field, and it takes part in equals and hashCode.
     */
    @SerializedName("passed")
    private boolean passed;

    @SerializedName("position")
    private final long position;

    @SerializedName("title")
    private final String title;

    @SerializedName("url")
    private final String url;

    public static final class ResponseMeditationCreator implements Parcelable.Creator<ResponseMeditation> {
        @Override
        public ResponseMeditation createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Java evaluates arguments left to right, so the reads happen in writeToParcel's
            // order: id, title, author, narrator, description, duration, position, passed, url,
            // locked, freeDaily, chargeable. Each boolean is an int where any non-zero value means
            // true.
            return new ResponseMeditation(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readLong(), parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public ResponseMeditation[] newArray(int size) {
            return new ResponseMeditation[size];
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * title, author, narrator and url are null-checked, and a null for any of them throws.
     * description alone may be null, and writeString and readString carry that null through a
     * parcel.
     */
    public ResponseMeditation(long id, String title, String author, String narrator, String description, int duration, long position, boolean passed, String url, boolean locked, boolean freeDaily, boolean chargeable) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(author, "author");
        Intrinsics.checkNotNullParameter(narrator, "narrator");
        Intrinsics.checkNotNullParameter(url, "url");
        this.id = id;
        this.title = title;
        this.author = author;
        this.narrator = narrator;
        this.description = description;
        this.duration = duration;
        this.position = position;
        this.passed = passed;
        this.url = url;
        this.locked = locked;
        this.freeDaily = freeDaily;
        this.chargeable = chargeable;
    }

    public final long getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean getPassed() {
        return this.passed;
    }

    /**
     * Copies every field into a Meditation and adds the given courseId. Meditation's constructor
     * takes passed before url and courseId just after url. The argument order here therefore
     * follows Meditation's constructor, not this class's own.
     */
    public final Meditation toMeditation(long courseId) {
        return new Meditation(this.id, this.title, this.author, this.narrator, this.description, this.duration, this.passed, this.url, courseId, this.position, this.locked, this.freeDaily, this.chargeable);
    }

    /**
     * Booleans go out as 1 or 0 ints. The order must stay in step with ResponseMeditationCreator,
     * and also with ResponseMeditationCourse, which embeds this format for each nested item.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeLong(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.author);
        parcel.writeString(this.narrator);
        parcel.writeString(this.description);
        parcel.writeInt(this.duration);
        parcel.writeLong(this.position);
        parcel.writeInt(this.passed ? 1 : 0);
        parcel.writeString(this.url);
        parcel.writeInt(this.locked ? 1 : 0);
        parcel.writeInt(this.freeDaily ? 1 : 0);
        parcel.writeInt(this.chargeable ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ResponseMeditation(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", author=");
        sb.append(this.author);
        sb.append(", narrator=");
        sb.append(this.narrator);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", passed=");
        sb.append(this.passed);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", locked=");
        sb.append(this.locked);
        sb.append(", isFreeDaily=");
        sb.append(this.freeDaily);
        sb.append(", isChargeable=");
        sb.append(this.chargeable);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Folds the fields in constructor order as h = h * 31 + fieldHash, using 0 for a null string
     * and 1 or 0 for booleans. For example, two objects that differ only in locked get hashes that
     * differ by 31 * 31 = 961.
     */
    public int hashCode() {
        int idHash = Long.hashCode(this.id) * 31;
        String title = this.title;
        int titleHash = (idHash + (title != null ? title.hashCode() : 0)) * 31;
        String author = this.author;
        int authorHash = (titleHash + (author != null ? author.hashCode() : 0)) * 31;
        String narrator = this.narrator;
        int narratorHash = (authorHash + (narrator != null ? narrator.hashCode() : 0)) * 31;
        String description = this.description;
        int positionHash = (((((narratorHash + (description != null ? description.hashCode() : 0)) * 31) + this.duration) * 31) + Long.hashCode(this.position)) * 31;
        int passedHash = (positionHash + (this.passed ? 1 : 0)) * 31;
        String url = this.url;
        int urlHash = (passedHash + (url != null ? url.hashCode() : 0)) * 31;
        return ((((urlHash + (this.locked ? 1 : 0)) * 31) + (this.freeDaily ? 1 : 0)) * 31) + (this.chargeable ? 1 : 0);
    }

    /**
     * Returns true for the same reference and false for any object that is not a
     * ResponseMeditation. Otherwise it returns true only when all twelve fields match, with
     * strings compared by null-safe equals.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResponseMeditation) {
                ResponseMeditation responseMeditation = (ResponseMeditation) obj;
                if (this.id != responseMeditation.id || !Intrinsics.areEqual(this.title, responseMeditation.title) || !Intrinsics.areEqual(this.author, responseMeditation.author) || !Intrinsics.areEqual(this.narrator, responseMeditation.narrator) || !Intrinsics.areEqual(this.description, responseMeditation.description) || this.duration != responseMeditation.duration || this.position != responseMeditation.position || this.passed != responseMeditation.passed || !Intrinsics.areEqual(this.url, responseMeditation.url) || this.locked != responseMeditation.locked || this.freeDaily != responseMeditation.freeDaily || this.chargeable != responseMeditation.chargeable) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
