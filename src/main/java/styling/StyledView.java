package styling;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

/**
 * The screens' button style (their ButtonStyle.apply): the button's enabled state, as
 * {@link app.util.HashUtils#styleButton} sets it.
 */
public final class StyledView {
    private StyledView() {
    }

    public static void setState(boolean enabled, BranotoButton button) {
        app.util.HashUtils.styleButton(enabled, button);
    }
}
