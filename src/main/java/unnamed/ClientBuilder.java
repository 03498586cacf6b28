/*
 * Supplies the client object for a Google Play services Api: buildClient hands the context,
 * looper, client settings and both connection callbacks to the uc constructor, and does not pass
 * on the options argument.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class ClientBuilder extends com.google.android.gms.common.api.Api.AbstractClientBuilder {

    @Override
    public final com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper,
            com.google.android.gms.common.internal.ClientSettings clientSettings, Object obj,
            com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks callbacks,
            com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener failureListener) {
        return new com.google.android.gms.internal.uc(context, looper, clientSettings, callbacks, failureListener);
    }
}
