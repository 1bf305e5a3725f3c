/*
 * Stores a Size or SizeF in a Bundle under a key. Each helper checks the bundle and key through
 * Intrinsics, then calls the matching Bundle put method with the value unchecked.
 */
package app.compat.util;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

import V4.Intrinsics;

public abstract class BundleSizeExtras {
    public static final void putSize(Bundle bundle, String key, Size value) {
        Intrinsics.checkNotNullParameter("bundle", bundle);
        Intrinsics.checkNotNullParameter("key", key);
        bundle.putSize(key, value);
    }

    public static final void putSizeF(Bundle bundle, String key, SizeF value) {
        Intrinsics.checkNotNullParameter("bundle", bundle);
        Intrinsics.checkNotNullParameter("key", key);
        bundle.putSizeF(key, value);
    }
}
