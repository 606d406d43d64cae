/*
 * Defines the stored dwell record, a value whose only mutable field is favorite. It travels as a
 * Parcelable and converts into CategoryItem and DownloadItem forms. DwellDao declares the
 * persistence operations, and its DwellDaoDefaults.insertMissing combines insertIgnoreAll and
 * updateAll into insert-or-update for a batch. DwellIds builds media ids of the form "dwell_"
 * followed by the numeric id and parses them back, and getMediaId produces the same form for an
 * instance, so the string put on a playback item by toPlaybackItem is the one DwellIds works with.
 * The parcel layout here puts locked before favorite and differs from ResponseDwell's, so parcels
 * of the two classes are not interchangeable.
 */
package com.jalvetec.app.data.dwell.db;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDao;
import unnamed.CategoryItem;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DwellCategory;
import unnamed.ItemKind;
import unnamed.Logger4;
import unnamed.DownloadItem;

public final class Dwell implements Parcelable {
    public static final class DwellCreator implements Parcelable.Creator<com.jalvetec.app.data.dwell.db.Dwell> {
        @Override
        public final com.jalvetec.app.data.dwell.db.Dwell createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Reads in writeToParcel's order: locked before favorite, then url, thumbnail,
            // thumbnailFeatured, playerImage and backgroundImage. A null title, url, thumbnail,
            // thumbnailFeatured or playerImage in the parcel makes the constructor throw.
            return new com.jalvetec.app.data.dwell.db.Dwell(
                    in.readLong(), in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readInt() != 0, in.readInt() != 0, in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readInt(), in.readInt(), in.readInt(),
                    in.readInt() != 0, in.readString(), in.readInt() != 0);
        }

