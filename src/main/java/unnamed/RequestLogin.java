/*
 * Login request body made of an email and a password, which Gson serializes under the keys "email"
 * and "password" given in @SerializedName. Both values are required at construction, and equals,
 * hashCode and toString all use both.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RequestLogin {
   @SerializedName("email")
   private final String email;
   @SerializedName("password")
   private final String password;

   /**
    * A null email or password throws before any field is set.
    */
   public RequestLogin(String email, String password) {
      Intrinsics.checkParameterIsNotNull(email, "email");
      Intrinsics.checkParameterIsNotNull(password, "password");
      this.email = email;
      this.password = password;
   }

   public String toString() {
      return "RequestLogin(email=" + this.email + ", password=" + this.password + ")";
   }

   public int hashCode() {
      String email = this.email;
      // The result is the email hash times 31 plus the password hash; for example, email "a" (hash
      // 97) and password "b" (hash 98) give 97*31+98 = 3105.
      int result = (email != null ? email.hashCode() : 0) * 31;
      String password = this.password;
      int passwordHash = password != null ? password.hashCode() : 0;
      return result + passwordHash;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RequestLogin) {
            RequestLogin request = (RequestLogin)other;
            if (Intrinsics.areEqual(this.email, request.email) && Intrinsics.areEqual(this.password, request.password)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
