/*
 * Handles a dialog button press on the PIN login screen, picking its behaviour by the clickId
 * given at construction. For clickId 0 it logs the PinCode screen and sends an analytics event. It
 * then does one of three things: sets biometric flags in the view model's state when the
 * ViewModelProviderHelper count for the view model's key is zero, calls submitPin when attempts is
 * 0, or sets dialogState to TRUE.
 */
package app.pincode;

import android.content.DialogInterface;

import distinct.MutableStateFlow;

import ua.branoto.auto.presentation.features.auth.login.pin.PinCodeLoginFragment;

import app.support.ViewModelProviderHelper;

import V4.Intrinsics;

import app.cache.SharedPool;

import app.analytics.Analytics;

public final class PinCodeDialogClickListener implements DialogInterface.OnClickListener {

    public final PinCodeLoginFragment fragment;
    public final int clickId;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.clickId) {
            case 0:
                PinCodeLoginFragment pinCodeLoginFragment = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", pinCodeLoginFragment);
                PinCodeLoginViewModel pinViewModel = pinCodeLoginFragment.getPinViewModel();
                SharedPool.pool.trackScreen("PinCode");
                Analytics.sendEvent();
                if (ViewModelProviderHelper.forKey(pinViewModel.getKey()).getCount() == 0) {
                    MutableStateFlow uiState;
                    Object value;
                    // Retry until the state update is applied atomically
                    do {
                        uiState = pinViewModel.uiState;
                    } while (!uiState.compareAndSet(value = uiState.getValue(), PinCodeUiState.copy((PinCodeUiState) value, null, false, true, true, false, null, 107)));
                } else if (pinViewModel.attempts == 0) {
                    pinViewModel.submitPin();
                } else {
                    pinViewModel.dialogState.setValue(Boolean.TRUE);
                }
                break;
            default:
                PinCodeLoginFragment pinCodeLoginFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", pinCodeLoginFragment2);
                pinCodeLoginFragment2.getPinViewModel().analyticsTracker.getClass();
                break;
        }
    }

    public PinCodeDialogClickListener(PinCodeLoginFragment pinCodeLoginFragment, int clickId) {
        this.clickId = clickId;
        this.fragment = pinCodeLoginFragment;
    }
}
