package password;

import app.auth.registration.RegistrationAction;

/** A failed registration or password reset; the screen stays in its mode (0 registration, 1 reset). */
public final class ActionError extends RegistrationAction {
    public final int mode;

    public ActionError(int mode) {
        this.mode = mode;
    }
}
