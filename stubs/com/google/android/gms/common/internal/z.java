// Stand-in for a Google Play services client class (its precondition checks); Google Play
// services is the device's own service and serves no package under this name.
package com.google.android.gms.common.internal;

public final class z {
    private z() {
    }

    public static void a(boolean expression, Object message) {
        if (!expression) throw new IllegalStateException(String.valueOf(message));
    }

    public static void a(Object reference, Object message) {
        if (reference == null) throw new NullPointerException(String.valueOf(message));
    }
}
