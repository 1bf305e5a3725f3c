package app.sharing2;

import android.app.Application;

import androidx.lifecycle.E_2;

import app.dialog.BaseViewModel;

import distinct.StateFlowImpl;
import distinct.s_2;

import app.usecase.ClockProvider;
import app.usecase.DeviceEventsUseCase;
import app.usecase.UseCaseProvider;

import app.support.ConfigStore;

import app.device.SharingCheckChangeTimeModel;
import ua.branoto.auto.domain.model.response.device.SharingRequestModel;

/**
 * Holds the share request screen state, which the result handlers and the submit action replace as
 * requests progress.
 */
public final class ShareRequestViewModel extends BaseViewModel {
    public final DeviceEventsUseCase confirmUseCase;
    public final UseCaseProvider createRequestUseCase;
    public final UseCaseProvider cancelUseCase;
    public final DeviceEventsUseCase rejectUseCase;
    public final E_2 loadingEvent;
    public final E_2 errorEvent;
    public final E_2 timeEvent;
    public final E_2 finishEvent;
    public SharingRequestModel requestModel;
    public int retryCount;
    public final StateFlowImpl uiState;
    public final i5.o uiEvents;

    public ShareRequestViewModel(DeviceEventsUseCase deviceEventsUseCase, DeviceEventsUseCase deviceEventsUseCase2,
            ClockProvider clockProvider, UseCaseProvider useCaseProvider, UseCaseProvider useCaseProvider2,
            ConfigStore configStore, ConfigStore configStore2, Application application) {
        super(application, configStore, configStore2, clockProvider, null, 16);
        this.createRequestUseCase = useCaseProvider;
        this.confirmUseCase = deviceEventsUseCase;
        this.cancelUseCase = useCaseProvider2;
        this.rejectUseCase = deviceEventsUseCase2;
        // The initial state uses an all-default model. Mask 6 has bit 2 set, so time starts at 0
        // rather than null, and inProgress starts false.
        this.uiState = s_2.b(new ShareRequestTimedState(new SharingRequestModel(), null, 6));
        this.uiEvents = new i5.o(this.uiState);
        this.loadingEvent = new E_2(1);
        this.errorEvent = new E_2(1);
        this.timeEvent = new E_2(1);
        this.finishEvent = new E_2(1);
    }

    /** 0: a request to change the sharing time, 1: a request to change the permissions. */
    public int requestMode;
    /** Opens the sharing-time screen. */
    public final E_2 shareTimeEvent = new E_2(1);
    /** Opens the permissions screen. */
    public final E_2 sharePermissionsEvent = new E_2(1);
    /** Shows that a permissions change was requested. */
    public final E_2 permissionsChangeEvent = new E_2(1);

    /** The request this screen shows, set by the screen from its arguments. */
    public final SharingRequestModel getModel() {
        SharingRequestModel model = this.requestModel;
        if (model == null) {
            V4.Intrinsics.m("model");
            throw null;
        }
        return model;
    }

    /** A pending time-change request was found: shown with the time it was made. */
    public final void handleTimeRequests(SharingCheckChangeTimeModel result) {
        this.uiState.setValue(new ShareRequestTimedState(getModel(), result.createdTime, 4));
    }

    /** A pending permissions request was found: shown with the time it was made. */
    public final void handlePermissionsRequests(SharingCheckChangeTimeModel result) {
        this.uiState.setValue(new ShareRequestDefaultState(getModel(), result.createdTime, 4));
    }

    /** The permissions change was requested now; the screen then finishes. */
    public final void handlePermissionsChangeRequested(Object result) {
        this.uiState.setValue(new ShareRequestDefaultState(getModel(), System.currentTimeMillis(), 4));
        this.finishEvent.k(null);
    }
}
