// Stand-in for a Google Play services client class (a call's result); Google Play services is the
// device's own service and serves no package under this name.
package com.google.android.gms.common.api;

public interface i {
}
