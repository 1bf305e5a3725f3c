package app.recovery;

import passwordrecovery.PasswordRecoveryFragmentInjector;

/**
 * The fragment component's side of PasswordRecoveryFragmentInjector.
 */
public interface PasswordRecoveryComponent extends PasswordRecoveryFragmentInjector {
}
