/*
 * Handles BiometricPrompt results on the PIN login screen by driving the fragment's
 * PinCodeLoginViewModel. Success and error both first reset the UI state with a compare-and-set
 * retry loop. On success, password and none flows, and idle flows while the model is busy or
 * disabled, pass the prompt's Cipher to encryptPinWithKey and go on. Otherwise an idle flow
 * decrypts the stored password with the cipher and logs in. A failed GCM tag clears stored
 * credentials, and any other failure sends a generic error event.
 */
package auth.pin;

import app.cache.SharedPool;
import app.device.commands.NoneError;
import common.PinCodeUiFlow;
import app.device.event.TextEvent;
import app.device.remote.SessionRepository;
import app.model.UserSecurityModel;
import app.net.tls.UiCompatUtils;
import app.pincode.PinCodeLoginViewModel;
import app.pincode.PinCodeUiFlowIdle;
import app.pincode.PinCodeUiFlowNone;
import app.pincode.PinCodeUiFlowPassword;
import app.pincode.PinCodeUiState;
import app.branoto.security.AppSecurityHelper;
import ua.branoto.auto.presentation.features.auth.login.pin.PinCodeLoginFragment;

import V4.Intrinsics;

import E5.NoWhenBranchException;

import text.StringUtils;

import distinct.GeozoneStateLiveData;
import distinct.MutableStateFlow;

import reporting.ErrorReporter;

import app.analytics.Analytics;

import util.ObjectUtils;

import android.util.Log;

import androidx.biometric.BiometricPrompt;

import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.SecretKey;

public final class PinBiometricCallback extends BiometricPrompt.AuthenticationCallback {

    /**
     * Each callback fetches the view model from this fragment again rather than keeping its own
     * reference.
     */
    public final PinCodeLoginFragment fragment;

    public PinBiometricCallback(PinCodeLoginFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * After the reset, mode 5 sends the error text as a TextEvent, mode 0 stops there, and any
     * other mode posts null to errorState.
     */
    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        Intrinsics.checkNotNullParameter("errString", errString);
        PinCodeLoginFragment fragment = this.fragment;
        String errStringString = errString.toString();
        fragment.getClass();
        Intrinsics.checkNotNullParameter("errString", errStringString);
        PinCodeLoginViewModel viewModel = fragment.getPinViewModel();
        SharedPool.pool.tag("PinCode");
        Analytics.log();
        MutableStateFlow uiState = viewModel.uiStateFlow;
        // compareAndSet fails if another writer changed the state between the read and the write;
        // the loop then rereads, so that update is not overwritten.
        while (true) {
            Object value = uiState.getValue();
            if (uiState.compareAndSet(value, PinCodeUiState.copy((PinCodeUiState) value, null, false, false, false, false, null, 63))) {
                break;
            }
        }
        int i = viewModel.mode;
        if (i == 5) {
            viewModel.sendEvent(new TextEvent(errStringString));
        } else {
            if (i == 0) {
                return;
            }
            viewModel.errorState.k(null);
        }
    }

