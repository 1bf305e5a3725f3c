package fragments;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Hilt's fragment getContext() fix flag, under the name the delete-device screen's Hilt base imports. */
public final class ContextFixFlags {
    private ContextFixFlags() {
    }

    /** Whether the app turned Hilt's fragment getContext() fix off. */
    public static boolean isFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
