package unnamed;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.e;
import com.google.android.gms.common.internal.as;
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
        as settings = new as();
        e.b callbacks = new e.b() {
        };
        e.c failureListener = new e.c() {
        };
        ClientBuilder builder = new ClientBuilder();
        uc client = (uc) builder.a(context, Looper.getMainLooper(), settings, "options", callbacks, failureListener);
        assertSame(context, client.context);
        assertSame(Looper.getMainLooper(), client.looper);
        assertSame(settings, client.clientSettings);
        assertSame(callbacks, client.callbacks);
        assertSame(failureListener, client.failureListener);
        assertNotSame(client, builder.a(context, Looper.getMainLooper(), settings, "options", callbacks, failureListener));
    }
}