    /**
     * Only logs a warning; no view model state changes here.
     */
    @Override
    public void onAuthenticationFailed() {
        Log.w(PinBiometricCallback.class.getSimpleName(), "Authentication failed for an unknown reason");
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Intrinsics.checkNotNullParameter("result", result);
        PinCodeLoginFragment fragment = this.fragment;
        fragment.getClass();
        PinCodeLoginViewModel viewModel = fragment.getPinViewModel();
        final Analytics analytics = SharedPool.pool;
        analytics.tag("PinCode");
        Analytics.log();
        MutableStateFlow uiState = viewModel.uiStateFlow;
        while (true) {
            Object value = uiState.getValue();
            if (uiState.compareAndSet(value, PinCodeUiState.copy((PinCodeUiState) value, null, false, false, false, false, null, 63))) {
                break;
            }
        }
        // Without a CryptoObject that holds a Cipher there is nothing to encrypt or decrypt with,
        // so success ends after the UI reset.
        BiometricPrompt.CryptoObject cipherHolder = result.getCryptoObject();
        if (cipherHolder == null) {
            return;
        }
        final Cipher cipher = cipherHolder.getCipher();
        if (cipher == null) {
            return;
        }
        GeozoneStateLiveData uiFlowState = viewModel.uiFlowState;
        final PinCodeUiFlow uiFlow = ((PinCodeUiState) uiFlowState.stateFlow.getValue()).uiFlow;
        // Both flows take the same path: they store the PIN with the cipher and then finish the
        // login.
        boolean is = (uiFlow instanceof PinCodeUiFlowPassword) || (uiFlow instanceof PinCodeUiFlowNone);
        final AppSecurityHelper securityHelper = viewModel.securityHelper;
        if (is) {
            // When auxiliary holds no SecretKey, the password and PIN are stored before the cipher
            // is used.
            if (((SecretKey) securityHelper.auxiliary) == null) {
                PinCodeUiFlow currentFlow = ((PinCodeUiState) uiFlowState.stateFlow.getValue()).uiFlow;
                PinCodeUiFlowPassword passwordFlow = currentFlow instanceof PinCodeUiFlowPassword ? (PinCodeUiFlowPassword) currentFlow : null;
                String password;
                // Uses the password held by a PinCodeUiFlowPassword; a PinCodeUiFlowNone flow, or
                // a null password there, falls back to viewModel.password.
                if (passwordFlow == null || (password = passwordFlow.password) == null) {
                    password = viewModel.password;
                }
                securityHelper.storePasswordWithPin(password, viewModel.pin);
            }

            securityHelper.encryptPinWithKey(cipher);
            // Mode 0 goes straight to home; any other mode reports success through loginSuccess.
            if (viewModel.mode == 0) {
                viewModel.proceedToHome();
                return;
            } else {
                viewModel.loginSuccess.k(Boolean.TRUE);
                return;
            }
        } else if (uiFlow instanceof PinCodeUiFlowIdle) {
            // A busy or disabled model stores the PIN the same way, then logs in with the password
            // it already holds instead of decrypting one.
            if (viewModel.isBusy || viewModel.isDisabled) {
                if (((SecretKey) securityHelper.auxiliary) == null) {
                    securityHelper.storePasswordWithPin(viewModel.password, viewModel.pin);
                }
                securityHelper.encryptPinWithKey(cipher);
                viewModel.loginWithPassword(viewModel.password);
                return;
            } else {
                analytics.tag("PinCode");
                Analytics.log();
                // Tells whether the password came from the stored encrypted credentials instead of the biometric key
                boolean isNewFlow = false;
                try {
                    String str;
                    // With biometrics enabled the cipher decrypts the password directly, and a
                    // null result ends the flow quietly. Otherwise the cipher decrypts the stored
                    // PIN, and that PIN then decrypts the stored password with AES-GCM.
                    if (securityHelper.isBiometricEnabled()) {
                        analytics.tag("PinCode");
                        Analytics.log();
                        str = securityHelper.decryptPassword(cipher);
                        if (str == null) {
                            return;
                        }
                    }
                    else {
                        final UserSecurityModel credentials = viewModel.credentials;
                        // Both the stored encrypted PIN and the password must be present; if
                        // either is missing, only the UI reset has happened.
                        if (!ObjectUtils.isNotNull(credentials != null ? credentials.pinCode : null)
                                || !ObjectUtils.isNotNull(credentials != null ? credentials.password : null)) {
                            return;
                        }
                        analytics.tag("PinCode");
                        Analytics.log();
                        isNewFlow = true;
                        Intrinsics.checkNotNull(credentials);
                        EncryptedMessage encryptedMessage = credentials.pinCode;
                        Intrinsics.checkNotNull(encryptedMessage);
                        byte[] bArr = encryptedMessage.cipherText;
                        Intrinsics.checkNotNull(bArr);
                        viewModel.pin = UiCompatUtils.decryptToString(bArr, cipher);
                        EncryptedMessage encryptedMessage2 = credentials.password;
                        Intrinsics.checkNotNull(encryptedMessage2);
                        str = UiCompatUtils.decryptAesGcm(encryptedMessage2, viewModel.pin);
                    }
                    viewModel.password = str;
                    // With stored credentials and a non-blank PIN, the password is saved with the
                    // PIN if PIN storage is off, and the state's fifth flag is set instead of
                    // logging in. If that throws, the error is reported and control falls through
                    // to the password login below.
                    if (isNewFlow && !StringUtils.isBlank(viewModel.pin)) {
                        try {
                            if (!securityHelper.isPinEnabled()) {
                                analytics.tag("PinCode");
                                Analytics.log();
                                securityHelper.storePasswordWithPin(viewModel.password, viewModel.pin);
                            }
                            while (true) {
                                Object value2 = uiState.getValue();
                                if (uiState.compareAndSet(value2, PinCodeUiState.copy((PinCodeUiState) value2, null, false, false, false, true, null, 95))) {
                                    break;
                                }
                            }
                            return;
                        } catch (Exception e) {
                            ErrorReporter.getInstance().report(new NoWhenBranchException("PinCode overrideWithNewFlow " + e.getLocalizedMessage()));
                        }
                    }
                    // Reached on the biometric path, or when the stored-credentials path has a
                    // blank PIN or its update failed.
                    viewModel.loginWithPassword(viewModel.password);
                } catch (AEADBadTagException e) {
                    ErrorReporter.getInstance().report(new NoWhenBranchException("PinCode decryptAndLogin: " + isNewFlow + " AEADBadTagException: " + e.getLocalizedMessage()));
                    SharedPool.pool.tag("PinCode");
                    e.getLocalizedMessage();
                    Analytics.log();
                    // With biometrics enabled only the PIN is cleared. Otherwise the keystore key,
                    // the saved password and PIN, and the logged-in flag are removed, and a logout
                    // event is posted.
                    if (securityHelper.isBiometricEnabled()) {
                        securityHelper.clearPin();
                    } else {
                        UiCompatUtils.deleteKeystoreKey();
                        ((SessionRepository) viewModel.passwordStore.repository).getPreferences().sharedPreferences.edit().putString("password", null).apply();
                        ((SessionRepository) viewModel.pinStore.repository).getPreferences().sharedPreferences.edit().putString("pin_code", null).apply();
                        ((SessionRepository) viewModel.sessionStore.repository).getPreferences().sharedPreferences.edit().putBoolean("is_user_logged_in", false).apply();
                        viewModel.logoutEvent.k(Boolean.TRUE);
                    }
                } catch (Exception e) {
                    // Any other failure is reported and surfaced as the generic NoneError event,
                    // and stored data is left as it was.
                    ErrorReporter.getInstance().report(new NoWhenBranchException("PinCode decryptAndLogin " + e.getLocalizedMessage()));
                    SharedPool.pool.tag("PinCode");
                    e.getLocalizedMessage();
                    Analytics.log();
                    viewModel.sendEvent(NoneError.INSTANCE);
                }
            }
        }
    }

}
