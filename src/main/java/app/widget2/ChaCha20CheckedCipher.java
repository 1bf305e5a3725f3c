package app.widget2;

import android.content.Context;

/**
 * No device is saved for the widget: the onboarding opens the app's widget list to choose one.
 */
public final class ChaCha20CheckedCipher extends ChaCha20Cipher {
    public ChaCha20CheckedCipher(Context context, int widgetId) {
        super(context, widgetId);
    }

    /**
     * A missing widget id is drawn as id 0, AppWidgetManager.INVALID_APPWIDGET_ID.
     */
    public ChaCha20CheckedCipher(Context context, Integer widgetId) {
        super(context, widgetId != null ? widgetId : 0);
    }
}
