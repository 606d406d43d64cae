/*
 * Models one dwell record as read from JSON, with each field bound to its JSON key through Gson's
 * SerializedName, and lets it travel between Android components as a Parcelable.
 * ResponseDwellCreator rebuilds an instance by reading the parcel in the order writeToParcel
 * writes it, and that order follows the constructor's parameter order. toDwell turns the response
 * into the Dwell type and fills a missing url with an empty string. equals, hashCode and toString
 * cover all eighteen fields.
 */
package com.jalvetec.app.data.dwell.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvetec.app.data.dwell.db.Dwell;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseDwell implements Parcelable {
    public static final class ResponseDwellCreator implements Parcelable.Creator<ResponseDwell> {
        @Override
        public final ResponseDwell createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Arguments follow the constructor order: id, four strings, then favorite and locked
            // as ints where non-zero means true, then five url and image strings, three ints,
            // isChargeable, titleBackgroundColor and isNew. If the parcel holds a null title,
            // playerImage, thumbnail or thumbnailFeatured, the constructor throws.
            return new ResponseDwell(in.readLong(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0, in.readInt() != 0, in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt(), in.readInt(), in.readInt(), in.readInt() != 0, in.readString(), in.readInt() != 0);
        }

        @Override
        public final ResponseDwell[] newArray(int size) {
            return new ResponseDwell[size];
        }
    }

    /**
     * Fields are reordered for Dwell's constructor, which takes locked before favorite and takes
     * thumbnail, thumbnailFeatured and playerImage in a different order than this class. url falls
     * back to "" because Dwell's constructor rejects a null url, so a response without a url
     * becomes a Dwell with an empty one.
     */
    public final Dwell toDwell() {
        return new Dwell(this.id, this.title, this.author, this.narrator, this.description, this.locked, this.favorite, this.url != null ? this.url : "", this.thumbnail, this.thumbnailFeatured, this.playerImage, this.backgroundImage, this.duration, this.position, this.recentlyAddedPosition, this.isChargeable, this.titleBackgroundColor, this.isNew);
    }

    public final long getId() {
        return this.id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order here is the read order in ResponseDwellCreator. Adding, removing or
        // moving a field needs the same change there, or later values are read into the wrong
        // fields.
        parcel.writeLong(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.author);
        parcel.writeString(this.narrator);
        parcel.writeString(this.description);
        // Booleans are written as 1 or 0 because the creator reads them back with readInt() != 0.
        parcel.writeInt(this.favorite ? 1 : 0);
        parcel.writeInt(this.locked ? 1 : 0);
        parcel.writeString(this.url);
        parcel.writeString(this.playerImage);
        parcel.writeString(this.thumbnail);
        parcel.writeString(this.thumbnailFeatured);
        parcel.writeString(this.backgroundImage);
        parcel.writeInt(this.duration);
        parcel.writeInt(this.position);
        parcel.writeInt(this.recentlyAddedPosition);
        parcel.writeInt(this.isChargeable ? 1 : 0);
        parcel.writeString(this.titleBackgroundColor);
        parcel.writeInt(this.isNew ? 1 : 0);
    }

    /**
     * Java field names and JSON keys match through SerializedName, so renaming a field keeps the
     * JSON key only as long as the annotation value stays the same.
     */
    @SerializedName("id")
    private final long id;

    @SerializedName("title")
    private final String title;

    @SerializedName("author")
    private final String author;

    @SerializedName("narrator")
    private final String narrator;

    @SerializedName("description")
    private final String description;

    @SerializedName("favorite")
    private boolean favorite;

    @SerializedName("locked")
    private final boolean locked;

    /**
     * May be null; toDwell replaces a null url with an empty string.
     */
    @SerializedName("url")
    private final String url;

    @SerializedName("playerImage")
    private final String playerImage;

    @SerializedName("thumbnail")
    private final String thumbnail;

    @SerializedName("thumbnailFeatured")
    private final String thumbnailFeatured;

    @SerializedName("backgroundImage")
    private final String backgroundImage;

    @SerializedName("duration")
    private final int duration;

    @SerializedName("position")
    private final int position;

    @SerializedName("recentlyAddedPosition")
    private final int recentlyAddedPosition;

    @SerializedName("isChargeable")
    private final boolean isChargeable;

    @SerializedName("titleBackgroundColor")
    private final String titleBackgroundColor;

    @SerializedName("isNew")
    private final boolean isNew;

    /**
     * Parcelable requires this field, and the platform finds the creator by the name CREATOR.
     */
    public static final Parcelable.Creator<ResponseDwell> CREATOR = new ResponseDwellCreator();

    /**
     * Only title, playerImage, thumbnail and thumbnailFeatured are checked for null. The other
     * strings may be null, and equals, hashCode and toString handle null for them.
     */
    public ResponseDwell(long id, String title, String author, String narrator, String description, boolean favorite, boolean locked, String url, String playerImage, String thumbnail, String thumbnailFeatured, String backgroundImage, int duration, int position, int recentlyAddedPosition, boolean isChargeable, String titleBackgroundColor, boolean isNew) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(playerImage, "playerImage");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        Intrinsics.checkNotNullParameter(thumbnailFeatured, "thumbnailFeatured");
        this.id = id;
        this.title = title;
        this.author = author;
        this.narrator = narrator;
        this.description = description;
        this.favorite = favorite;
        this.locked = locked;
        this.url = url;
        this.playerImage = playerImage;
        this.thumbnail = thumbnail;
        this.thumbnailFeatured = thumbnailFeatured;
        this.backgroundImage = backgroundImage;
        this.duration = duration;
        this.position = position;
        this.recentlyAddedPosition = recentlyAddedPosition;
        this.isChargeable = isChargeable;
        this.titleBackgroundColor = titleBackgroundColor;
        this.isNew = isNew;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Two distinct instances are equal only when all eighteen fields match.
            // Intrinsics.areEqual treats two nulls as equal and does not throw on a null receiver.
            return (obj instanceof ResponseDwell) && this.id == ((ResponseDwell) obj).id && Intrinsics.areEqual(this.title, ((ResponseDwell) obj).title) && Intrinsics.areEqual(this.author, ((ResponseDwell) obj).author) && Intrinsics.areEqual(this.narrator, ((ResponseDwell) obj).narrator) && Intrinsics.areEqual(this.description, ((ResponseDwell) obj).description) && this.favorite == ((ResponseDwell) obj).favorite && this.locked == ((ResponseDwell) obj).locked && Intrinsics.areEqual(this.url, ((ResponseDwell) obj).url) && Intrinsics.areEqual(this.playerImage, ((ResponseDwell) obj).playerImage) && Intrinsics.areEqual(this.thumbnail, ((ResponseDwell) obj).thumbnail) && Intrinsics.areEqual(this.thumbnailFeatured, ((ResponseDwell) obj).thumbnailFeatured) && Intrinsics.areEqual(this.backgroundImage, ((ResponseDwell) obj).backgroundImage) && this.duration == ((ResponseDwell) obj).duration && this.position == ((ResponseDwell) obj).position && this.recentlyAddedPosition == ((ResponseDwell) obj).recentlyAddedPosition && this.isChargeable == ((ResponseDwell) obj).isChargeable && Intrinsics.areEqual(this.titleBackgroundColor, ((ResponseDwell) obj).titleBackgroundColor) && this.isNew == ((ResponseDwell) obj).isNew;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the two halves of id together with XOR. Each later step adds a
        // field's hash (0 for a null string, 1 or 0 for a boolean) and multiplies by 31, and isNew
        // is added last without the multiply. For id 1 the first step gives 1 * 31 = 31.
        int result = Long.hashCode(this.id) * 31;
        result = (result + (this.title != null ? this.title.hashCode() : 0)) * 31;
        result = (result + (this.author != null ? this.author.hashCode() : 0)) * 31;
        result = (result + (this.narrator != null ? this.narrator.hashCode() : 0)) * 31;
        result = (result + (this.description != null ? this.description.hashCode() : 0)) * 31;
        result = (result + (this.favorite ? 1 : 0)) * 31;
        result = (result + (this.locked ? 1 : 0)) * 31;
        result = (result + (this.url != null ? this.url.hashCode() : 0)) * 31;
        result = (result + (this.playerImage != null ? this.playerImage.hashCode() : 0)) * 31;
        result = (result + (this.thumbnail != null ? this.thumbnail.hashCode() : 0)) * 31;
        result = (result + (this.thumbnailFeatured != null ? this.thumbnailFeatured.hashCode() : 0)) * 31;
        result = (result + (this.backgroundImage != null ? this.backgroundImage.hashCode() : 0)) * 31;
        // Int fields are added as they are; overflow wraps around as int arithmetic does.
        result = (result + this.duration) * 31;
        result = (result + this.position) * 31;
        result = (result + this.recentlyAddedPosition) * 31;
        result = (result + (this.isChargeable ? 1 : 0)) * 31;
        result = (result + (this.titleBackgroundColor != null ? this.titleBackgroundColor.hashCode() : 0)) * 31;
        return result + (this.isNew ? 1 : 0);
    }

    @Override
    public String toString() {
        // Fields are copied to locals and appended in constructor order, which gives output shaped
        // like ResponseDwell(id=1, title=..., isNew=false).
        long id = this.id;
        String title = this.title;
        String author = this.author;
        String narrator = this.narrator;
        String description = this.description;
        boolean favorite = this.favorite;
        boolean locked = this.locked;
        String url = this.url;
        String playerImage = this.playerImage;
        String thumbnail = this.thumbnail;
        String thumbnailFeatured = this.thumbnailFeatured;
        String backgroundImage = this.backgroundImage;
        int duration = this.duration;
        int position = this.position;
        int recentlyAddedPosition = this.recentlyAddedPosition;
        boolean isChargeable = this.isChargeable;
        String titleBackgroundColor = this.titleBackgroundColor;
        boolean isNew = this.isNew;
        StringBuilder sb = new StringBuilder("ResponseDwell(id=");
        sb.append(id);
        sb.append(", title=");
        sb.append(title);
        sb.append(", author=");
        sb.append(author);
        sb.append(", narrator=");
        sb.append(narrator);
        sb.append(", description=");
        sb.append(description);
        sb.append(", favorite=");
        sb.append(favorite);
        sb.append(", locked=");
        sb.append(locked);
        sb.append(", url=");
        sb.append(url);
        sb.append(", playerImage=");
        sb.append(playerImage);
        sb.append(", thumbnail=");
        sb.append(thumbnail);
        sb.append(", thumbnailFeatured=");
        sb.append(thumbnailFeatured);
        sb.append(", backgroundImage=");
        sb.append(backgroundImage);
        sb.append(", duration=");
        sb.append(duration);
        sb.append(", position=");
        sb.append(position);
        sb.append(", recentlyAddedPosition=");
        sb.append(recentlyAddedPosition);
        sb.append(", isChargeable=");
        sb.append(isChargeable);
        sb.append(", titleBackgroundColor=");
        sb.append(titleBackgroundColor);
        sb.append(", isNew=");
        sb.append(isNew);
        sb.append(")");
        return sb.toString();
    }
}
