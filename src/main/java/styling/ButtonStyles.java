package styling;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

/** The screens' button style hook (ButtonStyle.apply): the button's enabled state. */
public final class ButtonStyles {
    private ButtonStyles() {
    }

    public static void applyStyle(boolean enabled, BranotoButton button) {
        app.util.HashUtils.applyStyle(enabled, button);
    }
}
