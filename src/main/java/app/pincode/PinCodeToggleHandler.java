/*
 * A one-argument callback that takes a Boolean and routes it to the PIN login view model; kind,
 * fixed at construction, picks the action. Kind 0 passes the flag to setBiometric. Kind 1 clears
 * askNewBiometric, then either enables biometrics or reports biometricError. Any other kind logs
 * the PinCode screen, then either empties the pin or marks the state as loading and resets the
 * pin.
 */
package app.pincode;

import distinct.MutableStateFlow;

import app.cache.SharedPool;

import app.analytics.Analytics;

import runtime.LambdaBase;

import U4.ItemCallback;

import kotlin.Unit;

import ua.branoto.auto.presentation.features.auth.login.pin.PinCodeLoginFragment;

public final class PinCodeToggleHandler extends LambdaBase implements ItemCallback {

    public final int kind;
    public final PinCodeLoginFragment fragment;

    public PinCodeToggleHandler(PinCodeLoginFragment pinCodeLoginFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = pinCodeLoginFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a Boolean; any other type fails the cast.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                this.fragment.getPinViewModel().setBiometric(booleanValue);
                return Unit.INSTANCE;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                PinCodeLoginViewModel pinViewModel = this.fragment.getPinViewModel();
                MutableStateFlow uiState;
                Object value;
                // Retry until the state update is applied atomically
                do {
                    uiState = pinViewModel.uiState;
                } while (!uiState.compareAndSet(value = uiState.getValue(), PinCodeUiState.copy((PinCodeUiState) value, null, false, false, false, false, null, 95)));
                if (booleanValue2) {
                    pinViewModel.biometricPending = true;
                    pinViewModel.setBiometric(true);
                } else {
                    pinViewModel.onBiometricError(pinViewModel.biometricError);
                }
                return Unit.INSTANCE;
            default:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                PinCodeLoginViewModel pinViewModel2 = this.fragment.getPinViewModel();
                SharedPool.pool.trackScreen("PinCode");
                Analytics.sendEvent();
                if (booleanValue3) {
                    // A true flag empties the pin and pushes null to clearEvent without touching
                    // uiState.
                    pinViewModel2.pin = "";
                    pinViewModel2.clearEvent.setValue(null);
                } else {
                    MutableStateFlow uiState2;
                    Object value2;
                    do {
                        uiState2 = pinViewModel2.uiState;
                    } while (!uiState2.compareAndSet(value2 = uiState2.getValue(), PinCodeUiState.copy((PinCodeUiState) value2, null, true, false, false, false, null, 125)));
                    pinViewModel2.resetPin();
                }
                return Unit.INSTANCE;
        }
    }
}
