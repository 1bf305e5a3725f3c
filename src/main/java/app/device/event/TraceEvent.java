/*
 * MessageEvent subtype; passes its string unchanged to the parent.
 */
package app.device.event;

public final class TraceEvent extends MessageEvent {
    public TraceEvent(String str) {
        super(str);
    }
}
