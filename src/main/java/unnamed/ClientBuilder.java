package unnamed;

import android.content.Context;
import android.os.Looper;

final class ClientBuilder extends com.google.android.gms.common.api.a.b {

    @Override
    public final com.google.android.gms.common.api.a.f a(Context context, Looper looper,
            com.google.android.gms.common.internal.as clientSettings, Object obj,
            com.google.android.gms.common.api.e.b callbacks, com.google.android.gms.common.api.e.c failureListener) {
        // Builds a new client on every call. The obj argument is not passed on.
        return new com.google.android.gms.internal.uc(context, looper, clientSettings, callbacks, failureListener);
    }
}
