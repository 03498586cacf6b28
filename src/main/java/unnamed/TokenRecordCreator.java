/*
 * Reads a TokenRecord back from a parcel, using field 2 as the token.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TokenRecordCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The field id sits in the low 16 bits of each header. Ids other than 2 are skipped
            // along with their data.
            switch (65535 & readInt) {
                case 2:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws if reading ran past end. A missing field 2 leaves the token null.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TokenRecord(str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TokenRecord[i];
    }
}
