package androidx.fragment.app;

import android.os.Parcelable;

/**
 * The fragment library's BackStackState (a saved named back stack) under its shrunk name. The
 * class itself is not public, so this hands its creator on to code outside the package.
 */
public final class c {
    public static final Parcelable.Creator<? extends Parcelable> CREATOR = BackStackState.CREATOR;

    private c() {
    }
}
