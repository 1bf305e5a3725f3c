package app.device.convert;

import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

/**
 * Conversions of device models for Java callers.
 */
public final class DeviceMappers {
    private DeviceMappers() {
    }

    /** The id, type and view type that name the device in requests and screen arguments. */
    public static DeviceIdentifierModel toIdentifier(DeviceDataModel device) {
        return BackPressedUtils.toIdentifier(device);
    }
}
