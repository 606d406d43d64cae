/*
 * Holds one verse as returned by the API: Gson fills the five fields from the keys named in
 * SerializedName, and the class is Parcelable so instances can be passed between Android
 * components. The id and the three required strings are fixed at construction, and location may be
 * null. equals and hashCode compare by value over all five fields.
 */
package com.jalvetec.app.data.universal.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseVerse implements Parcelable {
   @SerializedName("id")
   private final long id;
   @SerializedName("text")
   private final String text;
   @SerializedName("language")
   private final String language;
   /**
    * A String here, so any ordering or numbering it encodes is read by callers rather than by this
    * class.
    */
   @SerializedName("position")
   private final String position;
   /**
    * Not checked in the constructor, so it may be null, and equals and hashCode handle that case.
    */
   @SerializedName("location")
   private final String location;
   public static final Parcelable.Creator<ResponseVerse> CREATOR = new Creator();

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ResponseVerse) {
            ResponseVerse verse = (ResponseVerse) other;
            // All five fields must match. areEqual is null-safe, which matters for location.
            if (this.id == verse.id && Intrinsics.areEqual(this.text, verse.text) && Intrinsics.areEqual(this.language, verse.language)
                  && Intrinsics.areEqual(this.position, verse.position) && Intrinsics.areEqual(this.location, verse.location)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Base-31 polynomial over the fields equals uses, with a null location contributing 0.
      int result = Long.hashCode(this.id) * 31;
      result = (result + (this.text != null ? this.text.hashCode() : 0)) * 31;
      result = (result + (this.language != null ? this.language.hashCode() : 0)) * 31;
      result = (result + (this.position != null ? this.position.hashCode() : 0)) * 31;
      return result + (this.location != null ? this.location.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "ResponseVerse(id=" + this.id + ", text=" + this.text + ", language=" + this.language + ", position=" + this.position + ", location=" + this.location + ")";
   }

   /**
    * text, language and position must be non-null, or checkNotNullParameter throws.
    */
   public ResponseVerse(long id, String text, String language, String position, String location) {
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(language, "language");
      Intrinsics.checkNotNullParameter(position, "position");
      this.id = id;
      this.text = text;
      this.language = language;
      this.position = position;
      this.location = location;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // This write order must match the read order in createFromParcel.
      parcel.writeLong(this.id);
      parcel.writeString(this.text);
      parcel.writeString(this.language);
      parcel.writeString(this.position);
      parcel.writeString(this.location);
   }

   public static final class Creator implements android.os.Parcelable.Creator<ResponseVerse> {
      @Override
      public final ResponseVerse createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "in");
         // Reads id, text, language, position and location in the order they were written.
         return new ResponseVerse(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
      }

      @Override
      public final ResponseVerse[] newArray(int size) {
         return new ResponseVerse[size];
      }
   }
}
