/*
 * Holds one playable entry as an immutable value: a required media id, a playlist id, optional
 * emotion and category ids, and daily and tailored flags. Instances come from the constructor, the
 * Companion factory, or the mask-based default helpers. They pass between Android components
 * through Parcel, where writeToParcel and the Creator must agree on field order. isMeditation and
 * isDwell classify the entry by its media id alone, and equals and hashCode compare all six
 * fields.
 */
package com.jalvetec.app.data.player.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvetec.app.data.dwell.db.Dwell;
import com.jalvetec.app.data.meditation.db.Meditation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerItem implements Parcelable {

    /**
     * Single shared factory holder, built through the marker constructor with a null marker.
     */
    public static final Companion Companion = new Companion(null);

    public final String mediaId;
    /**
     * Primitive, so it is never null; createDefault$default supplies -1 when mask bit 2 is set.
     */
    public final long playlistId;
    /**
     * Nullable. A null value is written to the parcel as a lone 0 flag and read back as null.
     */
    public final Long emotionId;
    public final boolean isDaily;
    public final boolean isTailored;
    public final Long categoryId;

    /**
     * Keeps this item's mediaId and playlistId. The emotion comes from this item when non-null,
     * otherwise from other, and a null other yields null. Mask 56 is 8+16+32, so isDaily and
     * isTailored become false and categoryId becomes null whatever this item held. Example: this
     * emotionId null and other emotionId 7 give a result with emotionId 7, isDaily false and
     * categoryId null.
     */
    public final PlayerItem mergeEmotionFrom(PlayerItem other) {
        return new PlayerItem(mediaId, playlistId, emotionId != null ? emotionId : (other != null ? other.emotionId : null), false, false, null, 56, null);
    }

    public PlayerItem(String mediaId,
                      long playlistId,
                      Long emotionId,
                      boolean isDaily,
                      boolean isTailored,
                      Long categoryId) {
        // A null mediaId throws here before any field is assigned, so a built item always has a
        // mediaId.
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        this.mediaId = mediaId;
        this.playlistId = playlistId;
        this.emotionId = emotionId;
        this.isDaily = isDaily;
        this.isTailored = isTailored;
        this.categoryId = categoryId;
    }

    public final String getMediaId() {
        return this.mediaId;
    }

    public final long getPlaylistId() {
        return this.playlistId;
    }

    public final Long getEmotionId() {
        return this.emotionId;
    }

    public final boolean isDaily() {
        return this.isDaily;
    }

    public final boolean isTailored() {
        return this.isTailored;
    }

    public final Long getCategoryId() {
        return this.categoryId;
    }

    /**
     * The result depends only on mediaId; the check is delegated to Meditation's companion.
     */
    public final boolean isMeditation() {
        return Meditation.Companion.isMediaId(this.mediaId);
    }

    public final boolean isDwell() {
        return Dwell.ids.isDwellMediaId(this.mediaId);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Same checks and result as the public constructor, reached through PlayerItem.Companion.
         */
        public final PlayerItem create(String mediaId,
                                       long playlistId,
                                       Long emotionId,
                                       boolean isDaily,
                                       boolean isTailored,
                                       Long categoryId) {
            Intrinsics.checkNotNullParameter(mediaId, "mediaId");
            return new PlayerItem(mediaId, playlistId, emotionId, isDaily, isTailored, categoryId);
        }

        // Each bit set in mask replaces the matching argument with its default value.
        public static PlayerItem createDefault$default(Companion companion, String mediaId, long playlistId, Long emotionId, boolean isDaily, boolean isTailored, Long categoryId, int mask, Object marker) {
            // Bit 1 is not tested, so the caller's mediaId is always passed on unchanged. Example:
            // mask 6 sets playlistId to -1 and emotionId to null and keeps the other arguments.
            if ((mask & 2) != 0) {
                playlistId = -1L;
            }

            if ((mask & 4) != 0) {
                emotionId = null;
            }

            if ((mask & 8) != 0) {
                isDaily = false;
            }

            if ((mask & 16) != 0) {
                isTailored = false;
            }

            if ((mask & 32) != 0) {
                categoryId = null;
            }

            return companion.create(mediaId, playlistId, emotionId, isDaily, isTailored, categoryId);
        }
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public PlayerItem(String mediaId,
                      long playlistId,
                      Long emotionId,
                      boolean isDaily,
                      boolean isTailored,
                      Long categoryId,
                      int mask,
                      DefaultConstructorMarker marker) {
        // Only bits 8, 16 and 32 are honoured; playlistId and emotionId are always taken as given.
        // mergeEmotionFrom passes 56, which resets all three honoured fields.
        this(mediaId, playlistId, emotionId,
                (mask & 8) != 0 ? false : isDaily,
                (mask & 16) != 0 ? false : isTailored,
                (mask & 32) != 0 ? null : categoryId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order here is the parcel format, and createFromParcel must read in exactly
        // this order.
        parcel.writeString(this.mediaId);
        parcel.writeLong(playlistId);
        // A nullable Long is encoded as 1 followed by the long, or as a single 0 when absent.
        if (emotionId != null) {
            parcel.writeInt(1);
            parcel.writeLong(emotionId);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeInt(isDaily ? 1 : 0);
        parcel.writeInt(isTailored ? 1 : 0);
        if (categoryId != null) {
            parcel.writeInt(1);
            parcel.writeLong(categoryId);
        } else {
            parcel.writeInt(0);
        }
    }

    public static final Parcelable.Creator<PlayerItem> CREATOR = new Creator();
    public static final class Creator
            implements Parcelable.Creator<PlayerItem> {
        @Override
        public final PlayerItem createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates arguments left to right, so the reads happen in write order. Each
            // presence flag decides whether the next long is read. A null string read for mediaId
            // makes the constructor check throw.
            return new PlayerItem(
                    in.readString(),
                    in.readLong(),
                    in.readInt() != 0 ? Long.valueOf(in.readLong()) : null, in.readInt() != 0,
                    in.readInt() != 0, in.readInt() != 0 ? Long.valueOf(in.readLong()) : null);
        }

        @Override
        public final PlayerItem[] newArray(int size) {
            return new PlayerItem[size];
        }
    }

    @Override
    public String toString() {
        return "PlayerItem(mediaId=" + this.mediaId + ", playlistId=" + this.playlistId + ", emotionId=" + this.emotionId + ", isDaily=" + this.isDaily + ", isTailored=" + this.isTailored + ", categoryId=" + this.categoryId + ")";
    }

    @Override
    public int hashCode() {
        // Combines the same six fields as equals, in declaration order, with multiplier 31, so
        // equal items always hash equally.
        int result = ((mediaId != null ? mediaId.hashCode() : 0) * 31 + Long.hashCode(playlistId)) * 31;
        result = (result + (emotionId != null ? emotionId.hashCode() : 0)) * 31;
        result = (result + (isDaily ? 1 : 0)) * 31;
        result = (result + (isTailored ? 1 : 0)) * 31;
        return result + (categoryId != null ? categoryId.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PlayerItem) {
                PlayerItem item = (PlayerItem) other;
                // areEqual treats two nulls as equal for the nullable fields; primitives are
                // compared with ==.
                if (Intrinsics.areEqual(this.mediaId, item.mediaId) && this.playlistId == item.playlistId && Intrinsics.areEqual(this.emotionId, item.emotionId) && this.isDaily == item.isDaily && this.isTailored == item.isTailored && Intrinsics.areEqual(this.categoryId, item.categoryId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
