/*
 * One callback class for DeviceViewModel whose behaviour is chosen by kind. Kind 0 stores received
 * device details on the owner, and any other kind handles the result of sending a command. That
 * path stamps lastCommandTime and passes the pending command's text to weakContext.showText. It
 * then uses the command string, the pending request's ignition and engine flags, and the device
 * type to choose between three outcomes: report that the command was not sent, clear it at once,
 * or schedule ClearCommandRunnable.
 */
package app.device2;

import android.content.Context;

import ua.branoto.auto.presentation.features.model.DeviceDetailsModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

import app.common.ClearCommandRunnable;
import buttons.ButtonType;
import app.coroutines.steps.EmptyModel;
import app.device.DeviceState;
import devicecommands.DeviceCommandModel;
import app.widget.CommandTypes;

public final class DeviceStateHandler extends V4.j_2 implements U4.l_2 {
    public DeviceStateHandler(DeviceViewModel owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }


    @Override
    public final Object j(Object value) {
        Object unit = kotlin.Unit.INSTANCE;
        DeviceViewModel owner = this.owner;
        switch (this.kind) {
            case 0: {
                DeviceDetailsModel deviceDetailsModel = (DeviceDetailsModel) value;
                V4.i_2.g("details", deviceDetailsModel);

                owner.deviceDetails = deviceDetailsModel;
                return unit;
            }
            default: {
                V4.i_2.g("<anonymous parameter 0>", (EmptyModel) value);

                owner.lastCommandTime = System.currentTimeMillis();
                DeviceCommandModel pending = owner.pendingCommand;
                if (pending != null) {
                    String command = pending.getCommand();
                    if (command != null) {
                        owner.weakContext.showText(command);
                    }
                }

                DeviceCommandModel pending2 = owner.pendingCommand;
                final String command2 = pending2 != null ? pending2.getCommand() : null;
                final DeviceIdentifierModel deviceIdentifierModel = owner.deviceIdentifier;
                // The device identifier must be set before a command result arrives; otherwise
                // this branch ends in a throw.
                if (deviceIdentifierModel == null) {
                    V4.i_2.m("model");
                    throw null;
                }
                final int type = deviceIdentifierModel.getType();
                // Leaving this block reports that the command could not be sent.
                notSent: {
                    if (command2 != null) {
                        DeviceState request = owner.pendingRequest;
                        Boolean ignition = request != null ? Boolean.valueOf(request.isIgnition) : null;
                        Boolean yes = Boolean.TRUE;
                        // When the pending request has ignition or engine on, a type 0 command
                        // goes straight to the failure report. Otherwise the test below decides.
                        checkCommand: {
                            if (!V4.i_2.b(ignition, yes)) {
                                DeviceState request2 = owner.pendingRequest;
                                if (!V4.i_2.b(request2 != null ? Boolean.valueOf(request2.isEngineOn) : null, yes)) {
                                    break checkCommand;
                                }
                            }
                            if (CommandTypes.isOfType(command2, 0)) {
                                break notSent;
                            }
                        }
                        // A command passes if it is type 0 or 5, or, on a device whose type is not
                        // 6, if it is anything except type 3, type 4 or IGN_ON_CMD. For example, a
                        // type 4 command on a type 6 device falls through to the failure report.
                        if (CommandTypes.isOfType(command2, 0) || CommandTypes.isOfType(command2, 5)
                                || type != 6 && !CommandTypes.isOfType(command2, 4) && !CommandTypes.isOfType(command2, 3) && !command2.equals("IGN_ON_CMD")) {
                            DeviceCommandModel current = owner.pendingCommand;
                            // A call-button command is cleared at once. For any other command,
                            // ClearCommandRunnable is posted to run after 20000 ms, and
                            // postDelayed's boolean becomes the result.
                            if ((current != null ? current.getType() : null) == ButtonType.BUTTON_CALL) {
                                owner.clearPendingCommand();
                                return unit;
                            }
                            return owner.mainHandler.postDelayed(new ClearCommandRunnable(23, owner), 20000L);
                        }
                    }
                }
                Context context = owner.V();
                DeviceCommandModel failedCommand = owner.pendingCommand;
                V4.i_2.d(failedCommand);
                // The failure text uses the pending command's name and is emitted before the
                // command is cleared, because clearing first would leave no name to read.
                final String string = context.getString(2132017454, failedCommand.getName());
                owner.messageEvent.emit(string);
                owner.clearPendingCommand();
                return unit;
            }
        }
    }

    public final int kind;
    public final DeviceViewModel owner;
}
