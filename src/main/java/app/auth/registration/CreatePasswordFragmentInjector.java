package app.auth.registration;

/**
 * Injection entry of CreatePasswordFragment; the fragment component implements it.
 */
public interface CreatePasswordFragmentInjector {
}
