/*
 * Holds one emotion record as an immutable value and ties it to the player's media-id scheme.
 * getMediaId builds an "emotion_"-prefixed id from emotionId, and the Companion parses such ids
 * back to the number. getDisplayName joins the name, the conjunction and a transformed orientation
 * into one label. The object travels through Parcel: writeToParcel and the Creator agree on field
 * order and on presence flags for the two nullable Integers. equals and hashCode cover all eleven
 * fields.
 */
package com.jalvetec.app.data.soulstate.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.Logger4;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.rd5;
import unnamed.sd5;

public final class Emotion implements Parcelable {

    public static final Companion Companion = new Companion(null);
    /**
     * Shared placeholder with -1 for id, value and position, 0 for coefficient and duration, and a
     * null soundUrl. Compare against it with equals, since parceled copies are new objects.
     */
    public static final Emotion EMPTY = new Emotion(-1L, "", "", -1, -1, "", "", "", 0, 0L, null);

    public final long emotionId;
    public final String name;
    public final String categoryText;
    /**
     * value and position may be null and are parceled with a presence flag ahead of the int.
     */
    public final Integer value;
    public final Integer position;
    public final String orientation;
    public final String color;
    public final String conjunction;
    public final int coefficient;
    public final long duration;
    /**
     * The only string field the constructor does not null-check.
     */
    public final String soundUrl;

    public final String getDisplayName() {
        // The three parts are joined with single spaces, and only orientation is passed through
        // rd5.k first.
        return this.name + " " + this.conjunction + " " + rd5.k(orientation);
    }

    public final boolean hasSoundUrl() {
        // Both null and zero length give false; a string of spaces has a length above zero and
        // gives true.
        CharSequence url = this.soundUrl;
        return url != null && url.length() > 0;
    }

