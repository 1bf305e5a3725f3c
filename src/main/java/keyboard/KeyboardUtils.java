package keyboard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.WindowManager;

/** The soft keyboard of the screen a view's context belongs to. */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /** Asks the activity's window to keep the soft keyboard shown (for the field that just got focus). */
    public static void showKeyboard(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper && !(current instanceof Activity)) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        if (current instanceof Activity) {
            ((Activity) current).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }
}
