/*
 * Value holder that links a downloaded sound file to a meditation and its course, with equality
 * and hashing over all three fields. The nested DAO interface declares deletes and lookups by
 * course ID or meditation IDs. Its last three methods use Kotlin's suspend-function form, taking a
 * Continuation and returning Object. The Companion has no members beyond its constructors.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MeditationDownload {
   public static final MeditationDownload.Companion Companion = new MeditationDownload.Companion((DefaultConstructorMarker)null);
   public final long courseId;
   public final long meditationId;
   public final String soundFileName;

   /**
    * Parameter order is meditationId, soundFileName, courseId, unlike the field order; swapping
    * the two long arguments still compiles.
    */
   public MeditationDownload(long meditationId, String soundFileName, long courseId) {
      super();
      this.meditationId = meditationId;
      this.soundFileName = soundFileName;
      this.courseId = courseId;
   }

   public final long getCourseId() {
      return this.courseId;
   }

   public final long getMeditationId() {
      return this.meditationId;
   }

   public final String getSoundFileName() {
      return this.soundFileName;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof MeditationDownload) {
            MeditationDownload download = (MeditationDownload)other;
            // The file name is compared null-safely, so two records with null names and matching
            // IDs are equal.
            if(this.meditationId == download.meditationId && Intrinsics.areEqual(this.soundFileName, download.soundFileName) && this.courseId == download.courseId) {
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
      int meditationHash = Long.hashCode(this.meditationId);
      String fileName = this.soundFileName;
      int fileNameHash;
      if(fileName != null) {
         fileNameHash = fileName.hashCode();
      } else {
         fileNameHash = 0;
      }

      // Folds the three hashes in the same field order that equals uses, with multiplier 31. A
      // null name adds 0; e.g. meditationId 1, null name and courseId 2 give (1*31+0)*31+2 = 963.
      return (meditationHash * 31 + fileNameHash) * 31 + Long.hashCode(this.courseId);
   }

   @Override
   public String toString() {
      return "MeditationDownload(meditationId=" + this.meditationId + ", soundFileName=" + this.soundFileName + ", courseId=" + this.courseId + ")";
   }

   public interface MeditationDownloadDao extends BaseDao<MeditationDownload> {
      void deleteByCourseId(long courseId);

      void deleteByIds(List<Long> ids);

      List<MeditationDownload> findByCourseId(long courseId);

      List<String> findSoundFileNames(List<Long> meditationIds);

      List<MeditationDownload> getAll();

      Object getAllSuspend(Continuation<? super List<MeditationDownload>> continuation);

      Object hasCourseDownload(long id, Continuation<? super Boolean> continuation);

      Object hasDownload(long id, Continuation<? super Boolean> continuation);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
