/*
 * MessageEvent subtype with no extra state beyond its message.
 */
package app.device.event;

public final class ErrorEvent extends MessageEvent {
    public ErrorEvent(String str) {
        super(str);
    }
}
