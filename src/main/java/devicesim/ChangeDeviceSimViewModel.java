package devicesim;

import android.app.Application;

import androidx.lifecycle.E_2;
import androidx.lifecycle.F_2;

import app.dialog.BaseViewModel;
import app.devicedetails.args.DeviceDetailsNoArgsAction;

import distinct.GeozoneStateLiveData;
import distinct.MutableStateFlow;
import distinct.SharedFlowKt;

import app.device.event.DeviceEvent;

import V4.Intrinsics;

import app.usecase.DeviceEventsUseCase;

import app.support.ConfigStore;

import ua.branoto.auto.presentation.features.model.ChangeSimModel;

/**
 * Both state holders start at DeviceDetailsNoArgsAction.INSTANCE, and a failure resets them to it.
 */
public final class ChangeDeviceSimViewModel extends BaseViewModel {
    public final E_2 event;
    public final F_2 error;
    public final F_2 loading;
    public final GeozoneStateLiveData stateFlow;
    public final MutableStateFlow stateFlow0;
    /**
     * Drafts start empty rather than null, so reading them before any input is safe.
     */
    public String draftName = "";
    public String draftValue = "";
    public final DeviceEventsUseCase repository;
    public ChangeSimModel selectedModel;
    /** The SIM number shown in the form (without the dialling code). */
    public final F_2 simNumber = new F_2();
    /** The dialling code shown in the picker, as a number (44 for +44). */
    public final F_2 countryCode = new F_2();
    /** Posted when the new SIM number was saved; the same source as event. */
    public final E_2 successEvent;
    /** The screen's event, under the name onViewModelCreated posts it by (the same object as event). */
    public final E_2 eventTrigger;
    /** The confirmation dialog's positive answer (posted with null): the screen goes back. */
    public final E_2 dialogConfirmEvent = goBackEvents;

    public ChangeDeviceSimViewModel(Application application, ConfigStore configStore, DeviceEventsUseCase deviceEventsUseCase) {
        super(application, null, configStore, null, null, 26);
        this.repository = deviceEventsUseCase;
        DeviceDetailsNoArgsAction deviceDetailsNoArgsAction = DeviceDetailsNoArgsAction.INSTANCE;
        MutableStateFlow mutableStateFlow = SharedFlowKt.createMutableStateFlow(deviceDetailsNoArgsAction);
        this.stateFlow0 = mutableStateFlow;
        // The state is exposed read-side through a wrapper around the same flow, so updates to
        // stateFlow0 reach its observers.
        this.stateFlow = new GeozoneStateLiveData(mutableStateFlow);
        this.loading = new F_2();
        this.error = new F_2();
        this.event = new E_2(1);
        this.successEvent = this.event;
        this.eventTrigger = this.event;
    }

    @Override
    public final void handleFailure2(DeviceEvent deviceEvent) {
        // A null failure is rejected before any state changes.
        Intrinsics.checkNotNullParameter("failure", deviceEvent);
        DeviceDetailsNoArgsAction deviceDetailsNoArgsAction = DeviceDetailsNoArgsAction.INSTANCE;
        MutableStateFlow mutableStateFlow = this.stateFlow0;
        mutableStateFlow.getClass();
        // The state is reset before the base class handles the failure, so observers see the reset
        // first.
        mutableStateFlow.updateState(null, deviceDetailsNoArgsAction);
        super.handleFailure2(deviceEvent);
    }

    @Override
    public final void onViewModelCreated() {
        eventTrigger.k(null);
    }

    /**
     * The dialling codes a stored SIM number may start with, with their plus sign ("+380",
     * "+44" ...): every country code the phone number library knows.
     */
    public final java.util.List<String> getCountryCodes() {
        io.michaelrocks.libphonenumber.android.PhoneNumberUtil util =
                io.michaelrocks.libphonenumber.android.PhoneNumberUtil.createInstance(V());
        java.util.List<String> codes = new java.util.ArrayList<>();
        for (int code = 1; code <= 999; code++) {
            if (!"ZZ".equals(util.getRegionCodeForCountryCode(code))) {
                codes.add("+" + code);
            }
        }
        return codes;
    }
}
