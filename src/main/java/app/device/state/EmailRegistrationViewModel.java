package app.device.state;

/**
 * Kind of an entry of the car screen's device strip. Every DeviceTabModel is a DEVICE entry.
 */
public enum EmailRegistrationViewModel {
    DEVICE
}
