/*
 * Stateless event exposing one shared INSTANCE for reuse.
 */
package app.device.event;

public final class StopEvent extends DeviceEvent {
    public static final StopEvent INSTANCE = new StopEvent();
}
