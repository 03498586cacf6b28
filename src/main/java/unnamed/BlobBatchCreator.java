package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.b;

public final class BlobBatchCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = b.a(parcel);
        long timestamp = 0;
        BlobRecord[] blobRecordArr = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (65535 & readInt) {
                case 2:
                    timestamp = b.e(parcel, readInt);
                    break;
                case 3:
                    // Entries are read with BlobRecord.CREATOR, so their layout must match
                    // BlobRecord.writeToParcel.
                    blobRecordArr = b.b(parcel, readInt, BlobRecord.CREATOR);
                    break;
                default:
                    b.b(parcel, readInt);
                    break;
            }
        }
        b.p(parcel, end);
        // Missing fields leave the timestamp at 0 and entries null, not an empty array.
        return new BlobBatch(timestamp, blobRecordArr);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BlobBatch[i];
    }
}
