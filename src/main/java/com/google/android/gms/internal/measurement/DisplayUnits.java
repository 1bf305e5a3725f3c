package com.google.android.gms.internal.measurement;

/** Converts density-independent pixels to pixels of the system display (see {@link i1_2#f}). */
public final class DisplayUnits {
    private DisplayUnits() {
    }

    public static int dpToPx(int dp) {
        return i1_2.f(dp);
    }
}
