/*
 * Rebuilds a GetServiceRequest from a Parcel written in the SafeParcelable layout, serving as its
 * Parcelable creator. createFromParcel reads the object header to learn where the object ends. It
 * then reads one tagged field at a time up to that point, storing each value in a local chosen by
 * field id. Finally it checks the end position and passes the locals to the constructor in
 * field-id order.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;

public final class GetServiceRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position just past this object, taken from its header, and reading
        // stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each local keeps its default of 0, null or false when its field is absent from the
        // parcel.
        int firstInt = 0;
        Scope[] scopes = null;
        Bundle bundle = null;
        Account account = null;
        Feature[] features = null;
        Feature[] otherFeatures = null;
        String firstString = null;
        int fourthInt = 0;
        IBinder iBinder = null;
        boolean secondFlag = false;

        int secondInt = 0;
        int thirdInt = 0;
        boolean firstFlag = false;
        String secondString = null;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Fields can arrive in any order; if an id repeats, the later value replaces the
            // earlier one.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    thirdInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    iBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 8:
                    account = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                case 10:
                    features = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 11:
                    otherFeatures = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 12:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    fourthInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 14:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 15:
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                // Ids with no case, including 9 and anything above 15, are skipped rather than
                // rejected.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Verifies that reading finished exactly at end before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GetServiceRequest(firstInt, secondInt, thirdInt, firstString, iBinder, scopes, bundle, account, features, otherFeatures, firstFlag, fourthInt, secondFlag, secondString);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GetServiceRequest[i];
    }
}
