package intents;

import android.content.Context;
import android.content.Intent;

/**
 * Opens one of the app's activities with a single int extra (e.g. account settings with its
 * "navigation" section).
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static void openActivity(Context context, Class<?> activityClass, String key, int value) {
        context.startActivity(new Intent(context, activityClass).putExtra(key, value));
    }
}
