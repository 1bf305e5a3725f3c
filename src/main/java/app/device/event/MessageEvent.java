/*
 * Base for events carrying one message string, stored unchanged, null included.
 */
package app.device.event;

public class MessageEvent extends DeviceEvent {
    public final String message;

    public MessageEvent(String str) {
        this.message = str;
    }
}
