/*
 * Holds one meditation that can be sent through Android Parcels, compared by all thirteen fields
 * and turned into a list row by toMeditationItem; passed is its only non-final field. Its media id
 * is "meditation_" followed by the numeric id: getMediaId and Companion.toMediaId build it, and
 * Companion.fromMediaId reads it back. The nested MeditationDao declares the storage queries. Its
 * DefaultImpls.insertOrUpdate inserts first and then updates, which assumes insert returns one row
 * id per item in input order.
 */
package com.jalvetec.app.data.meditation.db;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MeditationWithCourse;
import unnamed.Logger4;
import unnamed.BaseDao;
import unnamed.MeditationItem;

public final class Meditation implements Parcelable {
   public static final Meditation.Companion Companion = new Meditation.Companion((DefaultConstructorMarker)null);
   /**
    * Shared placeholder with id and courseId -1, empty title and url, and null author, narrator
    * and description. The mask 6144 is 2048 + 4096, so the constructor forces isFreeDaily and
    * isChargeable to false while locked keeps the given true. It is a shared static, so calling
    * setPassed on it changes it for every holder.
    */
   public static final Meditation EMPTY = new Meditation(-1L, "", (String)null, (String)null, (String)null, 0, false, "", -1L, 0L, true, false, false, 6144, (DefaultConstructorMarker)null);
   public final long id;
   public final String title;
   public final String author;
   public final String narrator;
   public final String description;
   public final int duration;
   /**
    * The only non-final field. equals and hashCode include it, so setPassed changes the equality
    * and hash of an instance already held in a hashed collection.
    */
   public boolean passed;
   public final String url;
   public final long courseId;
   public final long position;
   public final boolean locked;
   public final boolean isFreeDaily;
   public final boolean isChargeable;
   public static final Parcelable.Creator<Meditation> CREATOR = new ParcelCreator();
   
   public final String getAuthor() {
      return this.author;
   }
   
   public final long getCourseId() {
      return this.courseId;
   }
   
   public final String getDescription() {
      return this.description;
   }
   
   public final int getDuration() {
      return this.duration;
   }
   
   public final long getId() {
      return this.id;
   }
   
   public final boolean isLocked() {
      return this.locked;
   }
   
   /**
    * Same format as Companion.toMediaId; for id 42 this gives "meditation_42".
    */
   public final String getMediaId() {
      return "meditation_" + this.id;
   }
   
   public final String getNarrator() {
      return this.narrator;
   }
   
   public final boolean isPassed() {
      return this.passed;
   }
   
   public final long getPosition() {
      return this.position;
   }
   
   public final String getTitle() {
      return this.title;
   }
   
   public final String getUrl() {
      return this.url;
   }
   
   public final boolean isChargeable() {
      return this.isChargeable;
   }
   
   public final boolean isFreeDaily() {
      return this.isFreeDaily;
   }
   
   public final void setPassed(boolean passed) {
      this.passed = passed;
   }
   
   /**
    * A null description becomes "", and the media id is computed rather than stored; author,
    * narrator, url, isFreeDaily and isChargeable are not carried into the item.
    */
   public final MeditationItem toMeditationItem() {
      String description = this.description;
      return new MeditationItem(this.id, this.title, this.duration, this.courseId, this.position, this.getMediaId(), this.locked, description == null ? "" : description, this.passed);
   }
   
   /**
    * title and url are checked through Intrinsics and throw on null, while author, narrator and
    * description may be null.
    */
   public Meditation(long id, String title, String author, String narrator, String description, int duration, boolean passed, String url, long courseId, long position, boolean locked, boolean isFreeDaily, boolean isChargeable) {
      super();
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(url, "url");
      this.id = id;
      this.title = title;
      this.author = author;
      this.narrator = narrator;
      this.description = description;
      this.duration = duration;
      this.passed = passed;
      this.url = url;
      this.courseId = courseId;
      this.position = position;
      this.locked = locked;
      this.isFreeDaily = isFreeDaily;
      this.isChargeable = isChargeable;
   }

   // Each bit set in mask replaces the matching flag (locked, isFreeDaily, isChargeable) with false.
   public Meditation(long id, String title, String author, String narrator, String description, int duration, boolean passed, String url, long courseId, long position, boolean locked, boolean isFreeDaily, boolean isChargeable, int mask, DefaultConstructorMarker marker) {
      this(id, title, author, narrator, description, duration, passed, url, courseId, position,
            (mask & 1024) != 0 ? false : locked,
            (mask & 2048) != 0 ? false : isFreeDaily,
            (mask & 4096) != 0 ? false : isChargeable);
   }
   
