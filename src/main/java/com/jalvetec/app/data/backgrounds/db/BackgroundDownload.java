/*
 * A Room entity for one selectable background, holding two sets of paths: bundled asset paths and
 * downloaded file names, plus three color strings. toFilledModel turns a row into a
 * BackgroundVideo by preferring each downloaded file name and falling back to the matching asset
 * path. Identity is the id alone: equals and hashCode ignore every other field, while compareTo
 * sorts by position. Rows cross process boundaries as a Parcelable, and the nested Dao declares
 * the queries that AppDatabase exposes through getBackgroundDownloadDao.
 */
package com.jalvetec.app.data.backgrounds.db;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BackgroundVideo;
import unnamed.BaseDao;

/**
 * Plain value holder: all fields are final and set once in the constructor.
 */
public final class BackgroundDownload implements Parcelable, Comparable<BackgroundDownload> {
    /**
     * The four asset* fields hold bundled asset paths; each may be null, and toFilledModel falls
     * back to them for video, cover and blurred cover.
     */
    public final String assetBlurredCoverPath;
    public final String assetCoverPath;
    public final String assetSoundPath;
    public final String assetVideoPath;
    public final long backgroundId;
    public final String backgroundColor;
    /**
     * The *FileName fields name downloaded files; null means not downloaded.
     * AppDatabase.cleanupOnOpen passes the cover, sound and video names to Context.deleteFile.
     */
    public final String blurredCoverFileName;
    public final String coverFileName;
    public final String gradientColorFrom;
    public final String gradientColorTo;
    public final boolean isDefault;
    public final int position;
    public final String soundFileName;
    public final String videoFileName;
    public static final Companion Companion = new Companion(null);
    /**
     * Parcelable requires this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<BackgroundDownload> CREATOR = new ParcelCreator();

    /**
     * Only the three color strings are null-checked; every path and file name may be null.
     */
    public BackgroundDownload(long backgroundId, int position, boolean isDefault, String assetVideoPath, String assetSoundPath, String assetCoverPath, String assetBlurredCoverPath, String videoFileName, String soundFileName, String coverFileName, String blurredCoverFileName, String backgroundColor, String gradientColorFrom, String gradientColorTo) {
        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
        Intrinsics.checkNotNullParameter(gradientColorFrom, "gradientColorFrom");
        Intrinsics.checkNotNullParameter(gradientColorTo, "gradientColorTo");
        this.backgroundId = backgroundId;
        this.position = position;
        this.isDefault = isDefault;
        this.assetVideoPath = assetVideoPath;
        this.assetSoundPath = assetSoundPath;
        this.assetCoverPath = assetCoverPath;
        this.assetBlurredCoverPath = assetBlurredCoverPath;
        this.videoFileName = videoFileName;
        this.soundFileName = soundFileName;
        this.coverFileName = coverFileName;
        this.blurredCoverFileName = blurredCoverFileName;
        this.backgroundColor = backgroundColor;
        this.gradientColorFrom = gradientColorFrom;
        this.gradientColorTo = gradientColorTo;
    }
    /**
     * Default-argument bridge: each set bit in mask replaces one argument with its default. Bit 1
     * would be backgroundId, which has no default. Example: mask 2 | 2048 = 2050 gives position 0
     * and backgroundColor "#8D836F" and keeps every other argument.
     */
    public /* synthetic */ BackgroundDownload(long backgroundId, int position, boolean isDefault, String assetVideoPath, String assetSoundPath, String assetCoverPath, String assetBlurredCoverPath, String videoFileName, String soundFileName, String coverFileName, String blurredCoverFileName, String backgroundColor, String gradientColorFrom, String gradientColorTo, int mask, DefaultConstructorMarker marker) {
        this(backgroundId, (mask & 2) != 0 ? 0 : position, (mask & 4) != 0 ? false : isDefault, (mask & 8) != 0 ? null : assetVideoPath, (mask & 16) != 0 ? null : assetSoundPath, (mask & 32) != 0 ? null : assetCoverPath, (mask & 64) != 0 ? null : assetBlurredCoverPath, (mask & 128) != 0 ? null : videoFileName, (mask & 256) != 0 ? null : soundFileName, (mask & 512) != 0 ? null : coverFileName, (mask & 1024) != 0 ? null : blurredCoverFileName, (mask & 2048) != 0 ? "#8D836F" : backgroundColor, (mask & 4096) != 0 ? "#8D836F" : gradientColorFrom, (mask & 8192) != 0 ? "#8D836F" : gradientColorTo);
    }

    @Override
    public int compareTo(BackgroundDownload other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Ascending by position: positions 3 and 5 give -2, so the record at position 3 sorts
        // first.
        return this.position - other.position;
    }

    @Override
    public boolean equals(Object obj) {
        // Two records are equal when their backgroundId matches, even if their paths, position or
        // colors differ.
        return (obj instanceof BackgroundDownload) && ((BackgroundDownload) obj).backgroundId == this.backgroundId;
    }

    public final String getAssetBlurredCoverPath() {
        return this.assetBlurredCoverPath;
    }

    public final String getAssetCoverPath() {
        return this.assetCoverPath;
    }

    public final String getAssetSoundPath() {
        return this.assetSoundPath;
    }

