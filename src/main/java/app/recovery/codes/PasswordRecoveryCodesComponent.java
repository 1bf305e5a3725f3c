package app.recovery.codes;

import app.passwordrecovery.codes.FragmentComponent;

/**
 * The fragment component's side of FragmentComponent.
 */
public interface PasswordRecoveryCodesComponent extends FragmentComponent {
}
