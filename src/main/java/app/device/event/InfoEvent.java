/*
 * MessageEvent subtype; its type alone sets it apart from siblings.
 */
package app.device.event;

public final class InfoEvent extends MessageEvent {
    public InfoEvent(String str) {
        super(str);
    }
}
