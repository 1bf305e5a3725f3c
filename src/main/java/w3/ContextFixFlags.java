package w3;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt's fragment getContext() fix flag, under the name its caller imports.
 */
public final class ContextFixFlags {
    private ContextFixFlags() {
    }

    public static boolean isBaseContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
