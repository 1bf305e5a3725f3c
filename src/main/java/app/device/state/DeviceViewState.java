/*
 * Contract for device view states that report whether they are empty or pending.
 */
package app.device.state;

public interface DeviceViewState {
    boolean isEmpty();

    boolean isPending();
}
