package app.auth.registration;

/**
 * A stateless registration action, shared through its single instance field.
 */
public final class NoArgsAction extends RegistrationAction {
    public static final NoArgsAction instance = new NoArgsAction();
}
