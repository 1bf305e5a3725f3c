package app.registration.phone;

/**
 * Injection entry of CreatePhoneNumberFragment; the fragment component implements it.
 */
public interface CreatePhoneNumberFragmentInjector {
}
