package app.appsecurity;

/**
 * The fragment component's side of AppSecurityFragmentInjector.
 */
public interface AppSecurityComponent extends appSecurity.AppSecurityFragmentInjector {
}
