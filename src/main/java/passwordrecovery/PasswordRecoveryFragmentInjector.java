package passwordrecovery;

/**
 * Injection entry of PasswordRecoveryCredentialsFragment; the fragment component implements it.
 */
public interface PasswordRecoveryFragmentInjector {
}
