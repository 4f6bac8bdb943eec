/*
 * Rebuilds a zzno from a Parcel written in the SafeParcel layout. The loop reads one field header
 * int at a time, chooses the field by the low 16 bits of that header, and reads the value with
 * SafeParcelReader. Any other id goes to SafeParcelReader.h0. Fields absent from the parcel keep
 * the defaults set before the loop, and the constructor receives them all at the end.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzno;

public final class UserPropertyCreator implements Parcelable.Creator {
    public UserPropertyCreator() {
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Reading continues while the parcel's data position is below the value returned here.
        int end = SafeParcelReader.i0(parcel);
        // Missing fields end up as 0 for the version and timestamp and as null for every other
        // field.
        int versionCode = 0;
        String name = null;
        Long longValue = null;
        Float floatValue = null;
        String stringValue = null;
        String origin = null;
        Double doubleValue = null;
        long timestamp = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header; a header whose low half is 3
            // routes to the timestamp.
            switch ((char) readInt) {
                case 1:
                    versionCode = SafeParcelReader.Z(parcel, readInt);
                    break;
                case 2:
                    name = SafeParcelReader.G(parcel, readInt);
                    break;
                case 3:
                    timestamp = SafeParcelReader.c0(parcel, readInt);
                    break;
                case 4:
                    longValue = SafeParcelReader.d0(parcel, readInt);
                    break;
                case 5:
                    floatValue = SafeParcelReader.W(parcel, readInt);
                    break;
                case 6:
                    stringValue = SafeParcelReader.G(parcel, readInt);
                    break;
                case 7:
                    origin = SafeParcelReader.G(parcel, readInt);
                    break;
                // '\b' is char 8, so field 8 carries the double value.
                case '\b':
                    doubleValue = SafeParcelReader.U(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.h0(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.N(parcel, end);
        return new zzno(versionCode, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzno[size];
    }

    public UserPropertyCreator(int i) {
    }
}
