/*
 * Parcelable pair of a timestamp and an array of BlobRecord, written in the safe-parcel format
 * that BlobBatchCreator reads back by field id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BlobBatch extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BlobBatch> CREATOR = new BlobBatchCreator();
    public final BlobRecord[] entries;
    public final long timestamp;

    public BlobBatch(long timestamp, BlobRecord[] blobRecords) {
        this.timestamp = timestamp;
        this.entries = blobRecords;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The start position is kept so finishObjectHeader can fill in the total size. Field ids 2
        // and 3 must match the creator, and with false a null array writes no field.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 2, this.timestamp);
        SafeParcelWriter.writeTypedArray(parcel, 3, this.entries, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