        @Override
        public final com.jalvetec.app.data.dwell.db.Dwell[] newArray(int size) {
            return new com.jalvetec.app.data.dwell.db.Dwell[size];
        }
    }

    public final String getAuthor() {
        return this.author;
    }

    public final String getBackgroundImage() {
        return this.backgroundImage;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getDuration() {
        return this.duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final boolean getFavorite() {
        return this.favorite;
    }

    public final long getId() {
        return this.id;
    }

    public final boolean getLocked() {
        return this.locked;
    }

    /**
     * For id 42 this yields "dwell_42", the same string DwellIds.mediaIdFor(42) builds, so the two
     * must change together.
     */
    public final String getMediaId() {
        return "dwell_" + this.id;
    }

    public final String getNarrator() {
        return this.narrator;
    }

    public final String getPlayerImage() {
        return this.playerImage;
    }

    public final int getPosition() {
        return this.position;
    }

    public final int getRecentlyAddedPosition() {
        return this.recentlyAddedPosition;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final String getThumbnailFeatured() {
        return this.thumbnailFeatured;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTitleBackgroundColor() {
        return this.titleBackgroundColor;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean isChargeable() {
        return this.isChargeable;
    }

    public final boolean isNew() {
        return this.isNew;
    }

    /**
     * A null author becomes an empty string and the kind is always ItemKind.REST. The category id
     * and the non-null name come from the caller, so one dwell can be turned into items for
     * several categories.
     */
    public final CategoryItem toCategoryItem(long categoryId, String categoryName) {
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        return new CategoryItem(this.id, this.title, this.author != null ? this.author : "", this.thumbnail, this.thumbnailFeatured, ItemKind.REST, this.locked, categoryId, this.titleBackgroundColor, this.isNew, categoryName);
    }

    /**
     * Identifies the item by getMediaId rather than the raw id, tags it with DwellCategory.DWELL
     * and passes the caller's selection mode through unchanged. selectMode must be non-null.
     */
    public final DownloadItem toPlaybackItem(DownloadItem.Selection selectMode) {
        Intrinsics.checkNotNullParameter(selectMode, "selectMode");
        return new DownloadItem(this.getMediaId(), this.title, this.thumbnail, false, selectMode, this.titleBackgroundColor, DwellCategory.DWELL);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Dwell)) {
                return false;
            }
            Dwell other = (Dwell) obj;
            // All eighteen fields take part, including the mutable favorite, so changing favorite
            // on an instance changes both its equality and its hash. Intrinsics.areEqual treats
            // two null strings as equal.
            return this.id == other.id && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.author, other.author) && Intrinsics.areEqual(this.narrator, other.narrator) && Intrinsics.areEqual(this.description, other.description) && this.locked == other.locked && this.favorite == other.favorite && Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.thumbnail, other.thumbnail) && Intrinsics.areEqual(this.thumbnailFeatured, other.thumbnailFeatured) && Intrinsics.areEqual(this.playerImage, other.playerImage) && Intrinsics.areEqual(this.backgroundImage, other.backgroundImage) && this.duration == other.duration && this.position == other.position && this.recentlyAddedPosition == other.recentlyAddedPosition && this.isChargeable == other.isChargeable && Intrinsics.areEqual(this.titleBackgroundColor, other.titleBackgroundColor) && this.isNew == other.isNew;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-31 chain as ResponseDwell but in this class's field order,
        // with locked before favorite. For id 3 the first step is 3 * 31 = 93, and isNew is added
        // last without a multiply.
        int result = Long.hashCode(this.id) * 31;
        result = (result + (this.title != null ? this.title.hashCode() : 0)) * 31;
        result = (result + (this.author != null ? this.author.hashCode() : 0)) * 31;
        result = (result + (this.narrator != null ? this.narrator.hashCode() : 0)) * 31;
        result = (result + (this.description != null ? this.description.hashCode() : 0)) * 31;
        result = (result + (this.locked ? 1 : 0)) * 31;
        result = (result + (this.favorite ? 1 : 0)) * 31;
        result = (result + (this.url != null ? this.url.hashCode() : 0)) * 31;
        result = (result + (this.thumbnail != null ? this.thumbnail.hashCode() : 0)) * 31;
        result = (result + (this.thumbnailFeatured != null ? this.thumbnailFeatured.hashCode() : 0)) * 31;
        result = (result + (this.playerImage != null ? this.playerImage.hashCode() : 0)) * 31;
        result = (result + (this.backgroundImage != null ? this.backgroundImage.hashCode() : 0)) * 31;
        result = (result + this.duration) * 31;
        result = (result + this.position) * 31;
        result = (result + this.recentlyAddedPosition) * 31;
        result = (result + (this.isChargeable ? 1 : 0)) * 31;
        result = (result + (this.titleBackgroundColor != null ? this.titleBackgroundColor.hashCode() : 0)) * 31;
        return result + (this.isNew ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Dwell(id=" + this.id + ", title=" + this.title + ", author=" + this.author + ", narrator=" + this.narrator
                + ", description=" + this.description + ", locked=" + this.locked + ", favorite=" + this.favorite
                + ", url=" + this.url + ", thumbnail=" + this.thumbnail + ", thumbnailFeatured=" + this.thumbnailFeatured
                + ", playerImage=" + this.playerImage + ", backgroundImage=" + this.backgroundImage
                + ", duration=" + this.duration + ", position=" + this.position
                + ", recentlyAddedPosition=" + this.recentlyAddedPosition + ", isChargeable=" + this.isChargeable
                + ", titleBackgroundColor=" + this.titleBackgroundColor + ", isNew=" + this.isNew + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // This order must match DwellCreator exactly, and booleans become 1 or 0 to match its
        // readInt() != 0.
        parcel.writeLong(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.author);
        parcel.writeString(this.narrator);
        parcel.writeString(this.description);
        parcel.writeInt(this.locked ? 1 : 0);
        parcel.writeInt(this.favorite ? 1 : 0);
        parcel.writeString(this.url);
        parcel.writeString(this.thumbnail);
        parcel.writeString(this.thumbnailFeatured);
        parcel.writeString(this.playerImage);
        parcel.writeString(this.backgroundImage);
        parcel.writeInt(this.duration);
        parcel.writeInt(this.position);
        parcel.writeInt(this.recentlyAddedPosition);
        parcel.writeInt(this.isChargeable ? 1 : 0);
        parcel.writeString(this.titleBackgroundColor);
        parcel.writeInt(this.isNew ? 1 : 0);
    }

    /**
     * A shared DwellIds instance. The constructor that takes a DefaultConstructorMarker ignores
     * its argument and delegates to the empty constructor, so passing null works.
     */
    public static final com.jalvetec.app.data.dwell.db.Dwell.DwellIds ids = new com.jalvetec.app.data.dwell.db.Dwell.DwellIds(null);
    public static final Parcelable.Creator<com.jalvetec.app.data.dwell.db.Dwell> CREATOR = new com.jalvetec.app.data.dwell.db.Dwell.DwellCreator();

    public final long id;

    public final String title;

    public final String author;

    public final String narrator;

    public final String description;

    public final boolean locked;

    /**
     * This is the only non-final instance field, so favorite can be changed on an existing
     * instance.
     */
    public boolean favorite;

    public final String url;

    public final String thumbnail;

    public final String thumbnailFeatured;

    public final String playerImage;

    public final String backgroundImage;

    public final int duration;

    public final int position;

    public final int recentlyAddedPosition;

    public final boolean isChargeable;

    public final String titleBackgroundColor;

    public final boolean isNew;

    /**
     * title, url, thumbnail, thumbnailFeatured and playerImage must be non-null. author, narrator,
     * description, backgroundImage and titleBackgroundColor may be null, and the getters return
     * them as stored.
     */
    public Dwell(long id, String title, String author, String narrator, String description, boolean locked, boolean favorite, String url, String thumbnail, String thumbnailFeatured, String playerImage, String backgroundImage, int duration, int position, int recentlyAddedPosition, boolean isChargeable, String titleBackgroundColor, boolean isNew) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        Intrinsics.checkNotNullParameter(thumbnailFeatured, "thumbnailFeatured");
        Intrinsics.checkNotNullParameter(playerImage, "playerImage");
        this.id = id;
        this.title = title;
        this.author = author;
        this.narrator = narrator;
        this.description = description;
        this.locked = locked;
        this.favorite = favorite;
        this.url = url;
        this.thumbnail = thumbnail;
        this.thumbnailFeatured = thumbnailFeatured;
        this.playerImage = playerImage;
        this.backgroundImage = backgroundImage;
        this.duration = duration;
        this.position = position;
        this.recentlyAddedPosition = recentlyAddedPosition;
        this.isChargeable = isChargeable;
        this.titleBackgroundColor = titleBackgroundColor;
        this.isNew = isNew;
    }

    /**
     * getAll and findById take a Continuation and return Object, which is the JVM form of Kotlin
     * suspend functions. getById returns the row directly, while observeById and observeAll wrap
     * their results in LiveData.
     */
    public interface DwellDao extends BaseDao<com.jalvetec.app.data.dwell.db.Dwell> {

        public static final class DwellDaoDefaults {
            /**
             * Inserts new rows and updates existing ones in one call. insertIgnoreAll returns one
             * id per item in list order, and each item whose id is -1 is collected and passed to
             * updateAll. For items [A, B, C] returning [10, -1, 12], only B is updated. An empty
             * list, or a batch in which every row was new, leads to no updateAll call.
             */
            public static void insertMissing(
                    DwellDao dwellDao,
                    List<com.jalvetec.app.data.dwell.db.Dwell> items) {
                Intrinsics.checkNotNullParameter(items, "items");
                // Relies on the returned list lining up index by index with items; the loop bound
                // comes from ids.size().
                List<Long> ids = dwellDao.insertIgnoreAll(items);
                ArrayList skipped = new ArrayList();
                int size = ids.size();
                for (int i = 0; i < size; i++) {
                    // an id of -1 means the row was not inserted
                    if (ids.get(i).longValue() == -1) {
                        skipped.add(items.get(i));
                    }
                }
                // Skipping the call when no row was rejected avoids an empty update.
                if (!skipped.isEmpty()) {
                    dwellDao.updateAll(skipped);
                }
            }
        }

        Object getAll(Continuation<? super List<com.jalvetec.app.data.dwell.db.Dwell>> continuation);

        void toggleFavorite(long id);

        void insertAll(List<com.jalvetec.app.data.dwell.db.Dwell> items);

        List<Long> insertIgnoreAll(List<com.jalvetec.app.data.dwell.db.Dwell> items);

        void updateAll(List<com.jalvetec.app.data.dwell.db.Dwell> items);

        void deleteByIds(List<Long> ids);

        Object findById(long id, Continuation<? super com.jalvetec.app.data.dwell.db.Dwell> continuation);

        com.jalvetec.app.data.dwell.db.Dwell getById(long id);

        LiveData<com.jalvetec.app.data.dwell.db.Dwell> observeById(long id);

        LiveData<List<com.jalvetec.app.data.dwell.db.Dwell>> observeAll();
    }

    public static final class DwellIds {

        // Reads the numeric id that follows the "dwell_" prefix; null when it cannot be parsed.
        public final Long parseDwellId(String mediaId) {
            // id starts as null and stays null for a null mediaId or when the helper returns null.
            // It also stays null when Long.parseLong throws NumberFormatException on non-digit
            // text, which the inner catch logs.
            Long id = null;
            if (mediaId != null) {
                // The outer catch swallows any Throwable, including one thrown while logging, so
                // this method returns null instead of throwing.
                try {
                    try {
                        String afterPrefix = unnamed.sd5.w0(mediaId, "dwell_", null, 2, null);
                        if (afterPrefix != null) {
                            id = Long.parseLong(afterPrefix);
                        }
                    } catch (Exception ex) {
                        Logger4.log("Not a background");
                    }
                } catch (Throwable ignored) {
                }
            }
            return id;
        }

        /**
         * For id 7 this gives "dwell_7", matching getMediaId on a Dwell with id 7.
         */
        public final String mediaIdFor(long id) {
            return "dwell_" + id;
        }

        /**
         * Unlike parseDwellId, which returns null for a null argument, this throws on null before
         * it parses anything.
         */
        public final boolean isDwellMediaId(String mediaId) {
            Intrinsics.checkNotNullParameter(mediaId, "mediaId");
            return parseDwellId(mediaId) != null;
        }

        public DwellIds() {
        }

        public DwellIds(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
