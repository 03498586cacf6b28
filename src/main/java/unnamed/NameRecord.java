/*
 * Parcelable wrapper for a single name string, written as safe-parcel field 2 and read back by
 * NameRecordCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class NameRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NameRecord> CREATOR = new NameRecordCreator();
    private final String name;

    public NameRecord(String name) {
        this.name = name;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // end is the header's start position, which finishObjectHeader uses to fill in the
        // object's length. A null name writes no field.
        int end = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, this.name, false);
        SafeParcelWriter.finishObjectHeader(dest, end);
    }
}
