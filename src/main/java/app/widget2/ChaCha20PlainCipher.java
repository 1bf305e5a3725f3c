package app.widget2;

import android.content.Context;

/**
 * The device state could not be loaded and none is cached: only the onboarding frame shows.
 */
public final class ChaCha20PlainCipher extends ChaCha20Cipher {
    public ChaCha20PlainCipher(Context context, int widgetId) {
        super(context, widgetId);
    }
}
