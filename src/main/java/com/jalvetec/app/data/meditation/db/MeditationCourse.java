/*
 * Holds one meditation course: its images, progress counters and flags. It can be sent through
 * Android Parcels and is compared by all twenty fields. getDisplayTitle decides the visible title
 * and feeds toSelectableItem, toCardItem and toCategoryItem, which turn the course into download,
 * card and category rows. The media id uses the prefix "meditation_course_" in getMediaId and
 * Companion.toMediaId, and Companion.fromMediaId parses it back. MeditationCourseDao declares the
 * storage queries. Its DefaultImpls holds the insert-then-update sequence, which depends on insert
 * returning one row id per item in input order.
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
import unnamed.MeditationCourseCard;
import unnamed.CategoryItem;
import unnamed.ItemKind;
import unnamed.BaseDao;
import unnamed.DownloadItem;
import unnamed.DwellCategory;
import io.reactivex.Flowable;

public final class MeditationCourse implements Parcelable {
   /**
    * A single static instance that holds the media-id helpers, created through the marker
    * constructor.
    */
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   public final long id;
   public final String title;
   /**
    * This field is mutable, as are passed, position, description and meditationsPassedArray. All
    * of them take part in equals and hashCode, so changing a course held in a hashed collection
    * changes its hash.
    */
   public boolean favorite;
   public final boolean locked;
   /**
    * A count set through setPassed; nothing here keeps it in step with meditationsPassedArray or
    * within meditationCount.
    */
   public int passed;
   public int position;
   public String description;
   public final int meditationCount;
   public final int recentlyAddedPosition;
   public final String thumbnail;
   public final String thumbnailFeatured;
   public final String playerImage;
   public final String screenImage;
   public final String backgroundImage;
   public final String author;
   /**
    * May be null. writeToParcel records null with a 0 flag, so the reader restores null rather
    * than an empty list. The getter returns and the setter stores the same list reference, so
    * edits a caller makes to that list show up here.
    */
   public ArrayList<Integer> meditationsPassedArray;
   public final String titleBackgroundColor;
   public final boolean isNew;
   public final boolean isDaily;
   public final String dailyMeditationTitle;
   public static final Parcelable.Creator<MeditationCourse> CREATOR = new ParcelCreator();
   
   public final String getAuthor() {
      return this.author;
   }
   
   public final String getBackgroundImage() {
      return this.backgroundImage;
   }

   /**
    * Appends the daily title only when the course is daily and dailyMeditationTitle is non-empty.
    * Title "Morning" with daily title "Breathe" gives "Morning - Breathe"; a null or "" daily
    * title, or isDaily false, gives just "Morning".
    */
   public final String getDisplayTitle() {
      if (this.isDaily) {
         CharSequence dailyTitle = this.dailyMeditationTitle;
         if (dailyTitle != null && dailyTitle.length() > 0) {
            return this.title + " - " + this.dailyMeditationTitle;
         }
      }

      return this.title;
   }

   public final String getDailyMeditationTitle() {
      return this.dailyMeditationTitle;
   }

   public final String getDescription() {
      return this.description;
   }
   
   public final boolean isFavorite() {
      return this.favorite;
   }
   
   public final long getId() {
      return this.id;
   }
   
   public final boolean isLocked() {
      return this.locked;
   }
   
   /**
    * For id 7 this gives "meditation_course_7", the same string Companion.toMediaId(7) builds.
    */
   public final String getMediaId() {
      return "meditation_course_" + this.id;
   }
   
   public final int getMeditationCount() {
      return this.meditationCount;
   }
   
   public final ArrayList<Integer> getMeditationsPassedArray() {
      return this.meditationsPassedArray;
   }
   
   public final int getPassed() {
      return this.passed;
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
   
   public final String getScreenImage() {
      return this.screenImage;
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
   
   public final boolean isDaily() {
      return this.isDaily;
   }
   
   public final boolean isNew() {
      return this.isNew;
   }
   
   public final void setFavorite(boolean favorite) {
      this.favorite = favorite;
   }
   
   public final void setMeditationsPassedArray(ArrayList<Integer> meditationsPassedArray) {
      this.meditationsPassedArray = meditationsPassedArray;
   }

   public final void setPassed(int passed) {
      this.passed = passed;
   }

   /**
    * Builds a download row keyed by the course media id and showing the display title. The fourth
    * argument is the literal false, and the category is fixed to MEDITATION_COURSE.
    */
   public final DownloadItem toSelectableItem(DownloadItem.Selection selectMode) {
      Intrinsics.checkNotNullParameter(selectMode, "selectMode");
      return new DownloadItem(this.getMediaId(), this.getDisplayTitle(), this.thumbnail, false, selectMode, this.titleBackgroundColor, DwellCategory.MEDITATION_COURSE);
   }
   
   /**
    * Marks the card locked only when the course is locked and ignoreLock is false; with ignoreLock
    * true, every course is shown unlocked.
    */
   public final MeditationCourseCard toCardItem(boolean ignoreLock) {
      return new MeditationCourseCard(this.id, this.getDisplayTitle(), this.author, this.thumbnail, !ignoreLock && this.locked);
   }
   
   /**
    * A null author becomes "", while both thumbnails pass through as they are. The kind is fixed
    * to MEDITATION, and the category id and name come from the caller.
    */
   public final CategoryItem toCategoryItem(long categoryId, String categoryName) {
      Intrinsics.checkNotNullParameter(categoryName, "categoryName");
      return new CategoryItem(this.id, this.getDisplayTitle(), this.author == null ? "" : this.author, this.thumbnail, this.thumbnailFeatured, ItemKind.MEDITATION, this.locked, categoryId, this.titleBackgroundColor, this.isNew, categoryName);
   }
   
   /**
    * title, thumbnail and thumbnailFeatured throw on null through Intrinsics; every other
    * reference field, including the passed list, may be null.
    */
   public MeditationCourse(long id, String title, boolean favorite, boolean locked, int passed, int position, String description, int meditationCount, int recentlyAddedPosition, String thumbnail, String thumbnailFeatured, String playerImage, String screenImage, String backgroundImage, String author, ArrayList<Integer> meditationsPassedArray, String titleBackgroundColor, boolean isNew, boolean isDaily, String dailyMeditationTitle) {
      super();
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
      Intrinsics.checkNotNullParameter(thumbnailFeatured, "thumbnailFeatured");
      this.id = id;
      this.title = title;
      this.favorite = favorite;
      this.locked = locked;
      this.passed = passed;
      this.position = position;
      this.description = description;
      this.meditationCount = meditationCount;
      this.recentlyAddedPosition = recentlyAddedPosition;
      this.thumbnail = thumbnail;
      this.thumbnailFeatured = thumbnailFeatured;
      this.playerImage = playerImage;
      this.screenImage = screenImage;
      this.backgroundImage = backgroundImage;
      this.author = author;
      this.meditationsPassedArray = meditationsPassedArray;
      this.titleBackgroundColor = titleBackgroundColor;
      this.isNew = isNew;
      this.isDaily = isDaily;
      this.dailyMeditationTitle = dailyMeditationTitle;
   }
   
   @Override
   public int describeContents() {
      return 0;
   }
   
   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MeditationCourse) {
            MeditationCourse course = (MeditationCourse)other;
            if (this.id == course.id && Intrinsics.areEqual(this.title, course.title) && this.favorite == course.favorite && this.locked == course.locked && this.passed == course.passed && this.position == course.position && Intrinsics.areEqual(this.description, course.description) && this.meditationCount == course.meditationCount && this.recentlyAddedPosition == course.recentlyAddedPosition && Intrinsics.areEqual(this.thumbnail, course.thumbnail) && Intrinsics.areEqual(this.thumbnailFeatured, course.thumbnailFeatured) && Intrinsics.areEqual(this.playerImage, course.playerImage) && Intrinsics.areEqual(this.screenImage, course.screenImage) && Intrinsics.areEqual(this.backgroundImage, course.backgroundImage) && Intrinsics.areEqual(this.author, course.author) && Intrinsics.areEqual(this.meditationsPassedArray, course.meditationsPassedArray) && Intrinsics.areEqual(this.titleBackgroundColor, course.titleBackgroundColor) && this.isNew == course.isNew && this.isDaily == course.isDaily && Intrinsics.areEqual(this.dailyMeditationTitle, course.dailyMeditationTitle)) {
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
      // Accumulates with multiplier 31 over the same fields and in the same order as equals. Ints
      // are added directly, booleans as 1 or 0, and a null string or list adds 0.
      int result = Long.hashCode(this.id) * 31;
      String title = this.title;
      result = (result + (title != null ? title.hashCode() : 0)) * 31;
      result = (result + (this.favorite ? 1 : 0)) * 31;
      result = (((result + (this.locked ? 1 : 0)) * 31 + this.passed) * 31 + this.position) * 31;
      String description = this.description;
      result = (((result + (description != null ? description.hashCode() : 0)) * 31 + this.meditationCount) * 31 + this.recentlyAddedPosition) * 31;
      String thumbnail = this.thumbnail;
      result = (result + (thumbnail != null ? thumbnail.hashCode() : 0)) * 31;
      String thumbnailFeatured = this.thumbnailFeatured;
      result = (result + (thumbnailFeatured != null ? thumbnailFeatured.hashCode() : 0)) * 31;
      String playerImage = this.playerImage;
      result = (result + (playerImage != null ? playerImage.hashCode() : 0)) * 31;
      String screenImage = this.screenImage;
      result = (result + (screenImage != null ? screenImage.hashCode() : 0)) * 31;
      String backgroundImage = this.backgroundImage;
      result = (result + (backgroundImage != null ? backgroundImage.hashCode() : 0)) * 31;
      String author = this.author;
      result = (result + (author != null ? author.hashCode() : 0)) * 31;
      ArrayList<Integer> meditationsPassedArray = this.meditationsPassedArray;
      result = (result + (meditationsPassedArray != null ? meditationsPassedArray.hashCode() : 0)) * 31;
      String titleBackgroundColor = this.titleBackgroundColor;
      result = (result + (titleBackgroundColor != null ? titleBackgroundColor.hashCode() : 0)) * 31;
      result = (result + (this.isNew ? 1 : 0)) * 31;
      result = (result + (this.isDaily ? 1 : 0)) * 31;
      String dailyMeditationTitle = this.dailyMeditationTitle;
      return result + (dailyMeditationTitle != null ? dailyMeditationTitle.hashCode() : 0);
   }
   
   @Override
   public String toString() {
      return "MeditationCourse(id=" + this.id + ", title=" + this.title + ", favorite=" + this.favorite + ", locked=" + this.locked + ", passed=" + this.passed + ", position=" + this.position + ", description=" + this.description + ", meditationCount=" + this.meditationCount + ", recentlyAddedPosition=" + this.recentlyAddedPosition + ", thumbnail=" + this.thumbnail + ", thumbnailFeatured=" + this.thumbnailFeatured + ", playerImage=" + this.playerImage + ", screenImage=" + this.screenImage + ", backgroundImage=" + this.backgroundImage + ", author=" + this.author + ", meditationsPassedArray=" + this.meditationsPassedArray + ", titleBackgroundColor=" + this.titleBackgroundColor + ", isNew=" + this.isNew + ", isDaily=" + this.isDaily + ", dailyMeditationTitle=" + this.dailyMeditationTitle + ")";
   }
   
   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      parcel.writeLong(this.id);
      parcel.writeString(this.title);
      parcel.writeInt(this.favorite ? 1 : 0);
      parcel.writeInt(this.locked ? 1 : 0);
      parcel.writeInt(this.passed);
      parcel.writeInt(this.position);
      parcel.writeString(this.description);
      parcel.writeInt(this.meditationCount);
      parcel.writeInt(this.recentlyAddedPosition);
      parcel.writeString(this.thumbnail);
      parcel.writeString(this.thumbnailFeatured);
      parcel.writeString(this.playerImage);
      parcel.writeString(this.screenImage);
      parcel.writeString(this.backgroundImage);
      parcel.writeString(this.author);
      // A list is written as the flag 1, then its size, then each element; null is written as the
      // single int 0. For [3, 5] the parcel gets 1, 2, 3, 5. Elements are unboxed to int, so the
      // list must hold no null.
      ArrayList<Integer> passedArray = this.meditationsPassedArray;
      if (passedArray != null) {
         parcel.writeInt(1);
         parcel.writeInt(passedArray.size());
         for (Integer item : passedArray) {
            parcel.writeInt(item);
         }
      } else {
         parcel.writeInt(0);
      }

      parcel.writeString(this.titleBackgroundColor);
      parcel.writeInt(this.isNew ? 1 : 0);
      parcel.writeInt(this.isDaily ? 1 : 0);
      parcel.writeString(this.dailyMeditationTitle);
   }

   public static final class ParcelCreator implements Parcelable.Creator<MeditationCourse> {
      @Override
      public final MeditationCourse createFromParcel(Parcel in) {
         Intrinsics.checkNotNullParameter(in, "in");
         long id = in.readLong();
         String title = in.readString();
         boolean favorite = in.readInt() != 0;
         boolean locked = in.readInt() != 0;
         int passed = in.readInt();
         int position = in.readInt();
         String description = in.readString();
         int meditationCount = in.readInt();
         int recentlyAddedPosition = in.readInt();
         String thumbnail = in.readString();
         String thumbnailFeatured = in.readString();
         String playerImage = in.readString();
         String screenImage = in.readString();
         String backgroundImage = in.readString();
         String author = in.readString();
         ArrayList<Integer> meditationsPassedArray;
         // Mirrors the flag, size and elements layout. The countdown loop reads exactly size ints,
         // so the sequence 1, 2, 3, 5 rebuilds [3, 5], and a 0 flag leaves the list null.
         if (in.readInt() != 0) {
            int size = in.readInt();
            meditationsPassedArray = new ArrayList<>(size);

            while(size != 0) {
               meditationsPassedArray.add(in.readInt());
               --size;
            }
         } else {
            meditationsPassedArray = null;
         }

         String titleBackgroundColor = in.readString();
         boolean isNew = in.readInt() != 0;
         boolean isDaily = in.readInt() != 0;

         // dailyMeditationTitle, the last string written, is read inline as the final argument,
         // keeping writeToParcel's order. A null title, thumbnail or thumbnailFeatured in the
         // parcel makes the constructor throw.
         return new MeditationCourse(id, title, favorite, locked, passed, position, description, meditationCount, recentlyAddedPosition, thumbnail, thumbnailFeatured, playerImage, screenImage, backgroundImage, author, meditationsPassedArray, titleBackgroundColor, isNew, isDaily, in.readString());
      }
      
      @Override
      public final MeditationCourse[] newArray(int size) {
         return new MeditationCourse[size];
      }
   }

   /**
    * Storage queries for courses: synchronous and Continuation-based reads by id, Flowable and
    * LiveData observation by id, LiveData over all rows and over search results, and bulk deletion
    * by ids.
    */
   public interface MeditationCourseDao extends BaseDao<MeditationCourse> {
      void insertOrUpdate(List<MeditationCourse> items);

      List<Long> insert(List<MeditationCourse> items);

      void update(List<MeditationCourse> items);

      Object loadById(long id, Continuation<? super MeditationCourse> continuation);

      MeditationCourse getById(long id);

      Flowable<MeditationCourse> flowableById(long id);

      LiveData<MeditationCourse> observeById(long id);

      LiveData<List<MeditationCourse>> observeAll();

      void deleteByIds(List<Long> ids);

      LiveData<List<MeditationCourse>> searchCourses(String query);

      final class DefaultImpls {
         // Inserts the items and updates those whose insert was ignored (id -1).
         public static void insertOrUpdate(MeditationCourseDao dao, List<MeditationCourse> items) {
            Intrinsics.checkNotNullParameter(items, "items");
            List<Long> result = dao.insert(items);
            ArrayList<MeditationCourse> itemsForUpdate = new ArrayList<>();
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
       * Works like Meditation.Companion.fromMediaId with the course prefix, but an Exception is
       * printed with printStackTrace instead of logged. A null input, a null helper result or an
       * unparsable number each give null.
       */
      public final Long fromMediaId(String mediaId) {
         if (mediaId == null) {
            return null;
         } else {
            Long result = null;
            try {
               try {
                  String idPart = unnamed.sd5.w0(mediaId, "meditation_course_", (String)null, 2, (Object)null);
                  if (idPart != null) {
                     result = Long.parseLong(idPart);
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }
            } catch (Throwable ignored) {
            }

            return result;
         }
      }
      
      public final String toMediaId(long id) {
         return "meditation_course_" + id;
      }

      /**
       * Delegates to the no-arg constructor; the static Companion field is created through it with
       * a null marker.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
