package app.device.control;

/**
 * DeviceTimerOwner plus the selection of the device the screens show.
 */
public interface DeviceTimerProvider extends DeviceTimerOwner {
    /** Selects the device the screens show; providers without a device selection ignore it. */
    default void setCurrentDeviceIdentifier(ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel identifier) {
    }
}
