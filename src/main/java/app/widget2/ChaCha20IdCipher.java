package app.widget2;

import android.content.Context;

/**
 * No signed-in session (or the device's subscription has ended): the onboarding asks to sign in
 * and opens the app.
 */
public final class ChaCha20IdCipher extends ChaCha20Cipher {
    public ChaCha20IdCipher(Context context, int widgetId) {
        super(context, widgetId);
    }

    /**
     * The last argument is not used.
     */
    public ChaCha20IdCipher(Context context, int widgetId, int flags) {
        super(context, widgetId);
    }
}
