/*
 * Rebuilds a BitmapTeleporter from a Parcel that holds one headed object of numbered fields, as
 * the Android Parcelable creator protocol needs.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;

public final class BitmapTeleporterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // readObjectHeader returns the offset where this object's fields end, and the loop reads
        // field headers until the parcel position reaches that offset.
        final int end = ParcelReader.readObjectHeader(parcel);
        int value1 = 0;
        ParcelFileDescriptor parcelFileDescriptor = null;
        int value3 = 0;
        while (parcel.dataPosition() < end) {
            final int header = ParcelReader.readFieldHeader(parcel);
            // Fields 1 and 3 are ints and field 2 is a ParcelFileDescriptor. Any other id is
            // skipped, so extra fields don't stop decoding, and absent fields keep 0 or null.
            switch (ParcelReader.getFieldId(header)) {
                case 1: {
                    value1 = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 2: {
                    parcelFileDescriptor = ParcelReader.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    break;
                }
                case 3: {
                    value3 = ParcelReader.readInt(parcel, header);
                    break;
                }
                default: {
                    ParcelReader.skipField(parcel, header);
                    break;
                }
            }
        }
        ParcelReader.checkAtEnd(parcel, end);
        return new BitmapTeleporter(value1, parcelFileDescriptor, value3);
    }

    @Override
    public final Object[] newArray(final int n) {
        // Returns an array of n nulls, typed as BitmapTeleporter so that callers can store decoded
        // objects in it.
        return new BitmapTeleporter[n];
    }
}
