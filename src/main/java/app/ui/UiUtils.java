package app.ui;

import com.google.android.gms.internal.measurement.DisplayUtils;

/** Dp to pixels and a colour at a share of full opacity, under the names the car picture, the slider and the maps call. */
public final class UiUtils {
    private UiUtils() {
    }

    public static float dp(int dp) {
        return DisplayUtils.dpToPx(dp);
    }

    /** The colour with its alpha set to {@code alpha} (0 to 1) of full opacity. */
    public static int withAlpha(int color, float alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, Math.round(alpha * 255f));
    }
}
