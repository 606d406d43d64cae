/*
 * Pairs an int color with a float progress value and moves the pair across Android Parcels:
 * writeToParcel writes the int and then the float, and GradientColorCreator reads them back in
 * that order to rebuild an equal instance.
 */
package com.jalvetec.app.data.bible.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class GradientColor implements Parcelable {
    public GradientColor(int color, float progress) {
        this.color = color;
        this.progress = progress;
    }

    public static final class GradientColorCreator implements Parcelable.Creator<GradientColor> {
        @Override
        public final GradientColor createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Arguments are read in the order writeToParcel writes them, int before float; reading
            // the float first would put each value into the wrong field.
            return new GradientColor(in.readInt(), in.readFloat());
        }

        @Override
        public final GradientColor[] newArray(int size) {
            return new GradientColor[size];
        }
    }

    public final int getColor() {
        return this.color;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.color);
        parcel.writeFloat(this.progress);
    }

    public final int color;

    public final float progress;

    public static final Creator<GradientColor> CREATOR = new GradientColorCreator();


    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Float.compare is used rather than == so that NaN equals NaN and 0.0f and -0.0f stay
            // apart, which matches the bit-based hash.
            return (obj instanceof GradientColor) && this.color == ((GradientColor) obj).color && Float.compare(this.progress, ((GradientColor) obj).progress) == 0;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For color 2 and progress 0.0f the hash is 2 * 31 + 0 = 62; floatToIntBits keeps the hash
        // consistent with equals.
        return (this.color * 31) + Float.floatToIntBits(this.progress);
    }

    @Override
    public String toString() {
        return "GradientColor(color=" + this.color + ", progress=" + this.progress + ")";
    }
}
