/*
 * Holds the state behind the screen where an SMS code confirms sharing a device. Construction
 * starts the countdown timer and launches SmsShareLauncher straight away. onCodeComplete moves
 * uiState to ResendState and launches SmsRequestSender. Success and failure both return uiState to
 * LoadingState, and success also passes the device name from userShareModel to mutableResult. Each
 * mutable holder is exposed through a second field that points at the same object.
 */
package app.sharesms;

import androidx.lifecycle.E_2;
import androidx.lifecycle.F_2;
import androidx.lifecycle.ViewModelKt;

import app.analytics.Analytics;
import app.coroutines.BuildersKt;
import app.device.event.DeviceEvent;
import distinct.MutableStateFlow;
import flow.ReadonlyStateFlow;
import flow.StateFlowKt;
import V4.Intrinsics;
import app.auth.emailcode.CountdownTickTimer;
import app.usecase.DeviceEventsUseCase;
import app.usecase.UseCaseProvider;
import app.sms.verify.DigitInputViewModel;

import ua.branoto.auto.presentation.features.model.device.DeviceUserShareModel;

public final class ShareSmsCodeViewModel extends DigitInputViewModel {
    public DeviceUserShareModel userShareModel;
    public final UseCaseProvider deviceRepository;
    public final DeviceEventsUseCase userRepository;
    public final Analytics resourceProvider;
    public final MutableStateFlow uiState;
    public final ReadonlyStateFlow uiStateFlow;
    public final E_2 mutableTimerEnabled;
    public final E_2 timerEnabled;
    public final F_2 mutableCountdown;
    public final F_2 countdown;
    public final F_2 mutableError;
    public final F_2 error;
    public final F_2 mutableSendEnabled;
    public final F_2 sendEnabled;
    public final F_2 mutableResult;
    public final F_2 result;
    public final CountdownTickTimer countdownTimer;
    /** The user confirmed the success dialog: the screen goes back (the base's showLoading event, which the screen answers with goBack). */
    public final E_2 dialogConfirmEvent;

    public ShareSmsCodeViewModel(UseCaseProvider deviceRepository, DeviceEventsUseCase userRepository, Analytics resourceProvider) {
        this.deviceRepository = deviceRepository;
        this.userRepository = userRepository;
        this.resourceProvider = resourceProvider;
        // The screen starts in LoadingState until SmsShareLauncher changes it.
        this.uiState = StateFlowKt.MutableStateFlow(LoadingState.INSTANCE);
        this.uiStateFlow = new ReadonlyStateFlow(this.uiState);
        this.mutableTimerEnabled = new E_2(1);
        this.timerEnabled = this.mutableTimerEnabled;
        // The countdown starts at 60 before the timer's first tick.
        this.mutableCountdown = new F_2(Long.valueOf(60L));
        this.countdown = this.mutableCountdown;
        this.mutableError = new F_2();
        this.error = this.mutableError;
        this.mutableSendEnabled = new F_2();
        this.sendEnabled = this.mutableSendEnabled;
        this.mutableResult = new F_2();
        this.result = this.mutableResult;
        // The timer runs from the constructor onward, so it starts ticking as soon as the view
        // model exists.
        this.countdownTimer = new CountdownTickTimer(this, 4);
        this.dialogConfirmEvent = this.mutableShowLoading;
        this.countdownTimer.start();
        // Launched last, after every field is assigned, so the coroutine never sees an unset
        // holder.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, new SmsShareLauncher(this, null), 3);
    }

    /** The signed-in user's phone, shown on the screen. */
    public final F_2 phoneLiveData = new F_2();

    /** The sharing this screen sends by SMS, set by the screen from its arguments. */
    public final DeviceUserShareModel getModel() {
        DeviceUserShareModel model = this.userShareModel;
        // The null branch always ends in a throw, so callers either get a model or an exception.
        if (model == null) {
            Intrinsics.m("model");
            throw null;
        }
        return model;
    }

    /** The SMS code was accepted: the screen returns with the shared device's name. */
    public final void handleSmsSuccess(Object result) {
        // The state is reset before the name is passed on, so observers of uiState see the change
        // first.
        this.uiState.updateState(null, LoadingState.INSTANCE);
        this.mutableResult.k(getModel().getDeviceName());
    }

    @Override
    public final void handleFailure(DeviceEvent deviceEvent) {
        Intrinsics.checkNotNullParameter("failure", deviceEvent);
        // The state is reset before the base class handles the failure.
        this.uiState.updateState(null, LoadingState.INSTANCE);
        super.handleFailure(deviceEvent);
    }

    @Override
    public final boolean isProceedAllowed() {
        // Always false, whatever has been typed.
        return false;
    }

    @Override
    public final void onCodeComplete() {
        // A null code does nothing, so no request starts until a code is present.
        if (code == null) {
            return;
        }
        // ResendState is set before the request is launched, so the screen changes state even
        // while the request is still pending.
        this.uiState.updateState(null, ResendState.INSTANCE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, new SmsRequestSender(this, null), 3);
    }
}
