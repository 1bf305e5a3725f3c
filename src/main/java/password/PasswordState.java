package password;

/**
 * State of the create-password screen, as its state collector reads it: the idle state with the
 * screen's mode (ActionWithMode), a failed attempt (ActionError) or loading (NoArgsAction).
 */
public abstract class PasswordState {
}
