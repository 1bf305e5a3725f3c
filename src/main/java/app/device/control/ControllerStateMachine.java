/*
 * A continuation frame for DeviceDataController.loadDeviceState that holds fields for that
 * method's saved values and re-enters it on resume with null arguments.
 */
package app.device.control;

import app.device.DeviceInfoModel;
import kotlin.coroutines.Continuation;
import app.car.info.CommandState;
import N4.ContinuationImpl;
import app.device.state.DeviceStateViewState;

public final class ControllerStateMachine extends ContinuationImpl {
    public Object spilledValue;
    /**
     * loadDeviceState fills and reads these fields, and this class only stores them between calls.
     */
    public CommandState address;
    public Object inputValue;
    public int label;
    public DeviceInfoModel request;
    public DeviceStateViewState stateModel;
    public final DeviceDataController controller;

    public ControllerStateMachine(DeviceDataController deviceDataController, Continuation continuation) {
        super(continuation);
        this.controller = deviceDataController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.inputValue = obj;
        // Sign bit marks that the call is being resumed.
        this.label |= Integer.MIN_VALUE;
        // On resume the three arguments are null, so the frame, with inputValue set, is what
        // carries the call's state back in.
        return DeviceDataController.loadDeviceState(this.controller, null, null, null, this);
    }
}
