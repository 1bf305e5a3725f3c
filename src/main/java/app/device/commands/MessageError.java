/*
 * Another MessageEvent subtype that adds nothing beyond the passed message.
 */
package app.device.commands;

import app.device.event.MessageEvent;

public final class MessageError extends MessageEvent {
    public MessageError(String message) {
        super(message);
    }
}
