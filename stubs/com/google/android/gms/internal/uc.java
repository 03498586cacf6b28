// Stand-in for a Google Play services client class: a plain client that keeps what it is built
// with; Google Play services is the device's own service and serves no package under this name.
package com.google.android.gms.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.a;
import com.google.android.gms.common.api.e;
import com.google.android.gms.common.internal.as;

public class uc implements a.f {
    public final Context context;
    public final Looper looper;
    public final as clientSettings;
    public final e.b callbacks;
    public final e.c failureListener;

    public uc(Context context, Looper looper, as clientSettings, e.b callbacks, e.c failureListener) {
        this.context = context;
        this.looper = looper;
        this.clientSettings = clientSettings;
        this.callbacks = callbacks;
        this.failureListener = failureListener;
    }
}
