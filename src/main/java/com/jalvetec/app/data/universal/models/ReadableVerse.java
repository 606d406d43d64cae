/*
 * Models a verse prepared for reading. Its immutable id and text fields sit alongside two mutable
 * fields, bibleChapterId and isChecked, which callers set after construction. getVerseNumber
 * parses the part of position after its last underscore, and isInRange uses that number to test
 * the verse against an optional ViewModelBibleReading.VerseRange. EMPTY is a shared placeholder
 * with id -1. The Parcelable encoding writes a presence flag before the nullable chapter id, so
 * writeToParcel and ReadableVerseCreator must stay in step.
 */
package com.jalvetec.app.data.universal.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.ViewModelBibleReading;

public final class ReadableVerse implements Parcelable {
   public final long id;
   public final String text;
   public final String language;
   public final String location;
   public final String position;
   /**
    * This field and isChecked are public, mutable and included in equals and hashCode. Changing
    * either one therefore changes the verse's hash and its equality with other verses.
    */
   public Long bibleChapterId;
   public boolean isChecked;
   /**
    * Shared placeholder built in the static block. Because it is one instance, setChecked or
    * setBibleChapterId on it affects every holder of EMPTY.
    */
   public static final ReadableVerse EMPTY;
   public static final ReadableVerse.ReadableVerseCompanion companion;
   public static final Parcelable.Creator<ReadableVerse> CREATOR;

   /**
    * Each set bit in defaultsMask keeps the original verse's value for that field instead of the
    * argument. Bit 1 is id, 2 text, 4 language, 8 location, 16 position, 32 bibleChapterId and 64
    * isChecked. For example, a mask of 126 keeps everything except id, yielding a copy with a new
    * id. marker is not used.
    */
   public static ReadableVerse copy$default(ReadableVerse verse, long id, String text, String language, String location, String position, Long bibleChapterId, boolean isChecked, int defaultsMask, Object marker) {
      if ((defaultsMask & 1) != 0) {
         id = verse.id;
      }

      if ((defaultsMask & 2) != 0) {
         text = verse.text;
      }

      if ((defaultsMask & 4) != 0) {
         language = verse.language;
      }

      if ((defaultsMask & 8) != 0) {
         location = verse.location;
      }

      if ((defaultsMask & 16) != 0) {
         position = verse.position;
      }

      if ((defaultsMask & 32) != 0) {
         bibleChapterId = verse.bibleChapterId;
      }

      if ((defaultsMask & 64) != 0) {
         isChecked = verse.isChecked;
      }

      return verse.copy(id, text, language, location, position, bibleChapterId, isChecked);
   }

   /**
    * Always returns a new instance, even when every value equals the current one. text, language
    * and position must be non-null.
    */
   public final ReadableVerse copy(long id, String text, String language, String location, String position, Long bibleChapterId, boolean isChecked) {
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(language, "language");
      Intrinsics.checkNotNullParameter(position, "position");
      return new ReadableVerse(id, text, language, location, position, bibleChapterId, isChecked);
   }

   public static final ReadableVerse getEMPTY() {
      return EMPTY;
   }

   public final long getId() {
      return this.id;
   }

   public final String getLocation() {
      return this.location;
   }

   public final String getText() {
      return this.text;
   }

   /**
    * substringAfterLast returns the whole string when position has no underscore. "1_3_16" yields
    * 16 and "7" yields 7. A non-numeric tail makes Integer.parseInt throw NumberFormatException.
    */
   public final int getVerseNumber() {
      return Integer.parseInt(StringsKt.substringAfterLast(this.position, '_', this.position));
   }

   public final boolean isChecked() {
      return this.isChecked;
   }

   /**
    * A null range accepts every verse. Otherwise both bounds are inclusive, so a range from 3 to 5
    * accepts verses 3, 4 and 5. getVerseNumber is parsed twice per call.
    */
   public final boolean isInRange(ViewModelBibleReading.VerseRange part) {
      return part == null || this.getVerseNumber() >= part.getStartPosition() && this.getVerseNumber() <= part.getEndPosition();
   }

   public final void setBibleChapterId(Long bibleChapterId) {
      this.bibleChapterId = bibleChapterId;
   }

