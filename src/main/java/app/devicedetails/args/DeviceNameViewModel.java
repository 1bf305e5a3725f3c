/*
 * Holds a device's name and data for a form screen, along with a state object and two one-shot
 * event channels the screen observes. The state starts from DeviceDetailsNoArgsAction.INSTANCE
 * (via s_2.b) and is exposed through stateFlow. handleFailure puts the state back to that same
 * starting value and then passes the failure on to the base class. onReady posts null on the
 * events stream.
 */
package app.devicedetails.args;

import androidx.lifecycle.F_2;
import androidx.lifecycle.E_2;

import app.support.ConfigStore;
import app.dialog.FormViewModel;
import app.device.event.DeviceEvent;
import distinct.o;
import distinct.s_2;
import distinct.w_2;
import app.usecase.DeviceEventsUseCase;
import V4.Intrinsics;

import ua.branoto.auto.presentation.features.model.DeviceDataModel;

public final class DeviceNameViewModel extends FormViewModel {

    public String deviceName;
    public DeviceDataModel deviceData;
    public final DeviceEventsUseCase repository;
    public final w_2 state;
    /**
     * Wraps the same state object, so both fields refer to one source.
     */
    public final o stateFlow;
    public final F_2 events;
    public final E_2 handler;
    /** The confirmation dialog's positive answer (posted with null); the screen observes it. */
    public final E_2 dialogConfirmEvent = new E_2(1);
    /** The screen's event stream under the name onReady posts to (the same object as events). */
    public final F_2 eventData;

    public DeviceNameViewModel(ConfigStore analyticsService, DeviceEventsUseCase repository) {
        super(analyticsService);
        this.repository = repository;
        this.state = s_2.b(DeviceDetailsNoArgsAction.INSTANCE);
        this.stateFlow = new o(state);
        this.events = new F_2();
        this.eventData = this.events;
        this.handler = new E_2(1);
    }

    @Override
    public final void handleFailure(DeviceEvent failure) {
        // A null failure is rejected here, before the state is touched.
        Intrinsics.g("failure", failure);
        w_2 flow = state;
        flow.getClass();
        // The state returns to its starting action before the base class sees the failure, so the
        // reset is in place even if the base handling shows an error.
        flow.i(null, DeviceDetailsNoArgsAction.INSTANCE);
        super.handleFailure(failure);
    }

    @Override
    public final void onReady() {
        eventData.k(null);
    }
}
