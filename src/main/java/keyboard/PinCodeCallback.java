package keyboard;

/**
 * What the PIN keyboard hands to its screen besides the digits it keeps itself: the backspace key,
 * a long press on it, and the fingerprint key.
 */
public interface PinCodeCallback {
    void onBackspace();

    void onClear();

    void onFingerprint();
}
