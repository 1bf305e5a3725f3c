/*
 * Flow collector for DeviceViewModel with two roles chosen by kind. Kind 0 passes each emitted
 * command list to DeviceViewModel.updateCommandList. Any other kind receives socket states and
 * merges each into the view model's pendingRequest, then publishes the result as dashboard state.
 * It then checks whether a pending arm or disarm command has taken effect, posting a message and
 * clearing the pending command when it has. Every emit returns Unit.
 */
package app.device2;

import kotlin.coroutines.Continuation;

import app.device.DeviceSocketState;
import app.device.DeviceState;

import app.device.state.DeviceStateViewState;

import app.util.AppHelpers;

import devicecommands.DeviceCommandModel;

import kotlin.Unit;

import distinct.FlowCollector;

import V4.Intrinsics;

import java.util.List;

public final class StateCollector implements FlowCollector {
    public final int kind;
    public final DeviceViewModel fragment;

    public StateCollector(DeviceViewModel deviceViewModel, int i9) {
        this.kind = i9;
        this.fragment = deviceViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        String string;
        int i9 = this.kind;
        DeviceViewModel deviceViewModel = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (i9) {
            case 0:
                DeviceViewModel.updateCommandList(deviceViewModel, (List) obj);
                break;
            default:
                DeviceSocketState deviceSocketState = (DeviceSocketState) obj;
                DeviceState deviceState = deviceViewModel.pendingRequest;
                // Socket updates are dropped while no pendingRequest exists. The merged result
                // replaces it, so later updates build on the merged state.
                if (deviceState != null) {
                    DeviceState mergeState = AppHelpers.mergeState(deviceSocketState, deviceState);
                    deviceViewModel.pendingRequest = mergeState;
                    DeviceStateViewState dashboardState = AppHelpers.toDashboardState(mergeState);
                    deviceViewModel.weakContext.setValue(dashboardState);
                    DeviceCommandModel deviceCommandModel = deviceViewModel.pendingCommand;
                    if (deviceCommandModel != null) {
                        // An arm command (ARM_ON_CMD or ARM_ON_QUIET_CMD) completes when isArm is
                        // TRUE, and a disarm command (ARM_OFF_CMD or ARM_OFF_QUIET_CMD) when isArm
                        // is FALSE. A null isArm, the opposite value, or any other command leaves
                        // the pending command in place. For example, ARM_ON_CMD with isArm FALSE
                        // keeps waiting.
                        boolean areEqual = Intrinsics.areEqual(deviceCommandModel.getCommand(), "ARM_ON_CMD");
                        androidx.lifecycle.E_2 messageEvent = deviceViewModel.messageEvent;
                        if (!areEqual && !Intrinsics.areEqual(deviceCommandModel.getCommand(), "ARM_ON_QUIET_CMD")) {
                            if ((Intrinsics.areEqual(deviceCommandModel.getCommand(), "ARM_OFF_CMD") || Intrinsics.areEqual(deviceCommandModel.getCommand(), "ARM_OFF_QUIET_CMD")) && Intrinsics.areEqual(deviceSocketState.isArm, Boolean.FALSE)) {
                                String name = deviceCommandModel.getName();
                                // The same string resource, formatted with the command name, is
                                // used for both arm and disarm.
                                string = deviceViewModel.getAppContext().getString(2132017432, name);
                                messageEvent.k(string);
                                deviceViewModel.pendingCommand = null;
                                // This break leaves the switch, with the same result as reaching
                                // the break after it.
                                break;
                            }
                        } else if (Intrinsics.areEqual(deviceSocketState.isArm, Boolean.TRUE)) {
                            String name2 = deviceCommandModel.getName();
                            string = deviceViewModel.getAppContext().getString(2132017432, name2);
                            messageEvent.k(string);
                            deviceViewModel.pendingCommand = null;
                        }
                    }
                }
                break;
        }
        return unit;
    }
}
