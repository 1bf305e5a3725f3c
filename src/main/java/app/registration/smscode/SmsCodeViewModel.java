package app.registration.smscode;

import androidx.lifecycle.E_2;
import androidx.lifecycle.F_2;
import androidx.lifecycle.Y_2;

import app.coroutines.BuildersKt;
import app.device.event.DeviceEvent;
import runtime.Checks;
import app.session.ClientProvider;
import text.StringUtils;
import app.auth.emailcode.CountdownTickTimer;
import app.sms.verify.DigitInputViewModel;

import distinct.GeozoneStateLiveData;
import distinct.MutableStateFlow;
import distinct.SharedFlowKt;

import ua.branoto.auto.presentation.features.model.RegistrationModel;

/**
 * Backs the SMS code screen: it holds the entered code and the resend and timer state, and submits
 * the code for validation.
 */
public final class SmsCodeViewModel extends DigitInputViewModel {

    public final F_2 mutableCountdown;

    public final F_2 countdown;

    public final E_2 mutableNavigateToSupportEvent;

    public final E_2 navigateToSupportEvent;

    public final E_2 mutableTimerVisible;

    public final E_2 timerVisible;

    public final CountdownTickTimer countdownTimer;

    public final MutableStateFlow uiState;

    public final GeozoneStateLiveData uiStateFlow;

    public final ClientProvider registerUseCase;

    public final ClientProvider verifyCodeUseCase;

    /**
     * Must be assigned before any submit or click. Reading it while null throws through
     * throwUninitialized.
     */
    public RegistrationModel registrationModel;

    /** The screen goes on to the e-mail step with the registration data (a RegistrationModel). */
    public final E_2 navigationEvent = new E_2(1);
    /** The typed code is cleared. */
    public final E_2 clearEvent = new E_2(1);
    /** The same stream as navigationEvent, under the name the SMS callbacks post the registration to. */
    public final E_2 mutableRegistration = navigationEvent;
    /** The code row's click (ask for a new code), under the name the click listener posts to. */
    public E_2 clickEvent;

    /**
     * Always false.
     */
    @Override
    public final boolean isProceedAllowed() {

        return false;

    }

    @Override
    public final void handleFailure(DeviceEvent failure) {

        Checks.checkParameter("failure", failure);

        // A failure resets the state to an empty CodeEntered before the base handler runs.
        CodeEntered event = new CodeEntered(null);

        MutableStateFlow stateFlow = uiState;
        stateFlow.getClass();
        stateFlow.i(null, event);

        super.handleFailure(failure);

    }

    @Override
    public final void onCodeComplete() {

        String smsCode;

        RegistrationModel registrationModel = this.registrationModel;

        if (registrationModel == null) {

            Checks.throwUninitialized("registrationModel");

            throw null;

        }

        // The typed code replaces the model's (a wrong one stays there until then), when it is
        // non-null and not blank.
        if ((smsCode = code) != null && !StringUtils.isBlank(smsCode)) {

            registrationModel = this.registrationModel;

            if (registrationModel == null) {

                Checks.throwUninitialized("registrationModel");

                throw null;
            }

            registrationModel.setSmsCode(code);
        }

        // SubmitCodeAction is set before validation is launched.
        SubmitCodeAction event = SubmitCodeAction.INSTANCE;

        MutableStateFlow stateFlow = uiState;
        stateFlow.getClass();
        stateFlow.i(null, event);

        BuildersKt.p(Y_2.h(this), null, new SmsValidationRequester(this, null), 3);

    }

    public SmsCodeViewModel(ClientProvider registerUseCase, ClientProvider verifyCodeUseCase) {
        this.registerUseCase = registerUseCase;
        this.verifyCodeUseCase = verifyCodeUseCase;
        // Starts as CodeEntered(null). uiStateFlow wraps this same flow.
        MutableStateFlow stateFlow = SharedFlowKt.b(new CodeEntered(null));
        this.uiState = stateFlow;
        this.uiStateFlow = new GeozoneStateLiveData(stateFlow);
        // Each public LiveData is the same object as its mutable field.
        E_2 supportLiveData = new E_2(1);
        this.mutableNavigateToSupportEvent = supportLiveData;
        this.navigateToSupportEvent = supportLiveData;
        this.clickEvent = supportLiveData;
        E_2 timerLiveData = new E_2(1);
        this.mutableTimerVisible = timerLiveData;
        this.timerVisible = timerLiveData;
        // The countdown begins at 60 and the timer starts in the constructor, so it runs as soon
        // as the view model exists.
        F_2 countdownLiveData = new F_2(Long.valueOf(60L));
        this.mutableCountdown = countdownLiveData;
        this.countdown = countdownLiveData;
        CountdownTickTimer countdownTickTimer = new CountdownTickTimer(this, 2);
        this.countdownTimer = countdownTickTimer;
        countdownTickTimer.start();
    }

    /**
     * The SMS code is accepted: the countdown stops and the screen goes on to the e-mail step.
     */
    public final void handleSmsSuccess(Object result) {
        this.countdownTimer.cancel();
        this.navigationEvent.k(registrationModel);
    }
}
