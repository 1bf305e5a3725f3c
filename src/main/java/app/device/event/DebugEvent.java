/*
 * MessageEvent subtype adding no fields; only its type distinguishes it.
 */
package app.device.event;

public final class DebugEvent extends MessageEvent {
    public DebugEvent(String str) {
        super(str);
    }
}
