package utils;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

/**
 * The screens' button style (their ButtonStyle.apply): the button's enabled state, as
 * {@link app.util.HashUtils#styleButton} sets it.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static void applyButtonState(boolean enabled, BranotoButton button) {
        app.util.HashUtils.styleButton(enabled, button);
    }

    public static void applyState(boolean enabled, BranotoButton button) {
        app.util.HashUtils.styleButton(enabled, button);
    }
}
