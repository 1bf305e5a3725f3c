package app.pincode;

import android.app.Application;
import android.util.Base64;

import androidx.biometric.BiometricPrompt;
import androidx.lifecycle.E_2;
import androidx.lifecycle.ViewModelKt;

import java.security.Key;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

import app.analytics.Analytics;
import app.branoto.security.AppSecurityHelper;
import app.cache.SharedPool;
import app.coroutines.BuildersKt;
import app.coroutines.steps.EmptyModel;
import app.device.commands.NoneError;
import app.device.event.DeviceEvent;
import app.device.remote.SessionRepository;
import app.di.ComponentHolder;
import app.model.UserSecurityModel;
import app.request.RequestExecutor;
import app.session.DeviceInitUseCase;
import app.session.LoginAndSetTimezoneUseCase;

import auth.BasePinCodeViewModel;
import auth.pin.EncryptedMessage;

import distinct.GeozoneStateLiveData;
import distinct.SharedFlowKt;

import ui.compat.PreferencesStorage;

/**
 * View model of the PIN screen (PinCodeLoginFragment). The PIN unlocks the password kept
 * encrypted on the device (AppSecurityHelper); the password then signs in as on the password
 * screen. Biometrics, when enabled, unwrap the PIN key instead of typing the PIN.
 * <p>
 * mode comes from the screen's arguments (-1 until the screen applies them): 0 sign-in after
 * biometrics goes straight home, 1 the PIN is created for a signed-in user (None flow), 2 the PIN
 * is created after the first password sign-in, 5 the password is asked again (the screen ends with
 * statusEvent). The UI state (PinCodeUiState) is one state flow under the several names the
 * screen's parts read it by.
 */
public final class PinCodeLoginViewModel extends BasePinCodeViewModel {
    public final RequestExecutor passwordStore;
    public final RequestExecutor pinStore;
    public final RequestExecutor sessionStore;
    public final RequestExecutor settingsStore;
    public final LoginAndSetTimezoneUseCase loginAndSetTimezoneUseCase;
    public final AppSecurityHelper securityHelper;
    /** The same helper: the biometric settings are kept by it. */
    public final AppSecurityHelper biometricSettings;
    public final Analytics analyticsTracker = SharedPool.pool;

    /** The credentials an older version stored (encrypted PIN and password), or null parts. */
    public final UserSecurityModel securityModel;
    public final UserSecurityModel userSecurityModel;
    public final UserSecurityModel credentials;

    public final GeozoneStateLiveData uiState = new GeozoneStateLiveData(SharedFlowKt.create(
            new PinCodeUiState(PinCodeUiFlowIdle.instance, false, false, null, false, false, null)));
    public final GeozoneStateLiveData mutableUiState = uiState;
    public final GeozoneStateLiveData uiStateFlow = uiState;
    public final GeozoneStateLiveData uiFlowState = uiState;

    public final E_2 navigateToMainEvent = mainNavigationEvent;
    public final E_2 navigateToAgreementEvent = agreementEvent;
    public final E_2 navigateToPasswordEvent = new E_2(1);
    public final E_2 clearPinCodeEvent = new E_2(1);
    public final E_2 clearEvent = clearPinCodeEvent;
    public final E_2 pinChangedEvent = new E_2(1);
    public final E_2 pinCreatedEvent = pinChangedEvent;
    public final E_2 loginSuccess = statusEvent;
    public final E_2 logoutEvent = navigateToPasswordEvent;
    public final E_2 errorState = new E_2(1);
    public final E_2 dialogState = new E_2(1);

    public int mode = -1;
    /** The PIN typed so far (up to four digits). */
    public String pin = "";
    /** The password the PIN or biometrics unlocked, or the one the password flow brought. */
    public String password;
    public String decryptedPassword;
    public boolean isBusy;
    public boolean isDisabled;
    /** Biometrics were accepted and wait for the prompt to enrol them. */
    public boolean biometricPending;
    public DeviceEvent biometricError;
    /** Wrong PINs typed on this screen. */
    public int attempts;

