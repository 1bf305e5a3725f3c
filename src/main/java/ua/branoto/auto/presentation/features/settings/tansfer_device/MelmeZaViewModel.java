/*
 * Holds the data for a device transfer screen: the recipient text, the device, a device
 * repository, and a state flow exposed read-only. It also keeps a done event and two flags; no
 * method here reads or changes them.
 */
package ua.branoto.auto.presentation.features.settings.tansfer_device;

import androidx.lifecycle.g0_2;

import app.dialog.BaseViewModel;

import common.CommonDependencies;

import flow.MutableValueFlow;
import flow.ReadOnlyValueFlow;
import flow.ValueFlows;

import repository.DeviceRepository;

import transfer.TransferDeviceState;

import ua.branoto.auto.presentation.features.model.DeviceDataModel;

public final class MelmeZaViewModel extends BaseViewModel {
    public String recipient;
    public DeviceDataModel device;
    public final DeviceRepository deviceRepository;
    public final MutableValueFlow state;
    public final ReadOnlyValueFlow stateFlow;
    public final g0_2 doneEvent;
    public boolean firstAttempt;
    public boolean firstInput;

    public MelmeZaViewModel(CommonDependencies dependencies, DeviceRepository deviceRepository) {
        super(dependencies);
        this.deviceRepository = deviceRepository;
        // The state starts with empty text and its flag false.
        this.state = ValueFlows.of(new TransferDeviceState("", false));
        this.stateFlow = new ReadOnlyValueFlow(this.state);
        this.doneEvent = new g0_2(1);
        // Both flags start true; this class has no code that sets them false.
        this.firstAttempt = true;
        this.firstInput = true;
    }
}
