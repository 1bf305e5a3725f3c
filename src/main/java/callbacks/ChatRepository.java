package callbacks;

import app.pincode.PinCodeLoginViewModel;

import keyboard.PinCodeCallback;

import ua.branoto.auto.presentation.features.auth.login.pin.PinCodeLoginFragment;

/**
 * The PIN keyboard's callback; kind 8 is the PIN screen (owner is PinCodeLoginFragment): backspace
 * drops the last typed digit, a long press drops them all, and the fingerprint key opens the
 * biometric prompt.
 */
public final class ChatRepository implements PinCodeCallback {
    public final int kind;
    public final Object owner;

    public ChatRepository(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    private PinCodeLoginViewModel pinViewModel() {
        return ((PinCodeLoginFragment) this.owner).getPinViewModel();
    }

    @Override
    public void onBackspace() {
        PinCodeLoginViewModel viewModel = pinViewModel();
        String pin = viewModel.pin;
        if (!pin.isEmpty()) {
            viewModel.pin = pin.substring(0, pin.length() - 1);
        }
    }

    @Override
    public void onClear() {
        pinViewModel().pin = "";
    }

    @Override
    public void onFingerprint() {
        pinViewModel().startBiometricAuth();
    }
}
