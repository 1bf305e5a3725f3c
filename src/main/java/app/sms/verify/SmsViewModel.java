package app.sms.verify;

import V4.i_2;

import app.auth.emailcode.CountdownTickTimer;
import app.device.event.DeviceEvent;

import androidx.lifecycle.E_2;
import androidx.lifecycle.F_2;

import kotlin.text.StringsKt;

public abstract class SmsViewModel extends DigitInputViewModel {

    /**
     * The countdown starts at 60 (a Long) before the timer ever ticks.
     */
    public final E_2 mutableNavigateToSupportEvent = new E_2(1);
    public final F_2 mutableCountdownSeconds = new F_2(Long.valueOf(60L));
    public final F_2 countdown = mutableCountdownSeconds;
    public final F_2 mutableCredentials = new F_2();
    public final F_2 credentials = mutableCredentials;
    public final F_2 mutableMainButtonState = new F_2();
    public final F_2 mainButton = mutableMainButtonState;
    /**
     * The timer is built with a reference to this view model.
     */
    public final CountdownTickTimer countdownTimer = new CountdownTickTimer(this, 5);

    /**
     * After a failure the button is never left loading. It is enabled only when a code exists and
     * StringsKt.isBlank rejects it.
     */
    @Override
    public final void handleFailure(DeviceEvent deviceEvent) {
        i_2.g("failure", deviceEvent);
        super.handleFailure(deviceEvent);
        String str = this.code;
        mutableMainButtonState.k(new MainButtonState(!(str == null || StringsKt.isBlank(str)), false));
    }

    @Override
    public void onReady() {
        mutableShowLoading.k(null);
    }

    public abstract int getCodeLength();

    public abstract void resendSmsCode();

    /** The screen opened: the first code is requested (the same request as a resend). */
    public void startCountdown() {
        resendSmsCode();
    }
}