   public final void setChecked(boolean isChecked) {
      this.isChecked = isChecked;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ReadableVerse) {
            ReadableVerse verse = (ReadableVerse) other;
            // Unlike ResponseVerse, this comparison also includes the mutable bibleChapterId and
            // isChecked fields.
            if (this.id == verse.id && Intrinsics.areEqual(this.text, verse.text) && Intrinsics.areEqual(this.language, verse.language)
                  && Intrinsics.areEqual(this.location, verse.location) && Intrinsics.areEqual(this.position, verse.position)
                  && Intrinsics.areEqual(this.bibleChapterId, verse.bibleChapterId) && this.isChecked == verse.isChecked) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      int result = Long.hashCode(this.id) * 31;
      result = (result + (this.text != null ? this.text.hashCode() : 0)) * 31;
      result = (result + (this.language != null ? this.language.hashCode() : 0)) * 31;
      result = (result + (this.location != null ? this.location.hashCode() : 0)) * 31;
      result = (result + (this.position != null ? this.position.hashCode() : 0)) * 31;
      result = (result + (this.bibleChapterId != null ? this.bibleChapterId.hashCode() : 0)) * 31;
      return result + (this.isChecked ? 1 : 0);
   }

   @Override
   public String toString() {
      return "ReadableVerse(id=" + this.id + ", text=" + this.text + ", language=" + this.language + ", location=" + this.location + ", position=" + this.position + ", bibleChapterId=" + this.bibleChapterId + ", isChecked=" + this.isChecked + ")";
   }

   public ReadableVerse(long id, String text, String language, String location, String position, Long bibleChapterId, boolean isChecked) {
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(language, "language");
      Intrinsics.checkNotNullParameter(position, "position");
      this.id = id;
      this.text = text;
      this.language = language;
      this.location = location;
      this.position = position;
      this.bibleChapterId = bibleChapterId;
      this.isChecked = isChecked;
   }

   // Default-argument constructor: set bits in defaultsMask replace position, bibleChapterId and isChecked with their defaults.
   public ReadableVerse(long id, String text, String language, String location, String position, Long bibleChapterId, boolean isChecked, int defaultsMask, DefaultConstructorMarker marker) {
      // Only bits 0x10, 0x20 and 0x40 matter here. They swap position for "1_1_1", bibleChapterId
      // for null and isChecked for false, and all other bits and marker are ignored. The swap
      // happens before the main constructor's null check, so a null position is accepted when bit
      // 0x10 is set.
      this(id, text, language, location, (defaultsMask & 0x10) != 0 ? "1_1_1" : position, (defaultsMask & 0x20) != 0 ? null : bibleChapterId, (defaultsMask & 0x40) != 0 ? false : isChecked);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      parcel.writeLong(this.id);
      parcel.writeString(this.text);
      parcel.writeString(this.language);
      parcel.writeString(this.location);
      parcel.writeString(this.position);
      // A nullable Long cannot be written directly, so an int flag of 1 or 0 comes first and the
      // long only follows when the flag is 1.
      Long chapterId = this.bibleChapterId;
      if (chapterId != null) {
         parcel.writeInt(1);
         parcel.writeLong(chapterId);
      } else {
         parcel.writeInt(0);
      }

      parcel.writeInt(this.isChecked ? 1 : 0);
   }

   static {
      // companion is created before EMPTY, but neither depends on the other.
      companion = new ReadableVerse.ReadableVerseCompanion(null);
      // The mask 112 is 0x10 + 0x20 + 0x40, so the null position becomes "1_1_1", the chapter id
      // stays null and the verse is unchecked. getVerseNumber on EMPTY therefore returns 1.
      EMPTY = new ReadableVerse(-1L, "", "", "", null, null, false, 112, null);
      CREATOR = new ReadableVerseCreator();
   }

   public static final class ReadableVerseCreator implements android.os.Parcelable.Creator<ReadableVerse> {
      @Override
      public final ReadableVerse createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "in");
         // Reads the five leading values in write order, then reads the chapter-id long only when
         // the preceding flag is non-zero, and finally reads isChecked. This mirrors writeToParcel
         // exactly.
         return new ReadableVerse(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null, parcel.readInt() != 0);
      }

      @Override
      public final ReadableVerse[] newArray(int size) {
         return new ReadableVerse[size];
      }
   }

   /**
    * Exposes EMPTY through an instance method, which simply returns the same static field.
    */
   public static final class ReadableVerseCompanion {
      public final ReadableVerse getEMPTY() {
         return ReadableVerse.getEMPTY();
      }

      public ReadableVerseCompanion() {
      }

      public ReadableVerseCompanion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
