/*
 * A MessageEvent holding a message and a CheckPhoneDataModel cause, both stored as given without
 * checks.
 */
package app.device.commands;

import app.device.event.MessageEvent;

import auth.checkphone.CheckPhoneDataModel;

public final class ErrorWithCause extends MessageEvent {
    public final CheckPhoneDataModel cause;

    public ErrorWithCause(String message, CheckPhoneDataModel cause) {
        super(message);
        this.cause = cause;
    }
}
