/*
 * A flow collector for DeviceScreenController with two handlers chosen by kind. Kind 0 reacts to
 * any CommandState by passing the controller's lastEvent to onAlarmUpdated when it is a
 * DeviceStateListWrapper. Every other kind passes each DeviceCommandResultModel to onCommandError
 * with the fixed label "test".
 */
package app.device.control;

import app.device.DeviceCommandResultModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.car.info.CommandState;
import app.device.state.DeviceIdentifierHolder;
import app.device.state.DeviceStateListWrapper;
import distinct.FlowCollector;

public final class StateEmitter implements FlowCollector {
    public final int kind;
    public final DeviceScreenController controller;

    public StateEmitter(DeviceScreenController deviceScreenController, int i5) {
        this.kind = i5;
        this.controller = deviceScreenController;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i5 = this.kind;
        DeviceScreenController deviceScreenController = this.controller;
        switch (i5) {
            case 0:
                CommandState deviceCommandBundle = (CommandState) obj;
                // The emitted CommandState itself is not used and only triggers a refresh from
                // lastEvent. A null lastEvent, or one of another holder type, does nothing.
                DeviceIdentifierHolder lastState = (DeviceIdentifierHolder) deviceScreenController.lastEvent;
                DeviceStateListWrapper deviceStateListWrapper = lastState instanceof DeviceStateListWrapper ? (DeviceStateListWrapper) lastState : null;
                if (deviceStateListWrapper != null) {
                    deviceScreenController.onAlarmUpdated(deviceStateListWrapper);
                }
                return Unit.INSTANCE;
            default:
                DeviceCommandResultModel deviceCommandResultModel = (DeviceCommandResultModel) obj;
                DeviceScreenController.onCommandError(deviceScreenController, deviceCommandResultModel, "test");
                return Unit.INSTANCE;
        }
    }
}
