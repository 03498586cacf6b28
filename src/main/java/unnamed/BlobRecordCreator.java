/*
 * Reads a BlobRecord back from a parcel, matching the ids that BlobRecord.writeToParcel writes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BlobRecordCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        byte[] payload = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        String str = null;
        // Loops over field headers until the end position. The low 16 bits pick the field, so the
        // string, bytes and int may arrive in any order.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (65535 & readInt) {
                case 2:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    payload = SafeParcelReader.createByteArray(parcel, readInt);
                    break;
                case 4:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                // Unknown ids are stepped over, so a parcel with extra fields still reads. Absent
                // fields leave a null label, a null payload or flags of 0.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BlobRecord(str, payload, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BlobRecord[i];
    }
}
