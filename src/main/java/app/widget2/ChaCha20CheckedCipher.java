package app.widget2;

import android.content.Context;

/**
 * No device is saved for the widget: the onboarding opens the app's widget list to choose one.
 */
public final class ChaCha20CheckedCipher extends ChaCha20Cipher {
    public ChaCha20CheckedCipher(Context context, int widgetId) {
        super(context, widgetId);
    }
}
