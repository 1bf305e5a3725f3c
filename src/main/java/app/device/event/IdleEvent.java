/*
 * Stateless event exposing one shared INSTANCE for reuse.
 */
package app.device.event;

public final class IdleEvent extends DeviceEvent {
    public static final IdleEvent INSTANCE = new IdleEvent();
}
