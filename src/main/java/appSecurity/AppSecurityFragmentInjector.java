package appSecurity;

/**
 * Injection entry of AppSecurityFragment; the fragment component implements it.
 */
public interface AppSecurityFragmentInjector {
}
