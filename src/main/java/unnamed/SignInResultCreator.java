/*
 * Rebuilds a zat from a parcel of tagged fields. validateHeader yields the end position, then each
 * field header is read and dispatched on its id: 1 version code, 2 Account, 3 session id, 4
 * GoogleSignInAccount; unknown ids are skipped. Fields may arrive in any order, absent ones stay 0
 * or null, and ensureAtEnd is then called with the end position.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.zat;

public final class SignInResultCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.validateHeader(parcel);
      int sessionId = 0;
      Account account = null;
      int versionCode = 0;
      GoogleSignInAccount signInAccount = null;

      while(parcel.dataPosition() < end) {
         int header = ParcelReader.readHeader(parcel);
         switch(ParcelReader.getFieldId(header)) {
         case 1:
            versionCode = ParcelReader.readInt(parcel, header);
            break;
         case 2:
            account = (Account)ParcelReader.createParcelable(parcel, header, Account.CREATOR);
            break;
         case 3:
            sessionId = ParcelReader.readInt(parcel, header);
            break;
         case 4:
            signInAccount = (GoogleSignInAccount)ParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
            break;
         default:
            ParcelReader.skipUnknownField(parcel, header);
         }
      }

      ParcelReader.ensureAtEnd(parcel, end);
      return new zat(versionCode, account, sessionId, signInAccount);
   }

   @Override
   public final Object[] newArray(int size) {
      // Array factory that Parcelable.Creator requires for typed arrays.
      return new zat[size];
   }
}
