/*
 * Carries one subscription purchase as an immutable value: a token, a product id, a price, a
 * currency and a package name. The Gson SerializedName annotations fix the JSON keys Gson uses for
 * each field. The Parcelable methods let it pass between Android components, with writeToParcel
 * and the Creator agreeing on field order. Equality compares the float price with Float.compare,
 * and hashing uses Float.floatToIntBits so the two stay consistent.
 */
package com.jalvetec.app.data.subscription.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RequestSubscription implements Parcelable {

    public static final Companion Companion = new Companion(null);

    /**
     * Each annotated name is the JSON key Gson reads and writes for this field, here identical to
     * the field name.
     */
    @SerializedName("token")
    private final String token;

    @SerializedName("productId")
    private final long productId;

    @SerializedName("productPrice")
    private final float productPrice;

    @SerializedName("productCurrency")
    private final String productCurrency;

    @SerializedName("packageName")
    private final String packageName;

    public RequestSubscription(String token,
                               long productId,
                               float productPrice,
                               String productCurrency,
                               String packageName) {
        // The three strings are checked for null; productId and productPrice are primitives and
        // need no check.
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(productCurrency, "productCurrency");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.token = token;
        this.productId = productId;
        this.productPrice = productPrice;
        this.productCurrency = productCurrency;
        this.packageName = packageName;
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel,
                              int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // This order defines the parcel format and must match the reads in createFromParcel.
        parcel.writeString(token);
        parcel.writeLong(productId);
        parcel.writeFloat(productPrice);
        parcel.writeString(productCurrency);
        parcel.writeString(packageName);
    }

    public static final Parcelable.Creator<RequestSubscription> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<RequestSubscription> {
        @Override
        public final RequestSubscription createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Reads run left to right in write order. A null string read for token, currency or
            // package name makes the constructor check throw.
            return new RequestSubscription(
                    in.readString(),
                    in.readLong(),
                    in.readFloat(),
                    in.readString(),
                    in.readString());
        }

        @Override
        public final RequestSubscription[] newArray(int size) {
            return new RequestSubscription[size];
        }
    }

    @Override
    public String toString() {
        return "RequestSubscription(token=" + this.token + ", productId=" + this.productId + ", productPrice=" + this.productPrice + ", productCurrency=" + this.productCurrency + ", packageName=" + this.packageName + ")";
    }

    @Override
    public int hashCode() {
        // floatToIntBits pairs with Float.compare in equals. Two NaN prices are equal and hash
        // alike, while 0.0f and -0.0f are unequal and hash differently.
        int result = (((token != null ? token.hashCode() : 0) * 31 + Long.hashCode(productId)) * 31 + Float.floatToIntBits(productPrice)) * 31;
        result = (result + (productCurrency != null ? productCurrency.hashCode() : 0)) * 31;
        return result + (packageName != null ? packageName.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RequestSubscription) {
                RequestSubscription subscription = (RequestSubscription) other;
                // Strings are compared with areEqual, productId with ==, and price with
                // Float.compare rather than ==.
                if (Intrinsics.areEqual(this.token, subscription.token) && this.productId == subscription.productId && Float.compare(this.productPrice, subscription.productPrice) == 0 && Intrinsics.areEqual(this.productCurrency, subscription.productCurrency) && Intrinsics.areEqual(this.packageName, subscription.packageName)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

}
