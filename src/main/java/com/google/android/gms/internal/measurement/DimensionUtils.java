package com.google.android.gms.internal.measurement;

/**
 * dp to pixels for the code-entry views, under the name they import; see DisplayUtils.
 */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static int toPx(int dp) {
        return DisplayUtils.dpToPx(dp);
    }
}