   @Override
   public int describeContents() {
      return 0;
   }
   
   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Meditation) {
            Meditation meditation = (Meditation)other;
            if (this.id == meditation.id && Intrinsics.areEqual(this.title, meditation.title) && Intrinsics.areEqual(this.author, meditation.author) && Intrinsics.areEqual(this.narrator, meditation.narrator) && Intrinsics.areEqual(this.description, meditation.description) && this.duration == meditation.duration && this.passed == meditation.passed && Intrinsics.areEqual(this.url, meditation.url) && this.courseId == meditation.courseId && this.position == meditation.position && this.locked == meditation.locked && this.isFreeDaily == meditation.isFreeDaily && this.isChargeable == meditation.isChargeable) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
   
   @Override
   public int hashCode() {
      // Uses the usual 31-multiplier accumulation over the same fields equals uses, in declaration
      // order; booleans add 1 or 0 and a null string adds 0.
      int result = Long.hashCode(this.id) * 31;
      String title = this.title;
      result = (result + (title != null ? title.hashCode() : 0)) * 31;
      String author = this.author;
      result = (result + (author != null ? author.hashCode() : 0)) * 31;
      String narrator = this.narrator;
      result = (result + (narrator != null ? narrator.hashCode() : 0)) * 31;
      String description = this.description;
      result = ((result + (description != null ? description.hashCode() : 0)) * 31 + this.duration) * 31;
      result = (result + (this.passed ? 1 : 0)) * 31;
      String url = this.url;
      result = (((result + (url != null ? url.hashCode() : 0)) * 31 + Long.hashCode(this.courseId)) * 31 + Long.hashCode(this.position)) * 31;
      result = (result + (this.locked ? 1 : 0)) * 31;
      result = (result + (this.isFreeDaily ? 1 : 0)) * 31;
      return result + (this.isChargeable ? 1 : 0);
   }
   
   @Override
   public String toString() {
      return "Meditation(id=" + this.id + ", title=" + this.title + ", author=" + this.author + ", narrator=" + this.narrator + ", description=" + this.description + ", duration=" + this.duration + ", passed=" + this.passed + ", url=" + this.url + ", courseId=" + this.courseId + ", position=" + this.position + ", locked=" + this.locked + ", isFreeDaily=" + this.isFreeDaily + ", isChargeable=" + this.isChargeable + ")";
   }
   
   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      parcel.writeLong(this.id);
      parcel.writeString(this.title);
      parcel.writeString(this.author);
      parcel.writeString(this.narrator);
      parcel.writeString(this.description);
      parcel.writeInt(this.duration);
      parcel.writeInt(this.passed ? 1 : 0);
      parcel.writeString(this.url);
      parcel.writeLong(this.courseId);
      parcel.writeLong(this.position);
      parcel.writeInt(this.locked ? 1 : 0);
      parcel.writeInt(this.isFreeDaily ? 1 : 0);
      parcel.writeInt(this.isChargeable ? 1 : 0);
   }

   public static final class ParcelCreator implements Parcelable.Creator<Meditation> {
      @Override
      public final Meditation createFromParcel(Parcel in) {
         Intrinsics.checkNotNullParameter(in, "in");
         // Reads the arguments in the constructor's parameter order, matching writeToParcel; a
         // null title or url string in the parcel makes the constructor throw.
         return new Meditation(in.readLong(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt(), in.readInt() != 0, in.readString(), in.readLong(), in.readLong(), in.readInt() != 0, in.readInt() != 0, in.readInt() != 0);
      }

      @Override
      public final Meditation[] newArray(int size) {
         return new Meditation[size];
      }
   }

   /**
    * Storage queries for meditations: LiveData results for search and per-course observation,
    * synchronous list and single-row reads, and loadById taking a coroutine Continuation.
    */
   public interface MeditationDao extends BaseDao<Meditation> {
      LiveData<List<MeditationWithCourse>> searchMeditations(String query);

      LiveData<List<Meditation>> observeByCourse(long courseId);

      List<Meditation> getByCourse(long courseId);

      void insertOrUpdate(List<Meditation> items);

      List<Long> insert(List<Meditation> items);

      void update(List<Meditation> items);

      Meditation getById(long id);

      Object loadById(long id, Continuation<? super Meditation> continuation);

      List<Meditation> getAll();

      final class DefaultImpls {
         // Inserts the items and updates those whose insert was ignored (id -1).
         public static void insertOrUpdate(MeditationDao dao, List<Meditation> items) {
            Intrinsics.checkNotNullParameter(items, "items");
            List<Long> result = dao.insert(items);
            ArrayList<Meditation> itemsForUpdate = new ArrayList<>();
            int index = 0;

            for(int size = result.size(); index < size; ++index) {
               if (((Number)result.get(index)).longValue() == -1L) {
                  itemsForUpdate.add(items.get(index));
               }
            }

            if (!itemsForUpdate.isEmpty()) {
               dao.update(itemsForUpdate);
            }

         }
      }
   }

   public static final class Companion {
      public Companion() {
      }
      
      /**
       * A null id returns null. Otherwise a non-null result from the helper is parsed with
       * Long.parseLong, and an Exception such as a bad number is logged and leaves null. The outer
       * catch also absorbs any other Throwable, including one thrown by the logging call, so the
       * method returns null instead of throwing.
       */
      public final Long fromMediaId(String mediaId) {
         if (mediaId == null) {
            return null;
         } else {
            Long result = null;
            try {
               try {
                  String idPart = unnamed.sd5.w0(mediaId, "meditation_", (String)null, 2, (Object)null);
                  if (idPart != null) {
                     result = Long.parseLong(idPart);
                  }
               } catch (Exception e) {
                  Logger4.log("Not a meditation");
               }
            } catch (Throwable ignored) {
            }

            return result;
         }
      }
      
      public final String toMediaId(long id) {
         return "meditation_" + id;
      }
      
      /**
       * True exactly when fromMediaId yields a number; unlike fromMediaId, it rejects a null
       * argument through Intrinsics.
       */
      public final boolean isMediaId(String mediaId) {
         Intrinsics.checkNotNullParameter(mediaId, "mediaId");
         boolean isMediaId;
         if (this.fromMediaId(mediaId) != null) {
            isMediaId = true;
         } else {
            isMediaId = false;
         }

         return isMediaId;
      }

      /**
       * Delegates to the no-arg constructor; the static Companion field is built through it with a
       * null marker.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
