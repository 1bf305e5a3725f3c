package app.device.state;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

/**
 * Base for holders carrying a device identifier that is fixed at construction.
 */
public abstract class DeviceIdentifierHolder {
    public final DeviceIdentifierModel deviceIdentifier;

    public DeviceIdentifierHolder(DeviceIdentifierModel deviceIdentifierModel) {
        this.deviceIdentifier = deviceIdentifierModel;
    }
}
