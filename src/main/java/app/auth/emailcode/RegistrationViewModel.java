package app.auth.emailcode;

import androidx.lifecycle.E_2;
import androidx.lifecycle.F_2;
import androidx.lifecycle.Y_2;

import app.device.event.DeviceEvent;
import app.session.ClientProvider;
import app.sms.verify.DigitInputViewModel;

import ua.branoto.auto.presentation.features.model.RegistrationModel;

/**
 * ViewModel for the e-mail code step of registration.
 *
 * Holds the code request state and a 60 second resend countdown that starts on creation.
 */
public final class RegistrationViewModel extends DigitInputViewModel {

    public final E_2 mutableResendEvents;
    public final i5.o state;
    public final E_2 navigateToSupportEvent;
    public RegistrationModel registrationModel;
    public final E_2 mutableNavigateToSupportEvent;
    public final i5.w_2 stateFlow;
    public final CountdownTickTimer countdownTimer;
    public final F_2 countdown;
    public final ClientProvider fallbackSource;
    public final E_2 resendEvents;
    public final F_2 mutableCountdown;
    public final ClientProvider primarySource;

    /**
     * The countdown starts at 60, matching the 60 000 ms timer, which starts at construction
     * before registrationModel can be set.
     */
    public RegistrationViewModel(ClientProvider primary, ClientProvider fallback) {
        this.primarySource = primary;
        this.fallbackSource = fallback;
        this.stateFlow = i5.s_2.b(new ErrorState(null));
        this.state = new i5.o(stateFlow);
        this.mutableResendEvents = new E_2(1);
        this.resendEvents = mutableResendEvents;
        this.mutableCountdown = new F_2(60L);
        this.countdown = mutableCountdown;
        this.mutableNavigateToSupportEvent = new E_2(1);
        this.navigateToSupportEvent = mutableNavigateToSupportEvent;
        // Kind 0 sends each tick to mutableCountdown on this view model.
        this.countdownTimer = new CountdownTickTimer(this, 0);
        this.countdownTimer.start();
    }

    @Override
    public final boolean isProceedAllowed() {
        // Always false, for every input.
        return false;
    }

    /**
     * The code typed here replaces the model's (a wrong one stays there until then), and a missing
     * registrationModel throws.
     */
    @Override
    public final void onCodeComplete() {
        RegistrationModel model = registrationModel;
        if (model == null) {
            V4.i_2.m("registrationModel");
            throw null;
        }
        String enteredCode = code;
        // A null code, or one that fails the N check, leaves the model's code as it is, but
        // validation still launches.
        if (enteredCode != null && !kotlin.text.StringsKt.isBlank(enteredCode)) {
            model.setEmailCode(code);
        }
        IdleState it = IdleState.INSTANCE;
        // IdleState is set before the validation coroutine is launched.
        this.stateFlow.i(null, it);
        f5.w_2.p(Y_2.h(this), null, new EmailValidationLambda(this, null), 3);
    }

    @Override
    public final void handleFailure(DeviceEvent failure) {
        // Falls back to an ErrorState with no message before the base class handles the failure.
        V4.i_2.g("failure", failure);
        ErrorState it = new ErrorState(null);
        this.stateFlow.i(null, it);
        super.handleFailure(failure);
    }

    /**
     * The e-mail code is accepted: the screen shows success and goes on to the password, with the
     * registration data gathered so far.
     */
    public final void handleEmailSuccess(Object result) {
        this.stateFlow.i(null, SuccessState.INSTANCE);
        this.mutableResendEvents.k(registrationModel);
    }
}
