/*
 * Holds the app-security screen's state and its one-shot navigation events. The constructor
 * derives the first AppSecurityUiState from the stored security model (pin code and password) and
 * from the helper's PIN and biometric flags, then exposes that flow as uiState. checkAppState
 * re-reads the same sources and rewrites the flow when the checked flag no longer matches them.
 * Each event field is also reachable under a second name, so posting through either reaches the
 * same observers.
 */
package appSecurity;

import android.app.Application;

import androidx.lifecycle.SingleLiveEvent;

import app.dialog.BaseViewModel;

import app.model.UserSecurityModel;

import app.support.ConfigStore;
import app.ui.bindings.ViewModelProviderHelper;

import app.branoto.security.AppSecurityHelper;


import app.request.RequestExecutor;

import distinct.GeozoneStateLiveData;
import distinct.MutableStateFlow;
import distinct.StateFlowKt;

import util.ObjectUtils;

public final class AppSecurityViewModel extends BaseViewModel {
    /**
     * Source of the security model, read at construction and on every checkAppState call.
     */
    public final RequestExecutor userSessionManager;
    public final RequestExecutor accountPassword;
    /**
     * Reports whether a PIN and biometrics are enabled. It is always queried together with the
     * stored model when a flag is computed.
     */
    public final AppSecurityHelper biometricChecker;
    public final SingleLiveEvent biometricEvent;
    /**
     * Refers to the same object as biometricEvent, not to a separate event. Each *Ref field below
     * follows this pattern.
     */
    public final SingleLiveEvent biometricEventRef;
    public final SingleLiveEvent accountPasswordEvent;
    public final SingleLiveEvent accountPasswordEventRef;
    public final SingleLiveEvent changePinEvent;
    public final SingleLiveEvent changePinEventRef;
    public final SingleLiveEvent backEvent;
    public final SingleLiveEvent backEventRef;
    /** The screen's names for the same events: set up biometrics, create a PIN, change the password. */
    public final SingleLiveEvent createBiometricEvent;
    public final SingleLiveEvent createPinEvent;
    public final SingleLiveEvent changePasswordEvent;
    public final MutableStateFlow uiStateFlow;
    public final GeozoneStateLiveData uiState;

    public AppSecurityViewModel(Application application, ConfigStore configStore, ConfigStore secondConfigStore, RequestExecutor requestExecutor, RequestExecutor requestExecutor2, AppSecurityHelper appSecurityHelper) {
        super(application, configStore, secondConfigStore, null, null, 24);
        this.userSessionManager = requestExecutor;
        this.accountPassword = requestExecutor2;
        this.biometricChecker = appSecurityHelper;
        this.biometricEvent = new SingleLiveEvent(1);
        this.biometricEventRef = this.biometricEvent;
        this.accountPasswordEvent = new SingleLiveEvent(1);
        this.accountPasswordEventRef = this.accountPasswordEvent;
        this.changePinEvent = new SingleLiveEvent(1);
        this.changePinEventRef = this.changePinEvent;
        this.backEvent = new SingleLiveEvent(1);
        this.backEventRef = this.backEvent;
        this.createBiometricEvent = this.biometricEvent;
        // The third row without a PIN asks for the password before a PIN is made; the second row
        // (backEvent) changes the password.
        this.createPinEvent = this.accountPasswordEvent;
        this.changePasswordEvent = this.backEvent;
        // Initial flags: checked when a pin code is set, the PIN is enabled or biometrics are enabled; enabled when
        // canAuthenticate() returns 0; change-PIN when a password is set or PIN is enabled.
        this.uiStateFlow = StateFlowKt.MutableStateFlow(new AppSecurityUiState(ObjectUtils.isSet(requestExecutor.getSecurityModel().pinCode) || appSecurityHelper.isPinEnabled() || appSecurityHelper.isBiometricEnabled(), androidx.biometric.BiometricManager.from(getAppContext()).canAuthenticate() == 0, ObjectUtils.isSet(requestExecutor.getSecurityModel().password) || appSecurityHelper.isPinEnabled()));
        // uiState wraps the same flow object, so writes made in checkAppState reach whatever
        // observes uiState.
        this.uiState = new GeozoneStateLiveData(this.uiStateFlow);
    }

    @Override
    public final void checkAppState() {
        super.checkAppState();
        UserSecurityModel securityModel = this.userSessionManager.getSecurityModel();
        // Recomputes the checked flag from current sources and writes only when it differs from
        // the one shown. E.g. if the shown value is true but the pin code was cleared and both
        // helper flags are off, it recomputes false and updates.
        boolean isBiometricChecked = ((AppSecurityUiState) this.uiState.flow.getValue()).isBiometricChecked;
        // The model snapshot is read once before the loop. Retries reuse this pin code and
        // password, while the helper flags are queried again on each attempt.
        auth.pin.EncryptedMessage pinCode = securityModel.pinCode;
        boolean hasPinCode = ObjectUtils.isSet(pinCode);
        AppSecurityHelper biometricChecker = this.biometricChecker;
        // isChangePinCode is recomputed only inside this branch. When the checked flag already
        // matches, the flow is left as it is.
        if (isBiometricChecked != (hasPinCode || biometricChecker.isPinEnabled() || biometricChecker.isBiometricEnabled())) {
            MutableStateFlow mutableStateFlow;
            Object value;
            // Retry until the new state replaces the one it was built from
            do {
                // Mask 2 passes copy$default with bit 4 clear. The checked and change-PIN flags
                // therefore take the new values, and isBiometricEnabled is kept from the current
                // state.
                mutableStateFlow = this.uiStateFlow;
            } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                    AppSecurityUiState.copy$default((AppSecurityUiState) value, ObjectUtils.isSet(pinCode) || biometricChecker.isPinEnabled() || biometricChecker.isBiometricEnabled(), ObjectUtils.isSet(securityModel.password) || biometricChecker.isPinEnabled(), 2)));
        }
    }
}
