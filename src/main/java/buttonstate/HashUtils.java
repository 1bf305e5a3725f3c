package buttonstate;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

/** Same as {@link ButtonStates}, under the name the recovery codes screen imports. */
public final class HashUtils {
    private HashUtils() {
    }

    public static void applyState(boolean enabled, BranotoButton button) {
        ButtonStates.setState(enabled, button);
    }
}
