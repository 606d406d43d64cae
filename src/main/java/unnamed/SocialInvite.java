/*
 * A value class for one invite, holding an id, type, status, optional fallback URL, user name and
 * optional user, with value-based equality, hashing and text form. The constructor rejects a null
 * type, status or user name. toInvite copies the fields into a SocialInviteData, and the nested
 * Repository interface declares storage operations on these invites, including LiveData
 * observation by id or by type.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class SocialInvite {
   public final long id;
   public final InviteType type;
   public final InviteStatus status;
   public final String fallBackUrl;
   public final String userName;
   public final InviteUser user;
   public static final SocialInvite.Companion companion = new SocialInvite.Companion(null);

   public SocialInvite(long id, InviteType type, InviteStatus status, String fallBackUrl, String userName, InviteUser user) {
      super();
      // checkNotNullParameter throws when its argument is null, so type, status and userName are
      // never null after construction; fallBackUrl and user may be null.
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(status, "status");
      Intrinsics.checkNotNullParameter(userName, "userName");
      this.id = id;
      this.type = type;
      this.status = status;
      this.fallBackUrl = fallBackUrl;
      this.userName = userName;
      this.user = user;
   }

   public final long getId() {
      return this.id;
   }

   public final InviteType getType() {
      return this.type;
   }

   public final InviteStatus getStatus() {
      return this.status;
   }

   public final String getFallBackUrl() {
      return this.fallBackUrl;
   }

   public final String getUserName() {
      return this.userName;
   }

   public final InviteUser getUser() {
      return this.user;
   }

   /**
    * Builds a new SocialInviteData from the same six fields, returned as a SocialInviteModel.
    */
   public final SocialInviteModel toInvite() {
      return new SocialInviteData(this.id, this.type, this.status, this.fallBackUrl, this.userName, this.user);
   }

   @Override
   public boolean equals(Object other) {
      // The same reference is equal at once. Otherwise, another SocialInvite is equal only if the
      // ids match and every other field matches by null-safe equals.
      if(this != other) {
         if(other instanceof SocialInvite) {
            SocialInvite invite = (SocialInvite)other;
            if(this.id == invite.id && Intrinsics.areEqual(this.type, invite.type) && Intrinsics.areEqual(this.status, invite.status) && Intrinsics.areEqual(this.fallBackUrl, invite.fallBackUrl) && Intrinsics.areEqual(this.userName, invite.userName) && Intrinsics.areEqual(this.user, invite.user)) {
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
      // Folds the fields in declaration order with a multiplier of 31, and fallBackUrl and user
      // add 0 when null. For id 1, Long.hashCode gives 1, so result is 31 before the type's hash
      // is added.
      int result = Long.hashCode(this.id) * 31;
      InviteType type = this.type;
      result = (result + (type != null ? type.hashCode() : 0)) * 31;
      InviteStatus status = this.status;
      result = (result + (status != null ? status.hashCode() : 0)) * 31;
      String fallBackUrl = this.fallBackUrl;
      result = (result + (fallBackUrl != null ? fallBackUrl.hashCode() : 0)) * 31;
      String userName = this.userName;
      result = (result + (userName != null ? userName.hashCode() : 0)) * 31;
      InviteUser user = this.user;
      return result + (user != null ? user.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "SocialInvite(id=" + this.id + ", type=" + this.type + ", status=" + this.status + ", fallBackUrl=" + this.fallBackUrl + ", userName=" + this.userName + ", user=" + this.user + ")";
   }

   public interface Repository extends BaseDao<SocialInvite> {
      void update(SocialInvite... list);

      void delete(SocialInvite... list);

      void updateStatus(InviteType type);

      boolean existsByType(InviteType type);

      LiveData<SocialInvite> observeById(long id);

      /**
       * A suspending-style lookup: the Continuation receives the invite, and the Object return
       * follows the Kotlin coroutine calling convention.
       */
      Object fetchById(long id, Continuation<? super SocialInvite> continuation);

      LiveData<List<SocialInvite>> observeByType(InviteType type);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
