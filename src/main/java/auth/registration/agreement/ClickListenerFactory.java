package auth.registration.agreement;

/**
 * Injection entry of AgreementFragment; the fragment component implements it.
 */
public interface ClickListenerFactory {
}
