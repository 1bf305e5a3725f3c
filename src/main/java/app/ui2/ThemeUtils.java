package app.ui2;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * Theme colour lookups of the tint tables, handed on to AppCompat's ThemeUtils, and the state sets
 * their colour lists are built from. The state sets are named by the slot the tint tables put them
 * in: STATE_ENABLED is the not-enabled set, STATE_DISABLED the pressed set, STATE_PRESSED and
 * STATE_FOCUSED the focused and checked sets, STATE_CHECKED the empty (default) set.
 */
public final class ThemeUtils {
    public static final int[] STATE_ENABLED = {-android.R.attr.state_enabled};
    public static final int[] STATE_DISABLED = {android.R.attr.state_pressed};
    public static final int[] STATE_PRESSED = {android.R.attr.state_focused};
    public static final int[] STATE_FOCUSED = {android.R.attr.state_checked};
    public static final int[] STATE_CHECKED = new int[0];

    private ThemeUtils() {
    }

    /** The theme's colour for attr. */
    public static int resolveThemeColor(Context context, int attr) {
        return androidx.appcompat.widget.ThemeUtils.getThemeAttrColor(context, attr);
    }

    /** The theme's colour for attr as shown disabled. */
    public static int resolveColor(Context context, int attr) {
        return androidx.appcompat.widget.ThemeUtils.getDisabledThemeAttrColor(context, attr);
    }

    /** The theme's colour list for attr, or null when the theme has none. */
    public static ColorStateList resolveColorStateList(Context context, int attr) {
        return androidx.appcompat.widget.ThemeUtils.getThemeAttrColorStateList(context, attr);
    }
}
