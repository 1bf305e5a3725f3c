package app.auth.registration;

/**
 * A registration action that carries only an integer mode, fixed at construction.
 */
public final class ActionWithMode extends RegistrationAction {
    public final int mode;

    public ActionWithMode(int i) {
        this.mode = i;
    }
}