    public final String getAssetVideoPath() {
        return this.assetVideoPath;
    }

    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    public final long getBackgroundId() {
        return this.backgroundId;
    }

    public final String getBlurredCoverFileName() {
        return this.blurredCoverFileName;
    }

    public final String getCoverFileName() {
        return this.coverFileName;
    }

    public final String getGradientColorFrom() {
        return this.gradientColorFrom;
    }

    public final String getGradientColorTo() {
        return this.gradientColorTo;
    }

    /**
     * Derived from the id alone; backgroundId 42 gives "bg_42".
     */
    public final String getFolderName() {
        return "bg_" + this.backgroundId;
    }

    public final int getPosition() {
        return this.position;
    }

    public final String getSoundFileName() {
        return this.soundFileName;
    }

    public final String getVideoFileName() {
        return this.videoFileName;
    }

    @Override
    public int hashCode() {
        // The hash uses only the id, matching equals.
        return Long.hashCode(this.backgroundId);
    }

    public final boolean isDefault() {
        return this.isDefault;
    }

    // Downloaded files take precedence over the bundled asset paths
    public final BackgroundVideo toFilledModel() {
        long backgroundId = this.backgroundId;
        int position = this.position;
        boolean isDefault = this.isDefault;
        String videoFile = this.videoFileName;
        // With no downloaded video, the asset path is used instead; checkNotNull throws if that is
        // null too, so every row needs at least one of the two.
        if (videoFile == null) {
            videoFile = this.assetVideoPath;
            Intrinsics.checkNotNull(videoFile);
        }
        String coverFile = this.coverFileName;
        if (coverFile == null) {
            coverFile = this.assetCoverPath;
            Intrinsics.checkNotNull(coverFile);
        }
        String blurredCoverFile = this.blurredCoverFileName;
        if (blurredCoverFile == null) {
            blurredCoverFile = this.assetBlurredCoverPath;
            Intrinsics.checkNotNull(blurredCoverFile);
        }
        // The sound fields and the three colors are not carried into BackgroundVideo.
        return new BackgroundVideo(backgroundId, position, isDefault, videoFile, coverFile, blurredCoverFile);
    }

    @Override
    public String toString() {
        return "BackgroundDownload(backgroundId=" + this.backgroundId + ", position=" + this.position + ", isDefault=" + this.isDefault + ", assetVideoPath=" + this.assetVideoPath + ", assetSoundPath=" + this.assetSoundPath + ", assetCoverPath=" + this.assetCoverPath + ", assetBlurredCoverPath=" + this.assetBlurredCoverPath + ", videoFileName=" + this.videoFileName + ", soundFileName=" + this.soundFileName + ", coverFileName=" + this.coverFileName + ", blurredCoverFileName=" + this.blurredCoverFileName + ", backgroundColor=" + this.backgroundColor + ", gradientColorFrom=" + this.gradientColorFrom + ", gradientColorTo=" + this.gradientColorTo + ")";
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order here is the contract with createFromParcel: id, position, flag, then the
        // eleven strings in this exact order. Changing one side without the other shifts every
        // later field.
        parcel.writeLong(this.backgroundId);
        parcel.writeInt(this.position);
        // A Parcel has no boolean slot here, so the flag travels as 1 or 0 and is read back as "!=
        // 0".
        parcel.writeInt(this.isDefault ? 1 : 0);
        parcel.writeString(this.assetVideoPath);
        parcel.writeString(this.assetSoundPath);
        parcel.writeString(this.assetCoverPath);
        parcel.writeString(this.assetBlurredCoverPath);
        parcel.writeString(this.videoFileName);
        parcel.writeString(this.soundFileName);
        parcel.writeString(this.coverFileName);
        parcel.writeString(this.blurredCoverFileName);
        parcel.writeString(this.backgroundColor);
        parcel.writeString(this.gradientColorFrom);
        parcel.writeString(this.gradientColorTo);
    }

    public static final class ParcelCreator implements Parcelable.Creator<BackgroundDownload> {
        @Override
        public final BackgroundDownload createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Reads the values in the order writeToParcel wrote them. A null color string from the
            // parcel fails the constructor's not-null checks.
            return new BackgroundDownload(in.readLong(), in.readInt(), in.readInt() != 0, in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public final BackgroundDownload[] newArray(int size) {
            // Required by Parcelable.Creator for typed arrays; the slots start null.
            return new BackgroundDownload[size];
        }
    }

    /**
     * Room queries for this entity on top of the shared BaseDao operations.
     */
    public interface Dao extends BaseDao<BackgroundDownload> {
        void deleteAll();

        void deleteById(long backgroundId);

        BackgroundDownload getById(long backgroundId);

        List<BackgroundDownload> getAll();

        /**
         * The compiled form of a Kotlin suspend function: the Continuation receives the result,
         * and the Object return is either the row or the coroutine suspension marker.
         */
        Object findById(long backgroundId, Continuation<? super BackgroundDownload> continuation);

        /**
         * LiveData versions push a fresh value to observers whenever the underlying rows change.
         */
        LiveData<BackgroundDownload> observeById(long backgroundId);

        LiveData<List<BackgroundDownload>> observeAll();

        /**
         * Synchronous read used by cleanupOnOpen inside its transaction.
         */
        List<BackgroundDownload> getAllNow();
    }

    /**
     * An empty holder with no members; the second constructor only forwards to the first.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
