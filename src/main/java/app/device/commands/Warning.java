/*
 * A MessageEvent subtype storing just the message it is given.
 */
package app.device.commands;

import app.device.event.MessageEvent;

public final class Warning extends MessageEvent {
    public Warning(String message) {
        super(message);
    }
}
