/*
 * Holds one purchasable product as described by the backend: Gson fills the fields from JSON keys
 * named in each SerializedName, and the object can also travel between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must handle the nineteen fields in the
 * same order, or values land in the wrong slots. createProductInfo merges this object's own text
 * and flags with optional SkuDetails from the Play Billing library into a ProductInfo. Its price
 * and currency codes come from the store details rather than from this object. equals, hashCode
 * and toString cover every field.
 */
package com.jalvetec.app.data.subscription.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.billingclient.api.SkuDetails;

import com.google.gson.annotations.SerializedName;
import unnamed.ProductInfo;
import kotlin.jvm.internal.Intrinsics;

public final class Product implements Parcelable {
   /**
    * Maps the JSON key "id". It is the first value compared in equals and the first argument
    * handed to ProductInfo.
    */
   @SerializedName("id")
   private final long productId;
   @SerializedName("productIdentifier")
   private final String productIdentifier;
   @SerializedName("title")
   private final String title;
   @SerializedName("description")
   private String description;
   @SerializedName("price")
   private String price;
   @SerializedName("currency")
   private String currency;
   @SerializedName("priceDescription")
   private final String priceDescription;
   @SerializedName("pricePeriod")
   private final String pricePeriod;
   @SerializedName("isLifetime")
   private final boolean isLifetime;
   @SerializedName("isMostPopular")
   private final boolean isMostPopular;
   @SerializedName("isSubscription")
   private final boolean isSubscription;
   @SerializedName("position")
   private final long position;
   /**
    * The JSON key here is snake_case ("full_price"), unlike the camelCase keys of the other
    * fields. This field may be null because the constructor does not check it.
    */
   @SerializedName("full_price")
   private String fullPrice;
   @SerializedName("isPurchased")
   private final boolean isPurchased;
   @SerializedName("hasIntroductoryPrice")
   private final boolean hasIntroductoryPrice;
   @SerializedName("isTrial")
   private final boolean isTrial;
   /**
    * Kept as a raw int. It is written to the parcel without conversion, added unchanged into
    * hashCode and passed as-is to ProductInfo.
    */
   @SerializedName("period")
   private final int period;
   @SerializedName("isShowCurrently")
   private final boolean isShowCurrently;
   @SerializedName("discountDescription")
   private final String discountDescription;
   /**
    * Android finds a Parcelable's factory through a public static field named CREATOR, so this
    * field's name and type are required.
    */
   public static final Parcelable.Creator<Product> CREATOR = new Creator();

   public final String getProductIdentifier() {
      return this.productIdentifier;
   }

   public final String getTitle() {
      return this.title;
   }

