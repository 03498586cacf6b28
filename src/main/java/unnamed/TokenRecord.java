package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a;
import com.google.android.gms.common.internal.safeparcel.d;

public final class TokenRecord extends a {
    public static final Parcelable.Creator<TokenRecord> CREATOR = new TokenRecordCreator();
    private final String token;

    public TokenRecord(String token) {
        this.token = token;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int end = d.a(dest);
        // The token is field 2, the only id TokenRecordCreator reads into the record.
        d.a(dest, 2, this.token, false);
        d.a(dest, end);
    }
}