    public PinCodeLoginViewModel(Application application, RequestExecutor passwordStore, RequestExecutor pinStore, DeviceInitUseCase userDataUseCase, DeviceInitUseCase agreementUseCase, RequestExecutor sessionStore, RequestExecutor settingsStore, LoginAndSetTimezoneUseCase loginAndSetTimezoneUseCase, AppSecurityHelper securityHelper, ComponentHolder componentHolder) {
        super(application, userDataUseCase, componentHolder, agreementUseCase);
        this.passwordStore = passwordStore;
        this.pinStore = pinStore;
        this.sessionStore = sessionStore;
        this.settingsStore = settingsStore;
        this.loginAndSetTimezoneUseCase = loginAndSetTimezoneUseCase;
        this.securityHelper = securityHelper;
        this.biometricSettings = securityHelper;
        UserSecurityModel model = readSecurityModel(sessionStore);
        this.securityModel = model;
        this.userSecurityModel = model;
        this.credentials = model;
    }

    /**
     * The phone number of the signed-in user and the credentials an older version kept encrypted
     * in the session preferences ("password" and "pin_code").
     */
    private static UserSecurityModel readSecurityModel(RequestExecutor sessionStore) {
        SessionRepository session = (SessionRepository) sessionStore.repository;
        PreferencesStorage preferences = session.getPreferences();
        EncryptedMessage password = readMessage(preferences, "password");
        EncryptedMessage pinCode = readMessage(preferences, "pin_code");
        return new UserSecurityModel(session.getPhoneNumber(), password, pinCode);
    }

    private static EncryptedMessage readMessage(PreferencesStorage preferences, String key) {
        try {
            return (EncryptedMessage) preferences.getObject(EncryptedMessage.class, key);
        } catch (RuntimeException notJson) {
            // A plain string under the key is not an older version's encrypted message.
            return null;
        }
    }

    public Application getAppContext() {
        return V();
    }

    /** The context the device's biometric manager is asked through. */
    public Application getPrefs() {
        return V();
    }

    public Application getKey() {
        return V();
    }

    private void setLoading(boolean loading) {
        Object value;
        do {
            value = uiState.getValue();
        } while (!uiState.compareAndSet(value, PinCodeUiState.copy((PinCodeUiState) value, null, loading, false, false, false, null, 125)));
    }

    /** Opens the prompt; with biometrics enabled the keyboard's fingerprint key stays to reopen it after a cancel. */
    private void showBiometric(Cipher cipher) {
        Object value;
        BiometricState biometricState = new BiometricState(new BiometricPrompt.CryptoObject(cipher));
        boolean biometric = securityHelper.isBiometricEnabled();
        do {
            value = uiState.getValue();
        } while (!uiState.compareAndSet(value, PinCodeUiState.copy((PinCodeUiState) value, null, false, biometric, false, false, biometricState, 59)));
    }

    /** The failure goes to the screen's failure dialog. */
    public void sendEvent(DeviceEvent event) {
        this.failureEvents.k(event);
    }

