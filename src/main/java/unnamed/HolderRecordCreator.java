/*
 * Reconstructs a HolderRecord from a parcel, reading the title and the nested DataHolder by field
 * id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class HolderRecordCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        DataHolder dataHolder = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        // Reads tagged fields until the object's end. The id in the low 16 bits selects the field,
        // so their order in the parcel does not matter.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (65535 & readInt) {
                case 2:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    // The nested object is built through DataHolder.CREATOR. If id 3 never
                    // appears, the record gets a null holder.
                    dataHolder = SafeParcelReader.createParcelable(parcel, readInt, DataHolder.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new HolderRecord(str, dataHolder);
    }

    @Override
    public final Object[] newArray(int i) {
        return new HolderRecord[i];
    }
}
