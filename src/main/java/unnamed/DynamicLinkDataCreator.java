/*
 * Rebuilds a DynamicLinkData from a SafeParcel-encoded Parcel. The object header gives the end
 * offset, then each field header is read and dispatched by its id until that offset is reached.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

public final class DynamicLinkDataCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // The array is typed as DynamicLinkData so that it can hold the created objects, with its
        // length taken as given.
        return new DynamicLinkData[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field absent from the parcel keeps its default here: null for the strings, bundle and
        // uri, and zero for the numbers.
        String firstString = null;
        String secondString = null;
        Bundle bundle = null;
        Uri uri = null;
        long longValue = 0;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    longValue = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 6:
                    uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                // An unknown id is skipped by its encoded size, so a parcel carrying extra fields
                // still decodes.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when reading stopped anywhere but the end offset, for example when the last field
        // ran past it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field ids 1 through 6, in that order.
        return new DynamicLinkData(firstString, secondString, intValue, longValue, bundle, uri);
    }
}