    /**
     * Signs in with the unlocked password and the user's phone number (LoginRequestLambda); the
     * answer comes back to handleSuccessLogin or handleFailure.
     */
    public void loginWithPassword(String password) {
        this.password = password;
        setLoading(true);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, new LoginRequestLambda(this, password), 3);
    }

    public void handleFailure(DeviceEvent failure) {
        setLoading(false);
        this.pin = "";
        this.clearPinCodeEvent.k(null);
        handleFailure2(failure);
    }

    /** Mode 5 ends with statusEvent, mode 1 shows the PIN again, any other mode goes home. */
    public void handleSuccessLogin(EmptyModel model) {
        if (this.mode == 5) {
            this.statusEvent.k(Boolean.TRUE);
        } else if (this.mode == 1) {
            setLoading(false);
            refreshState(true);
        } else {
            finishLogin();
        }
    }

    public void proceedToHome() {
        finishLogin();
    }

    /**
     * Shows the current PIN settings again: an empty PIN and the biometric button when biometrics
     * are enabled.
     */
    public void refreshState(boolean clearPin) {
        if (clearPin) {
            this.pin = "";
            this.clearPinCodeEvent.k(null);
        }
        boolean biometric = securityHelper.isBiometricEnabled();
        Object value;
        do {
            value = uiState.getValue();
        } while (!uiState.compareAndSet(value, PinCodeUiState.copy((PinCodeUiState) value, null, false, biometric, false, false, null, 123)));
    }

    /** The new PIN is set: it is typed once more to sign in with it. */
    public void askForPin() {
        this.pin = "";
        this.clearPinCodeEvent.k(null);
        Object value;
        do {
            value = uiState.getValue();
        } while (!uiState.compareAndSet(value, PinCodeUiState.copy((PinCodeUiState) value, PinCodeUiFlowIdle.instance, false, false, false, false, null, 126)));
    }

    /** A PIN that unlocks nothing: it is cleared and the failure is shown. */
    public void handleError(DeviceEvent error) {
        this.attempts++;
        this.pin = "";
        this.clearPinCodeEvent.k(null);
        sendEvent(error);
    }

    /** The stored password did not decode with the typed PIN. */
    public void onDecodeFailed() {
        handleError(NoneError.INSTANCE);
    }

    /** Signs in with the password the typed PIN unlocks. */
    public void submitPin() {
        try {
            String unlocked = securityHelper.decryptPasswordWithPin(this.pin);
            if (unlocked == null) {
                onDecodeFailed();
                return;
            }
            this.decryptedPassword = unlocked;
            loginWithPassword(unlocked);
        } catch (Exception e) {
            onDecodeFailed();
        }
    }

    /**
     * The user forgets the PIN: the stored PIN and biometric keys are dropped and the password
     * screen opens.
     */
    public void resetPin() {
        securityHelper.disableBiometric();
        securityHelper.getPrefs().edit().putBoolean("pin_enabled", false).apply();
        this.pin = "";
        this.navigateToPasswordEvent.k(null);
    }

    /**
     * Opens the biometric prompt with the cipher that unwraps the PIN key (biometrics already
     * enabled). A key the system has invalidated turns biometrics off and the PIN is typed.
     */
    public void startBiometricAuth() {
        try {
            showBiometric(securityHelper.createBiometricCipher());
        } catch (Exception invalidated) {
            securityHelper.disableBiometric();
            refreshState(true);
        }
    }

    /**
     * The PIN an older version stored encrypted with its biometric key ("pinkey"): the prompt
     * unlocks the cipher that decrypts it.
     */
    public void loginWithPin(EncryptedMessage pinCode) {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            Key key = keyStore.getKey("pinkey", null);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(pinCode.initializationVector));
            showBiometric(cipher);
        } catch (Exception e) {
            refreshState(true);
        }
    }

    /**
     * Turning biometrics on makes a new key and opens the prompt that enrols it (the PIN key is
     * wrapped with it once the prompt succeeds); turning them off removes it and the user goes on.
     */
    public void setBiometric(boolean enable) {
        if (!enable) {
            this.biometricPending = false;
            securityHelper.disableBiometric();
            proceedToHome();
            return;
        }
        try {
            securityHelper.createBiometricKey();
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, keyStore.getKey("biometric_key", null));
            // createBiometricCipher reads this IV back to unwrap the PIN key.
            securityHelper.getPrefs().edit().putString("key_iv", Base64.encodeToString(cipher.getIV(), 0)).apply();
            showBiometric(cipher);
        } catch (Exception e) {
            this.biometricPending = false;
            onBiometricError(null);
        }
    }

    /** Biometrics could not be set up: the failure, when there is one, is shown; otherwise home. */
    public void onBiometricError(DeviceEvent error) {
        if (error != null) {
            sendEvent(error);
        } else {
            proceedToHome();
        }
    }
}
