// Stand-in for a Google Play services client class (the base of its safe-parcel records); Google Play
// services is the device's own service and serves no package under this name.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public abstract class a implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
