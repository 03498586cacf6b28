/*
 * Parcelable carrying one token string as safe-parcel field 2, paired with TokenRecordCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TokenRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TokenRecord> CREATOR = new TokenRecordCreator();
    private final String token;

    public TokenRecord(String token) {
        this.token = token;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // end is the header's start position, where finishObjectHeader writes the length. With
        // false, a null token writes no field.
        int end = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, this.token, false);
        SafeParcelWriter.finishObjectHeader(dest, end);
    }
}
