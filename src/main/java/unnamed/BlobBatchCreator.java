/*
 * Rebuilds a BlobBatch from a parcel by reading tagged fields up to the object's end, in whatever
 * order they appear.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BlobBatchCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long timestamp = 0;
        BlobRecord[] blobRecordArr = null;
        // Each field header carries its id in the low 16 bits. Ids other than 2 and 3 are skipped,
        // and a missing field leaves timestamp at 0 or the array null.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (65535 & readInt) {
                case 2:
                    timestamp = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 3:
                    blobRecordArr = SafeParcelReader.createTypedArray(parcel, readInt, BlobRecord.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws if the reads ran past the end recorded in the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BlobBatch(timestamp, blobRecordArr);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BlobBatch[i];
    }
}
