// Stand-in for a Google Play services client class (the client settings); Google Play services is
// the device's own service and serves no package under this name.
package com.google.android.gms.common.internal;

public class as {
}
