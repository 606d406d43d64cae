/*
 * Rebuilds a zzo from a safe-parcel encoded Parcel and allocates zzo arrays for Android's
 * Parcelable machinery.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.firebase.dynamiclinks.internal.zzo;
import com.google.firebase.dynamiclinks.internal.zzr;

import java.util.ArrayList;

public final class DynamicLinkParcelCreator
  implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Returns the end offset of this object's payload; the loop reads field headers until the
    // position reaches it.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Uri uri = null;
    ArrayList arrayList = null;
    Uri uri1 = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      // Field 1 fills the first Uri, 2 the second and 3 the zzr list; any other id is skipped so
      // unknown fields do not stop reading. A repeated id overwrites the earlier value, and an
      // absent one leaves null.
      if (fieldId != 1) {
        if (fieldId != 2) {
          if (fieldId != 3) {
            SafeParcelReader.skipUnknownField(parcel, header);
            continue;
          }
          arrayList = SafeParcelReader.createTypedList(parcel, header, zzr.CREATOR);
          continue;
        }
        uri1 = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
        continue;
      }
      uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
    }
    // Fails if reading stopped anywhere but the recorded end.
    SafeParcelReader.ensureAtEnd(parcel, end);
    // Arguments go in field order 1, 2, 3, not the order of the branches above.
    return new zzo(uri, uri1, arrayList);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzo[size];
  }
}
