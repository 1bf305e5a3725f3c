/*
 * Stateless event exposing one shared INSTANCE for reuse.
 */
package app.device.event;

public final class StartEvent extends DeviceEvent {
    public static final StartEvent INSTANCE = new StartEvent();
}