   @Override
   public boolean equals(Object other) {
      // The identity check returns true at once. Otherwise a non-Product or null argument yields
      // false, and a Product must match on every field. Intrinsics.areEqual treats two nulls as
      // equal and otherwise uses String.equals.
      if (this != other) {
         if (other instanceof Product) {
            Product product = (Product) other;
            if (this.productId == product.productId && Intrinsics.areEqual(this.productIdentifier, product.productIdentifier)
                  && Intrinsics.areEqual(this.title, product.title) && Intrinsics.areEqual(this.description, product.description)
                  && Intrinsics.areEqual(this.price, product.price) && Intrinsics.areEqual(this.currency, product.currency)
                  && Intrinsics.areEqual(this.priceDescription, product.priceDescription) && Intrinsics.areEqual(this.pricePeriod, product.pricePeriod)
                  && this.isLifetime == product.isLifetime && this.isMostPopular == product.isMostPopular
                  && this.isSubscription == product.isSubscription && this.position == product.position
                  && Intrinsics.areEqual(this.fullPrice, product.fullPrice) && this.isPurchased == product.isPurchased
                  && this.hasIntroductoryPrice == product.hasIntroductoryPrice && this.isTrial == product.isTrial
                  && this.period == product.period && this.isShowCurrently == product.isShowCurrently
                  && Intrinsics.areEqual(this.discountDescription, product.discountDescription)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Builds a base-31 polynomial over the same fields equals compares, so equal objects get
      // equal hashes. A null string counts as 0 and a boolean as 1 or 0. Overflow simply wraps, as
      // int arithmetic does.
      int result = Long.hashCode(this.productId) * 31;
      result = (result + (this.productIdentifier != null ? this.productIdentifier.hashCode() : 0)) * 31;
      result = (result + (this.title != null ? this.title.hashCode() : 0)) * 31;
      result = (result + (this.description != null ? this.description.hashCode() : 0)) * 31;
      result = (result + (this.price != null ? this.price.hashCode() : 0)) * 31;
      result = (result + (this.currency != null ? this.currency.hashCode() : 0)) * 31;
      result = (result + (this.priceDescription != null ? this.priceDescription.hashCode() : 0)) * 31;
      result = (result + (this.pricePeriod != null ? this.pricePeriod.hashCode() : 0)) * 31;
      result = (result + (this.isLifetime ? 1 : 0)) * 31;
      result = (result + (this.isMostPopular ? 1 : 0)) * 31;
      // This line folds in isSubscription and position in one step. It is equivalent to two
      // separate multiply-by-31 steps.
      result = ((result + (this.isSubscription ? 1 : 0)) * 31 + Long.hashCode(this.position)) * 31;
      result = (result + (this.fullPrice != null ? this.fullPrice.hashCode() : 0)) * 31;
      result = (result + (this.isPurchased ? 1 : 0)) * 31;
      result = (result + (this.hasIntroductoryPrice ? 1 : 0)) * 31;
      result = ((result + (this.isTrial ? 1 : 0)) * 31 + this.period) * 31;
      result = (result + (this.isShowCurrently ? 1 : 0)) * 31;
      return result + (this.discountDescription != null ? this.discountDescription.hashCode() : 0);
   }

   public final boolean isPurchased() {
      return this.isPurchased;
   }

   public final boolean isShowCurrently() {
      return this.isShowCurrently;
   }

   /**
    * Returns the backend's price string. createProductInfo ignores this value and uses the store's
    * SkuDetails price instead.
    */
   public final String getPrice() {
      return this.price;
   }

   public final String getCurrency() {
      return this.currency;
   }

   public final String getPriceDescription() {
      return this.priceDescription;
   }

   public final String getPricePeriod() {
      return this.pricePeriod;
   }

   public final boolean isTrial() {
      return this.isTrial;
   }

   public final int getPeriod() {
      return this.period;
   }

   public final String getDiscountDescription() {
      return this.discountDescription;
   }

   @Override
   public String toString() {
      return "Product(id=" + this.productId + ", productIdentifier=" + this.productIdentifier + ", title=" + this.title + ", description=" + this.description + ", price=" + this.price + ", currency=" + this.currency + ", priceDescription=" + this.priceDescription + ", pricePeriod=" + this.pricePeriod + ", isLifetime=" + this.isLifetime + ", isMostPopular=" + this.isMostPopular + ", isSubscription=" + this.isSubscription + ", position=" + this.position + ", fullPrice=" + this.fullPrice + ", isPurchased=" + this.isPurchased + ", hasIntroductoryPrice=" + this.hasIntroductoryPrice + ", isTrial=" + this.isTrial + ", period=" + this.period + ", isShowCurrently=" + this.isShowCurrently + ", discountDescription=" + this.discountDescription + ")";
   }

   /**
    * The seven string arguments checked below must be non-null. pricePeriod and fullPrice are not
    * checked, so they may be null.
    */
   public Product(long productId, String productIdentifier, String title, String description, String price, String currency, String priceDescription, String pricePeriod, boolean isLifetime, boolean isMostPopular, boolean isSubscription, long position, String fullPrice, boolean isPurchased, boolean hasIntroductoryPrice, boolean isTrial, int period, boolean isShowCurrently, String discountDescription) {
      // Kotlin's checkNotNullParameter throws if the argument is null and names the parameter in
      // the message. An invalid Product therefore cannot be built, including one read back from a
      // parcel.
      Intrinsics.checkNotNullParameter(productIdentifier, "productIdentifier");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(description, "description");
      Intrinsics.checkNotNullParameter(price, "price");
      Intrinsics.checkNotNullParameter(currency, "currency");
      Intrinsics.checkNotNullParameter(priceDescription, "priceDescription");
      Intrinsics.checkNotNullParameter(discountDescription, "discountDescription");
      this.productId = productId;
      this.productIdentifier = productIdentifier;
      this.title = title;
      this.description = description;
      this.price = price;
      this.currency = currency;
      this.priceDescription = priceDescription;
      this.pricePeriod = pricePeriod;
      this.isLifetime = isLifetime;
      this.isMostPopular = isMostPopular;
      this.isSubscription = isSubscription;
      this.position = position;
      this.fullPrice = fullPrice;
      this.isPurchased = isPurchased;
      this.hasIntroductoryPrice = hasIntroductoryPrice;
      this.isTrial = isTrial;
      this.period = period;
      this.isShowCurrently = isShowCurrently;
      this.discountDescription = discountDescription;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   /**
    * details may be null, for example when the store has not returned data. In that case the price
    * becomes "", and the introductory price, amount in micros and currency code all become null.
    * Every other ProductInfo argument comes from this object's fields.
    */
   public final ProductInfo createProductInfo(SkuDetails details) {
      // Falls back to "" whenever details or its price is null, so ProductInfo always gets a
      // non-null price string.
      String skuPrice = details != null ? details.getPrice() : null;
      if (skuPrice == null) {
         skuPrice = "";
      }

      // only a non-empty introductory price is passed on
      CharSequence introductoryText = details != null ? details.getIntroductoryPrice() : null;
      // The null test on introductoryText runs first, so details is only dereferenced here when it
      // is non-null. An empty introductory price is passed on as null.
      String introductoryPrice = introductoryText != null && introductoryText.length() > 0 ? details.getIntroductoryPrice() : null;

      // Arguments are positional and must keep this order. The amount is boxed to Long so that
      // missing details can be passed as null rather than 0.
      return new ProductInfo(
         this.productId,
         this.description,
         skuPrice,
         this.priceDescription,
         this.isTrial,
         this.period,
         this.discountDescription,
         this.productIdentifier,
         this.title,
         introductoryPrice,
         this.pricePeriod,
         details != null ? Long.valueOf(details.getPriceAmountMicros()) : null,
         details != null ? details.getPriceCurrencyCode() : null
      );
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      parcel.writeLong(this.productId);
      parcel.writeString(this.productIdentifier);
      parcel.writeString(this.title);
      parcel.writeString(this.description);
      parcel.writeString(this.price);
      parcel.writeString(this.currency);
      parcel.writeString(this.priceDescription);
      parcel.writeString(this.pricePeriod);
      parcel.writeInt(this.isLifetime ? 1 : 0);
      parcel.writeInt(this.isMostPopular ? 1 : 0);
      parcel.writeInt(this.isSubscription ? 1 : 0);
      parcel.writeLong(this.position);
      parcel.writeString(this.fullPrice);
      parcel.writeInt(this.isPurchased ? 1 : 0);
      parcel.writeInt(this.hasIntroductoryPrice ? 1 : 0);
      parcel.writeInt(this.isTrial ? 1 : 0);
      parcel.writeInt(this.period);
      parcel.writeInt(this.isShowCurrently ? 1 : 0);
      parcel.writeString(this.discountDescription);
   }

   /**
    * Rebuilds a Product from a parcel written by writeToParcel.
    */
   public static final class Creator implements android.os.Parcelable.Creator<Product> {
      @Override
      public final Product createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "in");
         // Reads the values in the write order, and readInt() != 0 turns the 1 or 0 back into a
         // boolean. Because the constructor rejects null for the seven required strings, only
         // pricePeriod and fullPrice can come back as null.
         return new Product(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readLong(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0, parcel.readString());
      }

      @Override
      public final Product[] newArray(int size) {
         // Lets Android allocate typed arrays when it unparcels lists of products.
         return new Product[size];
      }
   }
}
