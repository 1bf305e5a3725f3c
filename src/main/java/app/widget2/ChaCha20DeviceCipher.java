package app.widget2;

import android.content.Context;

/**
 * The device's normal content: indicators, arm state and buttons.
 */
public final class ChaCha20DeviceCipher extends ChaCha20Cipher {
    public final BranotoWidgetUi ui;

    public ChaCha20DeviceCipher(Context context, int widgetId, BranotoWidgetUi ui) {
        super(context, widgetId);
        this.ui = ui;
    }
}
