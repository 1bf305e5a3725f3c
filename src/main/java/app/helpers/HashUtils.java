package app.helpers;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

/** Button helpers of the payment screens. */
public final class HashUtils {
    private HashUtils() {
    }

    /**
     * Ends the button's loading state and leaves it enabled or disabled. owner is the screen the
     * button belongs to (kept for the call form; the button alone carries the state).
     */
    public static void finishButtonLoading(Object owner, boolean enabled, BranotoButton button) {
        button.setLoading(false);
        button.setEnabled(enabled);
    }
}
