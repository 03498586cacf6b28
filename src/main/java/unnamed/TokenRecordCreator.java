package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.b;

public final class TokenRecordCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = b.a(parcel);
        String str = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header select the field. Any id other than 2 takes the
            // default branch.
            switch (65535 & readInt) {
                case 2:
                    str = b.g(parcel, readInt);
                    break;
                default:
                    b.b(parcel, readInt);
                    break;
            }
        }
        b.p(parcel, end);
        // If id 2 never appears, the token stays null.
        return new TokenRecord(str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TokenRecord[i];
    }
}
