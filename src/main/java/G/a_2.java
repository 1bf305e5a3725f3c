package G;

import androidx.core.graphics.ColorUtils;

/** ColorUtils under its shrunk name: e sets a colour's alpha (0 to 255). */
public final class a_2 {
    private a_2() {
    }

    public static int e(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
