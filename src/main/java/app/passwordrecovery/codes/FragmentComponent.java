package app.passwordrecovery.codes;

/**
 * Injection entry of PasswordRecoveryCodesFragment; the fragment component implements it.
 */
public interface FragmentComponent {
}
