package helpers;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Set-up of the app's bottom-sheet dialogs. */
public final class DialogHelper {
    private DialogHelper() {
    }

    /**
     * Opens the sheet fully at once and lets a drag down close it without stopping half-way, so
     * the keyboard never covers a half-open sheet's input.
     */
    public static void setup(BottomSheetDialog dialog) {
        BottomSheetBehavior behavior = dialog.getBehavior();
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
