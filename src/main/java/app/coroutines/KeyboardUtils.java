/*
 * Unwraps a Context to its Activity and asks the input method service to hide the soft keyboard
 * for that activity's window; a context chain that reaches no Activity is ignored.
 */
package app.coroutines;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft-keyboard helper under the name its caller imports.
 */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /** Hides the soft keyboard of the activity behind context, if it shows one. */
    public static void hideKeyboard(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper && !(current instanceof Activity)) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        if (!(current instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) current;
        View focused = activity.getCurrentFocus();
        // With no focused view, the decor view still supplies this window's token, so the keyboard
        // can be hidden even after focus has been cleared.
        View target = focused != null ? focused : activity.getWindow().getDecorView();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }
}
