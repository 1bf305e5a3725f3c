package androidx.fragment.app;

import android.os.Parcelable;

/**
 * The fragment library's FragmentState (one fragment's saved state) under its shrunk name. The
 * class itself is not public, so this hands its creator on to code outside the package.
 */
public final class Q_2 {
    public static final Parcelable.Creator<? extends Parcelable> CREATOR = FragmentState.CREATOR;

    private Q_2() {
    }
}
