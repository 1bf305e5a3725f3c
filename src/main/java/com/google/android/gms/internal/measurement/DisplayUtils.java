package com.google.android.gms.internal.measurement;

import android.content.res.Resources;

/**
 * Converts dp to pixels with the system display's density.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
