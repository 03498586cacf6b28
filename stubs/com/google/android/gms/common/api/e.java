// Stand-in for a Google Play services client class (the API client's connection callbacks b
// and failure listener c); Google Play services is the device's own service and serves no package
// under this name.
package com.google.android.gms.common.api;

public abstract class e {
    public interface b {
    }

    public interface c {
    }
}
