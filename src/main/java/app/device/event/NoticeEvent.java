/*
 * MessageEvent subtype that only forwards its string to the parent.
 */
package app.device.event;

public final class NoticeEvent extends MessageEvent {
    public NoticeEvent(String str) {
        super(str);
    }
}
