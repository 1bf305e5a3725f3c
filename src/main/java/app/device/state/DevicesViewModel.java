package app.device.state;

/**
 * An entry of the car screen's device strip: a device, or the entry that adds one.
 */
public interface DevicesViewModel {
}
