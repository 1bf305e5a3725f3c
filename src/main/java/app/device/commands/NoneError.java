/*
 * A MessageEvent with a shared INSTANCE whose message is null; the public constructor still allows
 * other instances.
 */
package app.device.commands;

import app.device.event.MessageEvent;

public final class NoneError extends MessageEvent {
    public static final NoneError INSTANCE = new NoneError(null);

    public NoneError(String message) {
        super(message);
    }
}
