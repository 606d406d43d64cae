/*
 * Builds a zaw from a Parcel by reading tagged fields until the position held in validate. Ids 1
 * to 3 fill three ints, and id 4 fills a Scope array built through Scope.CREATOR. A field that
 * never appears keeps 0 or null, and a repeated id keeps its last value. newArray returns a zaw
 * array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zaw;

public final class ScopedRequestCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int validate = SafeParcelReader.J(parcel);
      int i = 0;
      int i2 = 0;
      int i3 = 0;
      Scope[] scopeArr = null;

      while (parcel.dataPosition() < validate) {
         int readHeader = SafeParcelReader.B(parcel);
         switch(SafeParcelReader.getFieldId(readHeader)) {
         case 1:
            i = SafeParcelReader.D(parcel, readHeader);
            break;
         case 2:
            i2 = SafeParcelReader.D(parcel, readHeader);
            break;
         case 3:
            i3 = SafeParcelReader.D(parcel, readHeader);
            break;
         case 4:
            scopeArr = (Scope[])SafeParcelReader.createTypedArray(parcel, readHeader, Scope.CREATOR);
            break;
         default:
            SafeParcelReader.I(parcel, readHeader);
         }
      }

      SafeParcelReader.t(parcel, validate);
      // Arguments follow field ids 1 to 4 in order.
      return new zaw(i, i2, i3, scopeArr);
   }

   @Override
   public final Object[] newArray(int size) {
      return (Object[])(new zaw[size]);
   }
}
