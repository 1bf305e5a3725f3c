package app.auth.registration;

/**
 * UI state of the create-password screen: ActionWithMode or NoArgsAction.
 */
public abstract class RegistrationAction extends password.PasswordState {
}
