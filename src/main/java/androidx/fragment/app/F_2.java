package androidx.fragment.app;

import android.os.Parcelable;

/**
 * The fragment library's FragmentManager.LaunchedFragmentInfo (who launched a request, and its
 * code) under its shrunk name. The class itself is not public, so this hands its creator on to
 * code outside the package.
 */
public final class F_2 {
    public static final Parcelable.Creator<? extends Parcelable> CREATOR = FragmentManager.LaunchedFragmentInfo.CREATOR;

    private F_2() {
    }
}
