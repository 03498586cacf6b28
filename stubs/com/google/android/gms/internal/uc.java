// Stand-in for a Google Play services internal client: a plain client that keeps what it is built with and
// names no service; Google Play services is the device's own service and serves no class under this name.
package com.google.android.gms.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public class uc extends GmsClient<IInterface> {
    public final ClientSettings clientSettings;
    public final GoogleApiClient.ConnectionCallbacks callbacks;
    public final GoogleApiClient.OnConnectionFailedListener failureListener;

    public uc(Context context, Looper looper, ClientSettings clientSettings,
            GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failureListener) {
        super(context, looper, 0, clientSettings, callbacks, failureListener);
        this.clientSettings = clientSettings;
        this.callbacks = callbacks;
        this.failureListener = failureListener;
    }

    @Override
    protected String getStartServiceAction() {
        return "";
    }

    @Override
    protected String getServiceDescriptor() {
        return "";
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return null;
    }
}
