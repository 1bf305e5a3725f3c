/*
 * Holds the state of the password-recovery codes screen. The SMS and email codes typed so far live
 * in recoveryModel, and updateCodesState turns them into a CodesUiState posted to uiState. Text
 * watchers and click listeners write codes into recoveryModel and then call updateCodesState, and
 * handleFailure re-derives the same state after an error. recoveryModel must be assigned before
 * any of these run, since each read of it throws an uninitialized-property exception while it is
 * null. Several event fields are aliases of one another, so a value posted under one name reaches
 * observers of all its names.
 */
package app.passwordrecovery.codes;

import app.devicedetails.args.DeviceFragmentDispatcher;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SingleLiveEvent;

import kotlin.text.StringsKt;

import phone.PhoneNumberUtils;

import V4.Intrinsics;

import app.auth.emailcode.CountdownTickTimer;

import app.device.event.DeviceEvent;

import app.session.ClientProvider;

import app.sms.verify.DigitInputViewModel;

import distinct.GeozoneStateLiveData;
import distinct.MutableStateFlow;
import distinct.SharedFlowKt;

import ua.branoto.auto.presentation.features.model.PasswordRecoveryModel;

public final class PasswordRecoveryCodesViewModel extends DigitInputViewModel {
    public final ClientProvider authRepository;
    public final ClientProvider codesRepository;
    public PasswordRecoveryModel recoveryModel;
    public final MutableLiveData resendTimer;
    public final MutableLiveData resendTimerLive;
    public final SingleLiveEvent emailCodeError;
    public final SingleLiveEvent emailCodeErrorLive;
    public final SingleLiveEvent smsCodeError;
    public final SingleLiveEvent smsCodeErrorLive;
    /**
     * Also exposed as submitEventLive and focusEmailCodeEvent; the SMS watcher fires it when six
     * characters are typed.
     */
    public final SingleLiveEvent submitEvent = new SingleLiveEvent(1);
    public final SingleLiveEvent submitEventLive = submitEvent;
    /**
     * Starts as CodesSentEvent with no phone or email until updateCodesState or handleFailure
     * posts a derived state.
     */
    public final MutableStateFlow uiState = SharedFlowKt.MutableStateFlow(new CodesSentEvent(null, null));
    public final GeozoneStateLiveData uiStateFlow = new GeozoneStateLiveData(uiState);
    public final CountdownTickTimer timerCallback = new CountdownTickTimer(this, 6);
    /**
     * The screen's names for the same streams: opening password creation with the registration
     * model, the support page, moving focus to the email code, and the resend countdown.
     */
    public final SingleLiveEvent navigateToCreatePasswordEvent;
    public final SingleLiveEvent navigateToSupportEvent;
    public final SingleLiveEvent focusEmailCodeEvent = submitEvent;
    public final MutableLiveData countdownEvent;

    public PasswordRecoveryCodesViewModel(ClientProvider authRepository, ClientProvider codesRepository) {
        this.authRepository = authRepository;
        this.codesRepository = codesRepository;
        // One LiveData serves as resendTimer, resendTimerLive and countdownEvent, starting at 60.
        MutableLiveData mutableLiveData = new MutableLiveData(60L);
        this.resendTimer = mutableLiveData;
        this.resendTimerLive = mutableLiveData;
        SingleLiveEvent singleLiveEvent = new SingleLiveEvent(1);
        this.smsCodeError = singleLiveEvent;
        this.smsCodeErrorLive = singleLiveEvent;
        SingleLiveEvent singleLiveEvent2 = new SingleLiveEvent(1);
        this.emailCodeError = singleLiveEvent2;
        this.emailCodeErrorLive = singleLiveEvent2;
        // These make the navigation names aliases of the two error events: a value set on
        // smsCodeError reaches navigateToCreatePasswordEvent observers, and one set on
        // emailCodeError reaches navigateToSupportEvent observers.
        this.navigateToCreatePasswordEvent = singleLiveEvent;
        this.navigateToSupportEvent = singleLiveEvent2;
        this.countdownEvent = mutableLiveData;
    }

    @Override
    public final void onCodeComplete() {
    }

