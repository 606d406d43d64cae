/*
 * Immutable value holder for one background entry: an id, a position, a default flag, and three
 * strings for the video, its cover and a blurred cover. equals, hashCode and toString each use all
 * six fields in the same order, so instances with matching fields behave as the same key in hashed
 * collections. getBackgroundKey builds a string key from the id alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundVideo {
   public final long backgroundId;
   public final int position;
   public final boolean isDefault;
   public final String video;
   public final String cover;
   public final String blurredCover;

   /**
    * Only the id feeds the key, so entries that share an id but differ elsewhere get the same key;
    * for example id 42 gives "bg_42".
    */
   public final String getBackgroundKey() {
      return "bg_" + this.backgroundId;
   }

   public final long getBackgroundId() {
      return this.backgroundId;
   }

   public final int getPosition() {
      return this.position;
   }

   public final boolean isDefault() {
      return this.isDefault;
   }

   public final String getCover() {
      return this.cover;
   }

   public final String getBlurredCover() {
      return this.blurredCover;
   }

   /**
    * The three strings are checked before any field is assigned, so a null string throws and no
    * object is created.
    */
   public BackgroundVideo(long backgroundId, int position, boolean isDefault, String video, String cover, String blurredCover) {
      Intrinsics.checkParameterIsNotNull(video, "video");
      Intrinsics.checkParameterIsNotNull(cover, "cover");
      Intrinsics.checkParameterIsNotNull(blurredCover, "blurredCover");
      this.backgroundId = backgroundId;
      this.position = position;
      this.isDefault = isDefault;
      this.video = video;
      this.cover = cover;
      this.blurredCover = blurredCover;
   }

   /**
    * The same reference returns true at once; otherwise the other object must be a BackgroundVideo
    * and all six fields must match, with strings compared through Intrinsics.areEqual, which
    * accepts nulls on either side.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BackgroundVideo) {
            BackgroundVideo video = (BackgroundVideo)other;
            if (this.backgroundId == video.backgroundId && this.position == video.position && this.isDefault == video.isDefault && Intrinsics.areEqual(this.video, video.video) && Intrinsics.areEqual(this.cover, video.cover) && Intrinsics.areEqual(this.blurredCover, video.blurredCover)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // This is a 31-multiplier chain; for id 0, position 2 and isDefault true it gives
      // (0*31+2)*31 = 62, then (62+1)*31 = 1953, before the three string hashes are folded in.
      int result = (Long.hashCode(this.backgroundId) * 31 + this.position) * 31;
      int defaultHash = this.isDefault ? 1 : 0;
      // The flag adds 1 when true and 0 when false.
      result = (result + (defaultHash != 0 ? 1 : defaultHash)) * 31;
      String text = this.video;
      // The constructor rejects null strings, so the null branches here only matter for an object
      // whose fields were set without that constructor.
      result = (result + (text != null ? text.hashCode() : 0)) * 31;
      text = this.cover;
      result = (result + (text != null ? text.hashCode() : 0)) * 31;
      text = this.blurredCover;
      return result + (text != null ? text.hashCode() : 0);
   }

   public String toString() {
      return "BackgroundVideo(backgroundId=" + this.backgroundId + ", position=" + this.position + ", isDefault=" + this.isDefault + ", video=" + this.video + ", cover=" + this.cover + ", blurredCover=" + this.blurredCover + ")";
   }
}
