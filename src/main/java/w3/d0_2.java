package w3;

import android.content.Context;

/**
 * Shrunk helper under this name: m is Hilt's fragment getContext() fix flag.
 */
public final class d0_2 {
    private d0_2() {
    }

    public static boolean m(Context context) {
        return NavUtils.m(context);
    }
}
