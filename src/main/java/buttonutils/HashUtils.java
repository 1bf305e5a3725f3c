package buttonutils;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

/**
 * The screens' button style (their ButtonStyle.apply): the button's enabled state, as
 * {@link app.util.HashUtils#styleButton} sets it.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static void setButtonLoading(boolean enabled, BranotoButton button) {
        app.util.HashUtils.styleButton(enabled, button);
    }
}