    public final String getMediaId() {
        // Example: emotionId 42 gives "emotion_42", and EMPTY gives "emotion_-1".
        return "emotion_" + this.emotionId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOrientation() {
        return this.orientation;
    }

    public final String getColor() {
        return this.color;
    }

    public final String getConjunction() {
        return this.conjunction;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final String getSoundUrl() {
        return this.soundUrl;
    }

    public Emotion(long emotionId,
                   String name,
                   String categoryText,
                   Integer value,
                   Integer position,
                   String orientation,
                   String color,
                   String conjunction,
                   int coefficient,
                   long duration,
                   String soundUrl) {
        // Five strings are checked here; value, position and soundUrl may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(categoryText, "categoryText");
        Intrinsics.checkNotNullParameter(orientation, "orientation");
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(conjunction, "conjunction");
        this.emotionId = emotionId;
        this.name = name;
        this.categoryText = categoryText;
        this.value = value;
        this.position = position;
        this.orientation = orientation;
        this.color = color;
        this.conjunction = conjunction;
        this.coefficient = coefficient;
        this.duration = duration;
        this.soundUrl = soundUrl;
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Returns the id from a media id of the form "emotion_<id>", or null.
        public final Long parseEmotionId(String text) {
            // A null input skips parsing and goes straight to the null return.
            if (text != null) {
                try {
                    try {
                        // When sd5.w0 returns null, the method falls through to return null.
                        String idText = sd5.w0(text, "emotion_", null, 2, null);
                        if (idText != null) {
                            // Non-numeric text makes parseLong throw NumberFormatException, which
                            // the catch below handles; the result is auto-boxed to Long.
                            return Long.parseLong(idText);
                        }
                    } catch (Exception e) {
                        // The exception is logged and swallowed, and control falls through to
                        // return null.
                        Logger4.log("Not an emotion");
                    }
                } catch (Throwable ignored) {
                    // any other failure yields null
                }
            }

            return null;
        }

        public final boolean isEmotionMediaId(String mediaId) {
            // A null mediaId throws here instead of yielding false; otherwise the result is true
            // exactly when an id parses.
            Intrinsics.checkNotNullParameter(mediaId, "mediaId");
            return this.parseEmotionId(mediaId) != null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order here is the parcel format and must match the reads in createFromParcel.
        parcel.writeLong(emotionId);
        parcel.writeString(name);
        parcel.writeString(categoryText);
        // Presence flag: 1 followed by the int, or a single 0 when the value is null.
        if (value != null) {
            parcel.writeInt(1);
            parcel.writeInt(value);
        } else {
            parcel.writeInt(0);
        }

        if (position != null) {
            parcel.writeInt(1);
            parcel.writeInt(position);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(orientation);
        parcel.writeString(color);
        parcel.writeString(conjunction);
        parcel.writeInt(coefficient);
        parcel.writeLong(duration);
        // soundUrl may be null; writeString accepts null, and readString returns null for it.
        parcel.writeString(soundUrl);
    }

    public static final Parcelable.Creator<Emotion> CREATOR = new Creator();
    public static final class Creator
            implements Parcelable.Creator<Emotion> {
        @Override
        public final Emotion createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Arguments are evaluated left to right, so each presence flag is read before its
            // optional int. A null read for any checked string makes the constructor throw.
            return new Emotion(in.readLong(), in.readString(), in.readString(),
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readString(), in.readString(),
                    in.readString(), in.readInt(), in.readLong(), in.readString());
        }

        @Override
        public final Emotion[] newArray(int size) {
            return new Emotion[size];
        }
    }

    @Override
    public String toString() {
        return "Emotion(id=" + this.emotionId + ", name=" + this.name + ", categoryText=" + this.categoryText + ", value=" + this.value + ", position=" + this.position + ", orientation=" + this.orientation + ", color=" + this.color + ", conjunction=" + this.conjunction + ", coefficient=" + this.coefficient + ", duration=" + this.duration + ", soundUrl=" + this.soundUrl + ")";
    }

    @Override
    public int hashCode() {
        // The hash is built field by field in declaration order with multiplier 31, matching the
        // fields that equals compares.
        int result = Long.hashCode(this.emotionId);
        String text = this.name;
        int stringHash = 0;
        int nameHash;
        if (text != null) {
            nameHash = text.hashCode();
        } else {
            nameHash = 0;
        }

        text = this.categoryText;
        int categoryTextHash;
        if (text != null) {
            categoryTextHash = text.hashCode();
        } else {
            categoryTextHash = 0;
        }

        Integer number = this.value;
        int valueHash;
        if (number != null) {
            valueHash = number.hashCode();
        } else {
            valueHash = 0;
        }

        number = this.position;
        int positionHash;
        if (number != null) {
            positionHash = number.hashCode();
        } else {
            positionHash = 0;
        }

        text = this.orientation;
        int orientationHash;
        if (text != null) {
            orientationHash = text.hashCode();
        } else {
            orientationHash = 0;
        }

        text = this.color;
        int colorHash;
        if (text != null) {
            colorHash = text.hashCode();
        } else {
            colorHash = 0;
        }

        // stringHash holds the conjunction hash here and is reset to 0 before it is reused for
        // soundUrl.
        text = this.conjunction;
        if (text != null) {
            stringHash = text.hashCode();
        }

        // Folds the per-field hashes in order, including coefficient directly and duration through
        // Long.hashCode, then shifts once more before soundUrl is added.
        result = (((((((((result * 31 + nameHash) * 31 + categoryTextHash) * 31 + valueHash) * 31 + positionHash) * 31 + orientationHash) * 31 + colorHash) * 31 + stringHash) * 31 + this.coefficient) * 31 + Long.hashCode(this.duration)) * 31;
        text = this.soundUrl;
        stringHash = 0;
        if (text != null) {
            stringHash = text.hashCode();
        }

        return result + stringHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Emotion) {
                Emotion emotion = (Emotion) other;
                // All eleven fields must match; areEqual treats two nulls as equal.
                if (this.emotionId == emotion.emotionId && Intrinsics.areEqual(this.name, emotion.name) && Intrinsics.areEqual(this.categoryText, emotion.categoryText) && Intrinsics.areEqual(this.value, emotion.value) && Intrinsics.areEqual(this.position, emotion.position) && Intrinsics.areEqual(this.orientation, emotion.orientation) && Intrinsics.areEqual(this.color, emotion.color) && Intrinsics.areEqual(this.conjunction, emotion.conjunction) && this.coefficient == emotion.coefficient && this.duration == emotion.duration && Intrinsics.areEqual(this.soundUrl, emotion.soundUrl)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
