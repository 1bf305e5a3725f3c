package buttonstate;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

/** Same as {@link ButtonStates}, under the name the sharing screens import. */
public final class ButtonStateHelper {
    private ButtonStateHelper() {
    }

    public static void update(boolean enabled, BranotoButton button) {
        ButtonStates.update(enabled, button);
    }
}
