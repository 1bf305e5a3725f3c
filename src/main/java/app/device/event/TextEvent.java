/*
 * Holds a message but extends DeviceEvent directly, so MessageEvent checks miss it.
 */
package app.device.event;

public class TextEvent extends DeviceEvent {
    public final String message;

    public TextEvent(String str) {
        this.message = str;
    }
}
