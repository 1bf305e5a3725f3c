package app.callario;

import android.app.Application;

import androidx.lifecycle.E_2;
import androidx.lifecycle.F_2;

import app.car.info.PhoneVerificationViewModel;
import app.dialog.BaseViewModel;
import app.support.ConfigStore;
import app.usecase.DeviceEventsUseCase;
import app.usecase.HandlerProvider;
import distinct.MutableStateFlow;
import distinct.SharedFlowKt;
import ua.branoto.auto.presentation.features.model.DeviceDetailsModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

/**
 * View model of turning anti-hijack off: by the device code entered on the screen, or (ahjDisabled)
 * by SMS to the device's SIM, for which formState checks the user's phone. loadingState (also
 * statusEvent) reports a request in progress; liveLoading asks for the device's phone (the screen's
 * no-device-phone sheet); resultEvent the outcome.
 */
public final class DisableBrabeNiaViewModel extends BaseViewModel {
    public final DeviceEventsUseCase disableUseCase;
    public final HandlerProvider handlerProvider;
    public final DeviceEventsUseCase deviceUseCase;
    /** Checks the phone number and sends the SMS command to the device's SIM. */
    public final PhoneVerificationViewModel formState;
    public final DeviceEventsUseCase deviceDataCollector;
    public DeviceIdentifierModel device;
    public DeviceDetailsModel deviceDetails;
    /** True when the screen turns anti-hijack off by SMS. */
    public boolean ahjDisabled;
    /** The device code typed on the screen (turning anti-hijack off by code). */
    public String code;
    public final MutableStateFlow uiState;
    public final E_2 resultEvent;
    public final F_2 loadingState;
    public final F_2 liveLoading;
    public final F_2 statusEvent;

    public DisableBrabeNiaViewModel(Application application, ConfigStore configStore, ConfigStore secondConfigStore,
                                    DeviceEventsUseCase disableUseCase, HandlerProvider handlerProvider,
                                    DeviceEventsUseCase deviceUseCase, PhoneVerificationViewModel formState,
                                    DeviceEventsUseCase deviceDataCollector) {
        super(application, configStore, secondConfigStore, null, null, 24);
        this.disableUseCase = disableUseCase;
        this.handlerProvider = handlerProvider;
        this.deviceUseCase = deviceUseCase;
        this.formState = formState;
        this.deviceDataCollector = deviceDataCollector;
        this.uiState = SharedFlowKt.stateOf(Boolean.FALSE);
        this.resultEvent = new E_2(1);
        F_2 loading = new F_2(Boolean.FALSE);
        this.loadingState = loading;
        // The screen opens its no-device-phone sheet on this event, so it is not the loading flag.
        this.liveLoading = new E_2(1);
        this.statusEvent = loading;
    }

    /** The confirm button: sends the typed code to turn the device's anti-hijack off. */
    public final void onConfirmClick() {
        f5.w_2.p(androidx.lifecycle.Y_2.h(this), null, new DisableBrabeNiaConfirmJob(this, null), 3);
    }
}
