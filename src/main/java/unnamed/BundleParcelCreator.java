/*
 * Parcelable creator that rebuilds a zzaq from a safe-parcel stream. It walks each field header up
 * to the object's end, keeps the Bundle from field id 2, skips every other field, then checks that
 * reading stopped exactly at the end.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzaq;

public final class BundleParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            // If field 2 appears more than once, the last one wins; if it is absent, zzaq receives
            // a null bundle.
            if (SafeParcelReader.getFieldId(readHeader) != 2) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                bundle = SafeParcelReader.createBundle(parcel, readHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zzaq(bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzaq[i];
    }
}
