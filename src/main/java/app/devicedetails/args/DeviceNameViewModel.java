package app.devicedetails.args;

import androidx.lifecycle.F_2;
import androidx.lifecycle.E_2;

import analytics.AnalyticsService;
import app.dialog.BaseViewModel2;
import errors.Failure;
import distinct.o;
import distinct.s_2;
import distinct.w_2;
import app.usecase.DeviceEventsUseCase;
import V4.Intrinsics;

import ua.branoto.auto.presentation.features.model.DeviceDataModel;

/**
 * Device-name screen model. Its state starts at DeviceDetailsNoArgsAction.INSTANCE and is exposed
 * read-only through stateFlow.
 */
public final class DeviceNameViewModel extends BaseViewModel2 {

    public String deviceName;
    public DeviceDataModel deviceData;
    public final DeviceEventsUseCase repository;
    public final w_2 state;
    public final o stateFlow;
    public final F_2 events;
    public final E_2 handler;

    public DeviceNameViewModel(AnalyticsService analyticsService, DeviceEventsUseCase repository) {
        super(analyticsService);
        this.repository = repository;
        this.state = s_2.b(DeviceDetailsNoArgsAction.INSTANCE);
        this.stateFlow = new o(state);
        this.events = new F_2();
        this.handler = new E_2(1);
    }

    @Override
    public final void handleFailure(Failure failure) {
        Intrinsics.g("failure", failure);
        w_2 flow = state;
        flow.getClass();
        // The state is reset to the initial action before the base failure handling runs.
        // Observers therefore leave any in-progress state when an error arrives.
        flow.i(null, DeviceDetailsNoArgsAction.INSTANCE);
        super.handleFailure(failure);
    }

    @Override
    public final void onReady() {
        eventData.k(null);
    }
}
