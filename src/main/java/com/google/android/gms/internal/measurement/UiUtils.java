package com.google.android.gms.internal.measurement;

/** Dp to pixels and a colour at a share of full opacity, under the names the car picture calls. */
public final class UiUtils {
    private UiUtils() {
    }

    public static float dp(int dp) {
        return DisplayUtils.dpToPx(dp);
    }

    public static int withAlpha(int color, float alpha) {
        return i1_2.a(color, alpha);
    }
}
