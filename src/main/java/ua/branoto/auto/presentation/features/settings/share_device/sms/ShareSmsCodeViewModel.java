/*
 * Drives the SMS code step of device sharing on top of CodeViewModel. The constructor sets the
 * code state to idle, creates paired fields where both names of a pair hold one object, starts a
 * countdown timer and launches a start task in this view model's scope. submitCode moves the state
 * to loading and launches a submit task. Any failure returns the state to idle before the base
 * handler runs.
 */
package ua.branoto.auto.presentation.features.settings.share_device.sms;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.i0_2;

import common.ErrorHandler;

import device.DeviceRepository;
import device.DeviceUseCase;

import failure.Failure;

import flow.MutableStateHolder;
import flow.ReadOnlyStateHolder;
import flow.StateHolders;

import scope.ScopeUtils;

import smscode.SmsCodeIdle;
import smscode.SmsCodeLoading;
import smscode.SmsCodeStartTask;
import smscode.SmsCodeSubmitTask;

import timer.ViewModelTimer;

import ua.branoto.auto.presentation.features.model.device.DeviceUserShareModel;

import util.Extensions;

import verification.CodeViewModel;

public final class ShareSmsCodeViewModel extends CodeViewModel {
    public final DeviceRepository repository;
    public final ErrorHandler resendUseCase;
    public final DeviceUseCase useCase;
    public final g0_2 countdownEvent;
    public final g0_2 countdownAlias;
    public final i0_2 timerSecondsLiveData;
    public final i0_2 timerSecondsAlias;
    public final i0_2 resendEnabledLiveData;
    public final i0_2 resendEnabledAlias;
    public final i0_2 errorLiveData;
    public final i0_2 errorAlias;
    public final i0_2 timeoutLiveData;
    public final i0_2 timeoutAlias;
    public final ViewModelTimer countdownTimer;
    public DeviceUserShareModel deviceUserShare;
    public final MutableStateHolder codeState;
    public final ReadOnlyStateHolder codeStateFlow;

    public ShareSmsCodeViewModel(DeviceRepository repository, DeviceUseCase useCase, ErrorHandler resendUseCase) {
        this.repository = repository;
        this.useCase = useCase;
        this.resendUseCase = resendUseCase;
        MutableStateHolder state = StateHolders.create(SmsCodeIdle.INSTANCE);
        this.codeState = state;
        this.codeStateFlow = new ReadOnlyStateHolder(state);
        // Each alias field is assigned the same object as its partner, so either name refers to
        // one instance.
        g0_2 countdown = new g0_2(1);
        this.countdownEvent = countdown;
        this.countdownAlias = countdown;
        // The seconds holder starts at 60; the other i0_2 holders are created with no argument.
        i0_2 timerSeconds = new i0_2(60L);
        this.timerSecondsLiveData = timerSeconds;
        this.timerSecondsAlias = timerSeconds;
        i0_2 resendEnabled = new i0_2();
        this.resendEnabledLiveData = resendEnabled;
        this.resendEnabledAlias = resendEnabled;
        i0_2 error = new i0_2();
        this.errorLiveData = error;
        this.errorAlias = error;
        i0_2 timeout = new i0_2();
        this.timeoutLiveData = timeout;
        this.timeoutAlias = timeout;
        // The timer is created with this view model and 5, and it is started before the start task
        // is launched.
        ViewModelTimer timer = new ViewModelTimer(this, 5);
        this.countdownTimer = timer;
        timer.start();
        Extensions.launchJob(ScopeUtils.scopeOf(this), null, new SmsCodeStartTask(this, null), 3);
    }

    @Override
    public final void handleFailure(Failure failure) {
        // Idle is set before super handles the failure, so a failed request does not leave the
        // state on loading.
        this.codeState.setValue(SmsCodeIdle.INSTANCE);
        super.handleFailure(failure);
    }

    @Override
    public final void submitCode() {
        // With no entered code the call returns without changing the state or launching anything.
        if (code == null) {
            return;
        }
        this.codeState.setValue(SmsCodeLoading.INSTANCE);
        Extensions.launchJob(ScopeUtils.scopeOf(this), null, new SmsCodeSubmitTask(this, null), 3);
    }

    @Override
    public final boolean autoSubmitEnabled() {
        return false;
    }
}
