/*
 * Stateless event whose shared INSTANCE lets callers reuse one object.
 */
package app.device.event;

public final class ClearEvent extends DeviceEvent {
    public static final ClearEvent INSTANCE = new ClearEvent();
}
