package buttonutils;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

/** The screens' button style under the name the anti-hijack screen calls: see ButtonUtils. */
public final class ButtonStateUtils {
    private ButtonStateUtils() {
    }

    public static void applyState(boolean enabled, BranotoButton button) {
        ButtonUtils.setEnabledState(enabled, button);
    }
}
