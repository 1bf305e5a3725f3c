package contextfix;

import android.content.Context;

/** Hilt's fragment getContext() fix flag, under the name the Hilt fragment bases use. */
public final class ContextFixFlags {
    private ContextFixFlags() {
    }

    /** Whether the app turned Hilt's fragment getContext() fix off (read from the application). */
    public static boolean isDisabled(Context context) {
        return w3.d0_2.m(context);
    }
}