    @Override
    public final void handleFailure(DeviceEvent failure) {
        Intrinsics.checkNotNullParameter("failure", failure);
        // Any failure re-derives the state from recoveryModel, keeping phone, email and
        // entered codes. Before recoveryModel is set, it falls back to CodesSentEvent without them.
        super.handleFailure(failure);
        if (this.recoveryModel != null) {
            updateCodesState();
        } else {
            this.uiState.updateState(null, new CodesSentEvent(null, null));
        }
    }

    @Override
    public final void updateCode(String code) {
        // After the base handling, the code is stored as recoveryModel's SMS code without the
        // digit filter the text watcher applies; it throws if recoveryModel is unset.
        super.updateCode(code);
        PasswordRecoveryModel passwordRecoveryModel = this.recoveryModel;
        if (passwordRecoveryModel != null) {
            passwordRecoveryModel.setSmsCode(code);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("recoveryModel");
            throw null;
        }
    }

    @Override
    public final boolean isProceedAllowed() {
        // Always false, whatever codes are stored.
        return false;
    }

    /**
     * Posts CodesEnteredEvent only when both stored codes are non-null and non-blank; any other
     * mix posts CodesSentEvent with the phone run through PhoneNumberUtils.format and the email.
     * Example: SMS code "1234" with a null email code gives CodesSentEvent(formatted phone,
     * email); once the email code is "5678", the next call posts CodesEnteredEvent.
     */
    public final void updateCodesState() {
        CodesUiState codesEnteredEvent;
        PasswordRecoveryModel passwordRecoveryModel = this.recoveryModel;
        if (passwordRecoveryModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recoveryModel");
            throw null;
        }
        String smsCode = passwordRecoveryModel.getSmsCode();
        // A missing SMS code takes this branch whatever the email code holds.
        if (smsCode == null || StringsKt.isBlank(smsCode)) {
            PasswordRecoveryModel passwordRecoveryModel2 = this.recoveryModel;
            if (passwordRecoveryModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recoveryModel");
                throw null;
            }
            String strFormat = PhoneNumberUtils.format(passwordRecoveryModel2.getPhone());
            PasswordRecoveryModel passwordRecoveryModel3 = this.recoveryModel;
            if (passwordRecoveryModel3 != null) {
                codesEnteredEvent = new CodesSentEvent(strFormat, passwordRecoveryModel3.getEmail());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("recoveryModel");
                throw null;
            }
        } else {
            PasswordRecoveryModel passwordRecoveryModel4 = this.recoveryModel;
            if (passwordRecoveryModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recoveryModel");
                throw null;
            }
            String emailCode = passwordRecoveryModel4.getEmailCode();
            if (emailCode == null || StringsKt.isBlank(emailCode)) {
                PasswordRecoveryModel passwordRecoveryModel5 = this.recoveryModel;
                if (passwordRecoveryModel5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recoveryModel");
                    throw null;
                }
                String strFormat2 = PhoneNumberUtils.format(passwordRecoveryModel5.getPhone());
                PasswordRecoveryModel passwordRecoveryModel6 = this.recoveryModel;
                if (passwordRecoveryModel6 != null) {
                    codesEnteredEvent = new CodesSentEvent(strFormat2, passwordRecoveryModel6.getEmail());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recoveryModel");
                    throw null;
                }
            } else {
                codesEnteredEvent = CodesEnteredEvent.INSTANCE;
            }
        }
        this.uiState.updateState(null, codesEnteredEvent);
    }

    /** Both codes were accepted: password creation opens with the recovery data. */
    public final void handleCodesConfirm(Object result) {
        // Builds a DeviceFragmentDispatcher with this view model and the method's name and
        // signature, and passes result to it unchanged.
        new DeviceFragmentDispatcher(1, this, PasswordRecoveryCodesViewModel.class, "handleCodesConfirm", "handleCodesConfirm(Lapp/coroutines/steps/EmptyModel;)V", 0, 4).invoke(result);
    }

    /** New codes were sent: the countdown restarts and the recovery id and email are updated. */
    public final void handleRequestCodeSuccess(Object codes) {
        new DeviceFragmentDispatcher(1, this, PasswordRecoveryCodesViewModel.class, "handleRequestCodeSuccess", "handleRequestCodeSuccess(Lapp/model/PasswordRecoveryCodesModel;)V", 0, 6).invoke(codes);
    }
}
