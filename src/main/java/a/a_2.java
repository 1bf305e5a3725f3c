package a;

import dagger.hilt.internal.Preconditions;

/**
 * Hilt's precondition checks under their shrunk name: c throws IllegalStateException with the
 * message when the condition does not hold.
 */
public final class a_2 {
    private a_2() {
    }

    public static void c(boolean condition, String message) {
        Preconditions.checkState(condition, message);
    }

    /**
     * Opens a bottom sheet dialog fully: it shows expanded and skips the collapsed state, so a
     * sheet with an input field is not half hidden behind the keyboard.
     */
    public static void p(com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        com.google.android.material.bottomsheet.BottomSheetBehavior<?> behavior = dialog.getBehavior();
        behavior.setSkipCollapsed(true);
        behavior.setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
    }
}
