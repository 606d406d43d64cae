/*
 * Rebuilds a Scope from a Parcel by reading field headers up to eg1.J's end position, taking field
 * 1 as the int and field 2 as the string, and skipping any other field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ScopeCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = eg1.J(parcel);
    int i = 0;
    String str = null;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = eg1.B(parcel);
      int fieldId = eg1.u(readHeader);
      if (fieldId != 1) {
        if (fieldId != 2) {
          eg1.I(parcel, readHeader);
        } else {
          str = eg1.o(parcel, readHeader);
        }
      } else {
        i = eg1.D(parcel, readHeader);
      }
    }
    // Fields that are absent stay 0 and null; eg1.t gets the end position before the Scope is
    // built.
    eg1.t(parcel, validateObjectHeader);
    return new Scope(i, str);
  }

  @Override
  public final Object[] newArray(int i) {
    return new Scope[i];
  }
}
