package hashing;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

/** A screen's main button switched on or off, under the name the email and recovery screens import. */
public final class HashUtils {
    private HashUtils() {
    }

    public static void setLoading(boolean enabled, BranotoButton button) {
        app.util.HashUtils.applyStyle(enabled, button);
    }

    public static void styleButton(boolean enabled, BranotoButton button) {
        app.util.HashUtils.applyStyle(enabled, button);
    }

    /** A data class's running hash with one more String field (app.util.HashUtils.combineHash). */
    public static int combineHash(int acc, int multiplier, String value) {
        return app.util.HashUtils.combineHash(acc, multiplier, value);
    }

    /** Whether the navigation arguments bundle holds key (app.util.HashUtils.containsArgument). */
    public static boolean hasKey(android.os.Bundle bundle, String paramName, Class<?> argsClass, String key) {
        return app.util.HashUtils.containsArgument(bundle, paramName, argsClass, key);
    }
}
