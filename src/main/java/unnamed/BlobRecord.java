/*
 * Parcelable holding a label, a byte payload and an int of flags, serialized as safe-parcel fields
 * 2, 3 and 4 for BlobRecordCreator to read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class BlobRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BlobRecord> CREATOR = new BlobRecordCreator();
    public final int flags;
    public final String label;
    public final byte[] payload;

    public BlobRecord(String label, byte[] payload, int flags) {
        this.label = label;
        this.payload = payload;
        this.flags = flags;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 2, label, false);
        SafeParcelWriter.writeByteArray(out, 3, payload, false);
        // The stored value has to be written through this.flags, because the method parameter
        // named flags shadows the field.
        SafeParcelWriter.writeInt(out, 4, this.flags);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
