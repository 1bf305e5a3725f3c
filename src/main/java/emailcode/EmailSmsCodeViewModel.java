/*
 * Drives the email code screen on top of SmsViewModel, with a fixed code length of 4. Each action
 * launches its own coroutine. startCountdown and resendSmsCode run EmailCodeSender, onCodeComplete
 * runs EmailValidationRequester, and resendCode runs EmailConfirmationChecker. onReady switches
 * readyState to true. timer and credentialsEvent alias base-class objects, so observing either one
 * sees the base's updates.
 */
package emailcode;

import androidx.lifecycle.F_2;
import androidx.lifecycle.Y_2;

import app.auth.emailcode.CountdownTickTimer;

import app.coroutines.BuildersKt;

import config.SmsCodeDefaults;

import app.session.ClientProvider;
import app.session.DeviceInitUseCase;

import app.sms.verify.SmsViewModel;

import app.request.RequestExecutor;

import ua.branoto.auto.presentation.features.settings.change_email.ConfirmEmailModel;

public final class EmailSmsCodeViewModel extends SmsViewModel {

    public final ClientProvider sendCodeUseCase;
    public final ClientProvider verifyCodeUseCase;
    public final SmsCodeDefaults smsCodeDefaults;
    /** Set once the screen is ready (onReady). */
    public final F_2 readyState = new F_2(Boolean.FALSE);
    public final DeviceInitUseCase resendCodeUseCase;
    public final DeviceInitUseCase changeEmailUseCase;
    public final RequestExecutor timerUseCase;
    public final RequestExecutor analyticsTracker;
    public ConfirmEmailModel model;

    /** The screen's names for the resend countdown and the email shown: the base's timer and credentials. */
    public final CountdownTickTimer timer = countdownTimer;
    /**
     * Field initializers run after super() returns, so countdownTimer and mutableCredentials are
     * already set when they are copied here.
     */
    public final F_2 credentialsEvent = mutableCredentials;

    public EmailSmsCodeViewModel(ClientProvider sendCodeUseCase, ClientProvider verifyCodeUseCase,
                                  DeviceInitUseCase resendCodeUseCase, DeviceInitUseCase changeEmailUseCase,
                                  RequestExecutor timerUseCase, RequestExecutor analyticsTracker) {
        super();
        this.sendCodeUseCase = sendCodeUseCase;
        this.verifyCodeUseCase = verifyCodeUseCase;
        // A shared singleton, not passed in through the constructor.
        this.smsCodeDefaults = SmsCodeDefaults.INSTANCE;
        this.resendCodeUseCase = resendCodeUseCase;
        this.changeEmailUseCase = changeEmailUseCase;
        this.timerUseCase = timerUseCase;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public final void onReady() {
        readyState.setValue(Boolean.TRUE);
    }

    @Override
    public final int getCodeLength() {
        // The same value is reported on every call.
        return 4;
    }

    @Override
    public final void onCodeComplete() {
        // Each call launches a separate request; nothing here cancels an earlier one.
        BuildersKt.launch(Y_2.h(this), null, new EmailValidationRequester(this, null), 3);
    }

    @Override
    public final void startCountdown() {
        BuildersKt.launch(Y_2.h(this), null, new EmailCodeSender(this, null), 3);
    }

    /** The resend button: the e-mail code is sent again (as when the screen opened). */
    @Override
    public final void resendSmsCode() {
        startCountdown();
    }

    public final void resendCode() {
        // This runs EmailConfirmationChecker, not the code sender that resendSmsCode uses.
        BuildersKt.launch(Y_2.h(this), null, new EmailConfirmationChecker(this, null), 3);
    }
}
