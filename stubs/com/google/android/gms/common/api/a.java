// Stand-in for a Google Play services client class (an API with its client builder b and client
// type f); Google Play services is the device's own service and serves no package under this name.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.as;

public final class a {
    private a() {
    }

    public abstract static class b {
        public abstract f a(Context context, Looper looper, as clientSettings, Object options,
                e.b callbacks, e.c failureListener);
    }

    public interface f {
    }
}
