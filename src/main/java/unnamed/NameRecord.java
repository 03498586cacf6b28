package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a;
import com.google.android.gms.common.internal.safeparcel.d;

public final class NameRecord extends a {
    public static final Parcelable.Creator<NameRecord> CREATOR = new NameRecordCreator();
    private final String name;

    public NameRecord(String name) {
        this.name = name;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int end = d.a(dest);
        // The name is field 2, the only id NameRecordCreator reads back.
        d.a(dest, 2, this.name, false);
        d.a(dest, end);
    }
}
