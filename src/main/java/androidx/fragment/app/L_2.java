package androidx.fragment.app;

import android.os.Parcelable;

/**
 * The fragment library's FragmentManagerState (a fragment manager's saved state) under its shrunk
 * name. The class itself is not public, so this hands its creator on to code outside the package.
 */
public final class L_2 {
    public static final Parcelable.Creator<? extends Parcelable> CREATOR = FragmentManagerState.CREATOR;

    private L_2() {
    }
}
