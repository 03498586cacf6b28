package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a;
import com.google.android.gms.common.internal.safeparcel.d;

public final class BlobBatch extends a {
    public static final Parcelable.Creator<BlobBatch> CREATOR = new BlobBatchCreator();
    public final BlobRecord[] entries;
    public final long timestamp;

    public BlobBatch(long timestamp, BlobRecord[] blobRecords) {
        this.timestamp = timestamp;
        this.entries = blobRecords;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = d.a(parcel);
        // Field 2 is the timestamp and field 3 the entry array. The parcel flags parameter i is
        // passed on with the array.
        d.a(parcel, 2, this.timestamp);
        d.a(parcel, 3, this.entries, i, false);
        d.a(parcel, start);
    }
}
