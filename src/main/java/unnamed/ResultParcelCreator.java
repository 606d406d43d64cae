/*
 * Rebuilds a parcelled object from tagged fields. It reads the object header to find where the
 * object ends, then reads one field header at a time: id 1 is an int, id 2 is a typed list, and
 * any other id is skipped. The end check confirms the position reached the recorded end. Fields
 * that never appear keep their defaults, 0 and null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zaaa;
import com.google.android.gms.common.internal.zao;

import java.util.ArrayList;

public final class ResultParcelCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new zaaa[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        final int end = ParcelReader.readObjectHeader(parcel);
        int type = 0;
        ArrayList list = null;
        while (parcel.dataPosition() < end) {
            final int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    type = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // Each list element is read with the element type's own creator.
                    list = ParcelReader.readTypedList(parcel, header, zao.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new zaaa(type, list);
    }
}
