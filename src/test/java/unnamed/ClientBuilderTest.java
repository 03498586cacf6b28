/*
 * Checks that ClientBuilder.buildClient passes each argument through unchanged to the client it
 * builds, and that it builds a new client on every call.
 */
package unnamed;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.uc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClientBuilderTest {

    @Test
    public void buildsANewClientFromWhatItIsGiven() {
        Context context = RuntimeEnvironment.getApplication();
        ClientSettings settings = ClientSettings.createDefault(context);
        // These callbacks are empty because only their identity is checked.
        GoogleApiClient.ConnectionCallbacks callbacks = new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle connectionHint) {
            }

            @Override
            public void onConnectionSuspended(int cause) {
            }
        };
        GoogleApiClient.OnConnectionFailedListener failureListener = new GoogleApiClient.OnConnectionFailedListener() {
            @Override
            public void onConnectionFailed(ConnectionResult result) {
            }
        };
        ClientBuilder builder = new ClientBuilder();
        // The result is cast to uc to read back its stored fields; the options string is passed
        // but never checked.
        uc client = (uc) builder.buildClient(context, Looper.getMainLooper(), settings, "options", callbacks, failureListener);
        // assertSame checks identity, so the builder must hold these very objects.
        assertSame(context, client.getContext());
        assertSame(Looper.getMainLooper(), client.getLooper());
        assertSame(settings, client.clientSettings);
        assertSame(callbacks, client.callbacks);
        assertSame(failureListener, client.failureListener);
        // A second call with the same arguments returns a different object, so nothing is cached
        // between calls.
        assertNotSame(client, builder.buildClient(context, Looper.getMainLooper(), settings, "options", callbacks, failureListener));
    }
}
