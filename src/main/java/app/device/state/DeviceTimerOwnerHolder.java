package app.device.state;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

/**
 * The device currently selected on the car screen, by its identifier; the screen's loaders read
 * the id and type from it.
 */
public class DeviceTimerOwnerHolder extends DeviceIdentifierHolder {
    public DeviceTimerOwnerHolder(DeviceIdentifierModel deviceIdentifierModel) {
        super(deviceIdentifierModel);
    }
}
