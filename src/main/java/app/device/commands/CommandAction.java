/*
 * Wraps one DeviceButtonCommandModel as a TextEvent with null text, handing the command to i_2.g
 * before storing it.
 */
package app.device.commands;

import V4.i_2;

import devicecommands.DeviceButtonCommandModel;

import app.device.event.TextEvent;

public final class CommandAction extends TextEvent {
    public final DeviceButtonCommandModel command;

    public CommandAction(DeviceButtonCommandModel command) {
        super(null);
        i_2.g("command", command);
        this.command = command;
    }
}
