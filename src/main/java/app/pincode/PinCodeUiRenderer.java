package app.pincode;

import android.content.Context;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import auth.pin.PinBiometricCallback;

import databinding.PinCodeLoginBinding;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.auth.login.pin.PinCodeLoginFragment;

/**
 * Shows a PinCodeUiState on the PIN screen: the keyboard's biometric key, the keyboard locked
 * while a sign-in runs, the biometric prompt the state asks for (its outcome goes to
 * PinBiometricCallback) and the question whether to sign in with biometrics from now on (the
 * answer goes to PinCodeToggleHandler kind 1).
 */
public final class PinCodeUiRenderer {
    private PinCodeUiRenderer() {
    }

    public static void render(PinCodeLoginFragment fragment, PinCodeUiState state) {
        PinCodeLoginBinding binding = (PinCodeLoginBinding) fragment.binding;
        if (binding == null) {
            return;
        }
        binding.vPinKeyboard.setBiometricVisible(state.isBiometricVisible);
        binding.vPinKeyboard.setEnabled(!state.isLoading);
        Context context = fragment.requireContext();
        if (state.showBiometric != null) {
            BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                    .setTitle(context.getString(R.string.pin_biometric_title))
                    .setNegativeButtonText(context.getString(R.string.pin_biometric_use_pin))
                    .build();
            BiometricPrompt prompt = new BiometricPrompt(fragment, ContextCompat.getMainExecutor(context), new PinBiometricCallback(fragment));
            prompt.authenticate(promptInfo, state.showBiometric.cryptoObject);
        }
        if (state.askBiometric || state.askNewBiometric) {
            // The question is asked once: the flags are cleared before the dialog shows.
            PinCodeLoginViewModel viewModel = fragment.getPinViewModel();
            Object value;
            do {
                value = viewModel.uiState.getValue();
            } while (!viewModel.uiState.compareAndSet(value, PinCodeUiState.copy((PinCodeUiState) value, null, false, false, false, false, null, 79)));
            PinCodeToggleHandler answer = new PinCodeToggleHandler(fragment, 1);
            new MaterialAlertDialogBuilder(context)
                    .setTitle(R.string.pin_biometric_question)
                    .setPositiveButton(R.string.pin_biometric_yes, (dialog, which) -> answer.invoke(Boolean.TRUE))
                    .setNegativeButton(R.string.pin_biometric_no, (dialog, which) -> answer.invoke(Boolean.FALSE))
                    .setCancelable(false)
                    .show();
        }
    }
}
