/*
 * Holds the two codes a device-code screen collects, with `code` inherited and `emailCode`
 * declared here, and turns them into a UI state stream that the fragment collects to style its
 * confirm button. `state` starts as CodesSentEvent, validateCodes moves it between waiting and
 * entered, and handleFailure puts it back to waiting. One-shot E_2 streams carry support, success,
 * focus and close signals to the fragment. Subclasses supply what confirm and resend actually do.
 */
package app.auth.login;

import V4.Intrinsics;

import androidx.lifecycle.E_2;
import androidx.lifecycle.F_2;
import androidx.lifecycle.Y_2;

import app.auth.emailcode.CountdownTickTimer;
import app.request.RequestExecutor;
import app.device.event.DeviceEvent;
import app.passwordrecovery.codes.CodesEnteredEvent;
import app.passwordrecovery.codes.CodesUiState;
import app.passwordrecovery.codes.CodesSentEvent;
import app.session.DeviceInitUseCase;
import app.sms.verify.DigitInputViewModel;

import kotlin.text.StringsKt;

import distinct.o;
import distinct.s_2;
import distinct.w_2;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

public abstract class DeviceCodeViewModel extends DigitInputViewModel {

    /**
     * Must be set before getDeviceModel is called, or that getter throws.
     */
    public DeviceIdentifierModel device;

    /**
     * Read together with the inherited code by validateCodes and by the confirm click.
     */
    public String emailCode;

    public final DeviceInitUseCase repository;

    /**
     * Begins as CodesSentEvent(null, null), the waiting-for-input state.
     */
    public final w_2 state;

    public final o uiState;

    public final F_2 credentials;

    public final E_2 supportEvent;

    public final E_2 successConfirmEvent;

    /**
     * countdownSeconds and countdown are the same F_2 instance, starting at 60L.
     */
    public final F_2 countdownSeconds;

    public final F_2 countdown;

    public final E_2 focusEmailCodeEvent;

    public final CountdownTickTimer countdownTimer;
    /** The code screen closes (the base's go-back stream). */
    public final E_2 closeEvent = mutableGoBack;

    public DeviceCodeViewModel(RequestExecutor requestExecutor, DeviceInitUseCase deviceInitUseCase) {
        this.repository = deviceInitUseCase;
        w_2 stateFlow = s_2.b(new CodesSentEvent(null, null));
        this.state = stateFlow;
        this.uiState = new o(stateFlow);
        this.credentials = new F_2(requestExecutor.getUserData());
        this.supportEvent = new E_2(1);
        this.successConfirmEvent = new E_2(1);
        F_2 seconds = new F_2(Long.valueOf(60L));
        this.countdownSeconds = seconds;
        this.countdown = seconds;
        this.focusEmailCodeEvent = new E_2(1);
        // The timer keeps a reference to this view model; startCountdown starts it.
        this.countdownTimer = new CountdownTickTimer(this, 3);
    }

    /**
     * Returns the device, or throws through Intrinsics.m followed by throw null when no device was
     * set.
     */
    public final DeviceIdentifierModel getDeviceModel() {
        DeviceIdentifierModel deviceIdentifierModel = this.device;
        if (deviceIdentifierModel != null) {
            return deviceIdentifierModel;
        }
        Intrinsics.m("model");
        throw null;
    }

    /**
     * After the base handles the failure, the state goes back to waiting, so a failed submit
     * leaves the codes in the not-entered state.
     */
    @Override
    public final void handleFailure(DeviceEvent deviceEvent) {
        Intrinsics.g("failure", deviceEvent);
        super.handleFailure(deviceEvent);
        CodesSentEvent codesSentEvent = new CodesSentEvent(null, null);
        w_2 mutableStateFlow = this.state;
        mutableStateFlow.getClass();
        mutableStateFlow.i(null, codesSentEvent);
    }

    /**
     * Once the first code is complete, focus moves on: the fragment maps this event to
     * focusEmailCode.
     */
    @Override
    public final void onCodeComplete() {
        this.focusEmailCodeEvent.k(null);
    }

    public abstract void onCodesEntered(String str, String str2);

    @Override
    public final void onReady() {
        // Only emits closeEvent; the close itself is left to whoever observes it.
        this.closeEvent.k(null);
    }

    public abstract void onResendCodes();

    public final void startCountdown() {
        // Launches the coroutine in the view model's Y_2.h scope first, then starts the tick
        // timer.
        f5.w_2.p(Y_2.h(this), null, new ClickListenerFactory(this, null), 3);
        this.countdownTimer.start();
    }

    // Both codes filled in gives the entered state, otherwise the state goes back to waiting for input.
    public final void validateCodes() {
        String str = this.code;
        w_2 mutableStateFlow = this.state;
        String str2;
        CodesUiState codesEvent;
        // The && chain short-circuits, so emailCode is assigned and checked only once code is
        // non-blank.
        if (str != null && !StringsKt.isBlank(str) && (str2 = this.emailCode) != null && !StringsKt.isBlank(str2)) {
            codesEvent = CodesEnteredEvent.INSTANCE;
        } else {
            codesEvent = new CodesSentEvent(null, null);
        }
        mutableStateFlow.getClass();
        mutableStateFlow.i(null, codesEvent);
    }
}
