package buttons;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

/** A screen whose payment button shows a loading state that the payment flow ends. */
public interface ButtonLoadingHost {
    /** Ends the loading state of button. */
    void stopButtonLoading(BranotoButton button);
}
