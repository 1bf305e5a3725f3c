package app.device.state;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

/**
 * Base for holders carrying a device identifier that is fixed at construction.
 */
public abstract class DeviceIdentifierHolder {
    public final DeviceIdentifierModel deviceIdentifier;
    /** The same identifier, under the name the Java callers read. */
    public final DeviceIdentifierModel identifier;

    public DeviceIdentifierHolder(DeviceIdentifierModel deviceIdentifierModel) {
        this.deviceIdentifier = deviceIdentifierModel;
        this.identifier = deviceIdentifierModel;
    }
}
