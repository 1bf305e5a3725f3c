/*
 * Drives the SMS-code step of registration: submitCode copies a typed code into the registration
 * model, sets a loading state and launches SubmitSmsCodeTask in this view model's scope. A
 * CodeTimer is started from the instance initializer, and the timer holder starts at 60. Failures
 * set the state back to SmsCodeState(null) before the base handling.
 */
package ua.branoto.auto.presentation.features.auth.registration.sms_code;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.i0_2;

import coroutines.Launcher;

import failure.Failure;

import flow.MutableStateHolder;
import flow.ReadOnlyStateHolder;
import flow.StateFlows;

import input.CodeInputViewModel;

import repository.AuthRepository;

import smscode.SmsCodeLoadingState;
import smscode.SmsCodeState;
import smscode.SubmitSmsCodeTask;

import text.Strings;

import timer.CodeTimer;

import ua.branoto.auto.presentation.features.model.RegistrationModel;

import util.Utils;

public final class SmsCodeViewModel extends CodeInputViewModel {

    public final AuthRepository authRepository;
    public final AuthRepository smsRepository;

    public SmsCodeViewModel(AuthRepository authRepository, AuthRepository smsRepository) {
        this.authRepository = authRepository;
        this.smsRepository = smsRepository;
    }

    public final MutableStateHolder _state = StateFlows.create(new SmsCodeState(null));
    public final ReadOnlyStateHolder state = new ReadOnlyStateHolder(_state);

    public RegistrationModel registrationModel;

    public final g0_2 _loading = new g0_2(1);
    public final g0_2 loading = _loading;

    public final g0_2 _resend = new g0_2(1);
    public final g0_2 resend = _resend;

    public final i0_2 _timer = new i0_2(60L);
    public final i0_2 timer = _timer;

    /**
     * Must be declared above the initializer block that starts it, because Java runs field
     * initializers and instance blocks in source order.
     */
    public final CodeTimer countDownTimer = new CodeTimer(this, 2);

    @Override
    public final void handleFailure(Failure failure) {
        _state.setValue(new SmsCodeState(null));
        super.handleFailure(failure);
    }

    @Override
    public final boolean isSessionRequired() {
        return false;
    }

    @Override
    public final void submitCode() {
        // The typed code replaces the stored one when it is non-null and not blank, so a corrected
        // code is the one verified. registrationModel must be set before this, or the call throws
        // NullPointerException.
        String code = this.code;
        if (code != null && !Strings.isBlank(code)) {
            registrationModel.setSmsCode(this.code);
        }

        // Loading is set before the launch, so the view is already in the loading state when the
        // task begins; only handleFailure here puts SmsCodeState(null) back.
        _state.setValue(SmsCodeLoadingState.INSTANCE);
        Launcher.launch(Utils.scopeOf(this), null,
                new SubmitSmsCodeTask(this, null), 3);
    }

    {
        // Instance blocks run before the constructor body, so the timer starts before
        // authRepository and smsRepository are assigned.
        countDownTimer.start();
    }

}
