package app.auth.emailcode;

/**
 * Injection entry of EmailCodeFragment; the fragment component implements it.
 */
public interface EmailCodeFragmentInjector {
}
