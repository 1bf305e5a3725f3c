package androidx.fragment.app;

import android.os.Parcelable;

/**
 * The fragment library's BackStackRecordState (a saved back-stack entry) under its shrunk name.
 * The class itself is not public, so this hands its creator on to code outside the package.
 */
public final class b_2 {
    public static final Parcelable.Creator<? extends Parcelable> CREATOR = BackStackRecordState.CREATOR;

    private b_2() {
    }
}
