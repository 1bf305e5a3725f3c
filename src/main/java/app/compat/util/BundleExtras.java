/*
 * Stores an IBinder in a Bundle under a key; only the bundle and key are checked through
 * Intrinsics, and the binder is passed on unchecked.
 */
package app.compat.util;

import android.os.Bundle;
import android.os.IBinder;

import V4.Intrinsics;

public abstract class BundleExtras {
    public static final void putBinder(Bundle bundle, String key, IBinder value) {
        Intrinsics.checkNotNullParameter("bundle", bundle);
        Intrinsics.checkNotNullParameter("key", key);
        bundle.putBinder(key, value);
    }
}
