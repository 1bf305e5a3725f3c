/*
 * Stateless event exposing one shared INSTANCE for reuse.
 */
package app.device.event;

public final class ResetEvent extends DeviceEvent {
    public static final ResetEvent INSTANCE = new ResetEvent();
}
