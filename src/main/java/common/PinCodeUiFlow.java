package common;

/**
 * What the PIN screen is doing: checking the stored PIN (Idle), setting a PIN after a password
 * login (Password) or changing the PIN (None).
 */
public abstract class PinCodeUiFlow {
    protected PinCodeUiFlow() {
    }
}
