/*
 * Parcelable carrying a title string and a Play services DataHolder, written as safe-parcel fields
 * 2 and 3 and rebuilt by HolderRecordCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class HolderRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<HolderRecord> CREATOR = new HolderRecordCreator();
    private DataHolder holder;
    private String title;

    public HolderRecord(String title, DataHolder holder) {
        this.title = title;
        this.holder = holder;
    }

    public String getTitle() {
        return this.title;
    }

    public DataHolder getHolder() {
        return this.holder;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Despite its name, end holds the header's start position, which finishObjectHeader uses
        // to write the size.
        int end = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, getTitle(), false);
        // The DataHolder is written as a nested parcelable with the caller's flags. A null holder
        // writes no field.
        SafeParcelWriter.writeParcelable(dest, 3, getHolder(), flags, false);
        SafeParcelWriter.finishObjectHeader(dest, end);
    }
}
