/*
 * A MessageEvent holding only its message, with no other state.
 */
package app.device.commands;

import app.device.event.MessageEvent;

public final class Failure extends MessageEvent {
    public Failure(String message) {
        super(message);
    }
}
