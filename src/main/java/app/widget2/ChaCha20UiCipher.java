package app.widget2;

import android.content.Context;

/**
 * The service row: alarm, anti-hijack or service mode.
 */
public final class ChaCha20UiCipher extends ChaCha20Cipher {
    public final WidgetServiceUi ui;

    public ChaCha20UiCipher(Context context, int widgetId, WidgetServiceUi ui) {
        super(context, widgetId);
        this.ui = ui;
    }
}
