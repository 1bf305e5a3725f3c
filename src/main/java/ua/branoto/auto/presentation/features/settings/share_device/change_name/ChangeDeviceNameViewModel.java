/*
 * Holds the state for renaming a shared device. It keeps a state flow that starts at the
 * DeviceNameIdle singleton and is exposed through a StateFlowHolder, two i0_2 event objects, and
 * the id and name of the device being edited. The constructor starts no work; callers fill and
 * read the fields.
 */
package ua.branoto.auto.presentation.features.settings.share_device.change_name;

import androidx.lifecycle.i0_2;

import base.SimpleViewModel;

import devicename.DeviceNameIdle;

import handler.ErrorHandler;

import flow.StateFlowHolder;
import flow.MutableStateFlowHolder;
import flow.ReadOnlyStateFlow;

public final class ChangeDeviceNameViewModel extends SimpleViewModel {

    public final ReadOnlyStateFlow mutableState;
    public final StateFlowHolder state;
    public final i0_2 nameEvent;
    public final i0_2 resultEvent;
    public String deviceId;
    public String deviceName;

    public ChangeDeviceNameViewModel(final ErrorHandler errorHandler) {
        super(errorHandler);
        final ReadOnlyStateFlow stateFlow = MutableStateFlowHolder.create(DeviceNameIdle.INSTANCE);
        this.mutableState = stateFlow;
        this.state = new StateFlowHolder(stateFlow);
        this.nameEvent = new i0_2();
        this.resultEvent = new i0_2();
    }
}
