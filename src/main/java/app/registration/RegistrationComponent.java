package app.registration;

import app.auth.registration.CreatePasswordFragmentInjector;

/**
 * The fragment component's side of CreatePasswordFragmentInjector.
 */
public interface RegistrationComponent extends CreatePasswordFragmentInjector {
}
