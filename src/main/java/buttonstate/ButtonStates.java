package buttonstate;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

/** A screen's main button switched on or off (the screens' ButtonStyle hook), under the names they import. */
public final class ButtonStates {
    private ButtonStates() {
    }

    public static void setState(boolean enabled, BranotoButton button) {
        app.util.HashUtils.applyStyle(enabled, button);
    }

    public static void update(boolean enabled, BranotoButton button) {
        app.util.HashUtils.applyStyle(enabled, button);
    }
}
