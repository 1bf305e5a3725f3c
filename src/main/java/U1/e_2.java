package U1;

import android.content.Context;

import util.KeyboardUtils;

/**
 * Google Play services checks under their shrunk name: q tells whether Play services are usable
 * on this device.
 */
public final class e_2 {
    private e_2() {
    }

    public static boolean q(Context context) {
        return KeyboardUtils.isEnabled(context);
    }
}
