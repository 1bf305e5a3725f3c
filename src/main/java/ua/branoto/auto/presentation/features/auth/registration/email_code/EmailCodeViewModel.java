/*
 * Backs the registration step for the email code, built on CodeInputViewModel. The resend timer is
 * created and started in the constructor, so the countdown, which starts at 60, runs as soon as
 * the object exists. submitCode saves a non-blank code into registrationModel, moves the state to
 * EmailCodeVerifying and launches VerifyEmailCodeJob in this object's scope. A failure returns the
 * state to input with no value before the base class handles it.
 */
package ua.branoto.auto.presentation.features.auth.registration.email_code;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.g0_2;

import codeinput.CodeInputViewModel;

import emailcode.EmailCodeInputState;
import emailcode.EmailCodeVerifying;
import emailcode.VerifyEmailCodeJob;

import failure.Failure;

import flow.MutableState;
import flow.ReadOnlyState;
import flow.StateFactory;

import recoverycodes.ResendTimer;

import repository.AuthRepository;

import scopes.ScopeProvider;

import text.TextChecks;

import ua.branoto.auto.presentation.features.model.RegistrationModel;

import utils.CommonUtils;

public final class EmailCodeViewModel extends CodeInputViewModel {
    public final ResendTimer timer;
    public final MutableLiveData mutableCountdown;
    public final MutableLiveData countdown;

    public final g0_2 mutableResendEvent;
    public final g0_2 resendEvent;

    public final MutableState mutableState;
    public final ReadOnlyState state;

    public final AuthRepository authRepository;
    public final AuthRepository repository;

    public RegistrationModel registrationModel;
    public final g0_2 mutableSubmitDone;
    public final g0_2 submitDone;

    public EmailCodeViewModel(
        AuthRepository authRepository,
        AuthRepository repository
    ) {
        // There is no explicit super call, so the no-argument CodeInputViewModel constructor runs
        // before these fields are set.
        this.authRepository = authRepository;
        this.repository = repository;

        mutableState = StateFactory.create(new EmailCodeInputState(null));
        state = new ReadOnlyState(mutableState);

        mutableResendEvent = new g0_2(1);
        resendEvent = mutableResendEvent;
        mutableCountdown = new MutableLiveData(Long.valueOf(60L));
        countdown = mutableCountdown;

        mutableSubmitDone = new g0_2(1);
        submitDone = mutableSubmitDone;

        // This comes last in the constructor, so every field is assigned before the timer is given
        // this object and started.
        timer = new ResendTimer(this, 1);
        timer.start();
    }

    @Override
    public final void handleFailure(Failure failure) {
        // The state is reset before the base handling, so it no longer shows verifying by the time
        // the base class reacts.
        EmailCodeInputState inputState = new EmailCodeInputState(null);
        mutableState.setValue(inputState);
        super.handleFailure(failure);
    }

    @Override
    public final boolean isAuthorizationRequired() {
        return false;
    }

    // Stores the entered code and starts verifying it.
    @Override
    public final void submitCode() {
        // A non-blank code replaces the stored one, so a corrected code is the one verified. A
        // blank code leaves the stored value as it is. Requires registrationModel to be set.
        String code = this.code;
        if (code != null && !TextChecks.isBlank(code)) {
            registrationModel.setEmailCode(this.code);
        }
        // The verifying state is published before the job is launched, so it is already set when
        // the job starts.
        mutableState.setValue(EmailCodeVerifying.INSTANCE);
        CommonUtils.launch(ScopeProvider.of(this), null, new VerifyEmailCodeJob(this, null), 3);
    }
}
