package com.google.android.gms.internal.measurement;

/** Shrunk name the screens call for dp to pixel conversion; hands on to DisplayUtils. */
public final class i1_2 {
    private i1_2() {
    }

    public static int f(int dp) {
        return DisplayUtils.dpToPx(dp);
    }
}
