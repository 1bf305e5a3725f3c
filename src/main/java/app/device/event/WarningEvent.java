/*
 * MessageEvent subtype; passes its string unchanged to the parent.
 */
package app.device.event;

public final class WarningEvent extends MessageEvent {
    public WarningEvent(String str) {
        super(str);
    }
}
