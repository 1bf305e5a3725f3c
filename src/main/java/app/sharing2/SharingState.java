/*
 * Holds a ShareDeviceDataModel and a SharingDeviceSettingsModel together as one value. Both are
 * stored exactly as given, with no checks and no behaviour beyond the two final fields.
 */
package app.sharing2;

import ua.branoto.auto.presentation.features.model.SharingDeviceSettingsModel;
import ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel;

public final class SharingState {
    public final ShareDeviceDataModel deviceData;
    public final SharingDeviceSettingsModel settings;

    public SharingState(ShareDeviceDataModel shareDeviceDataModel, SharingDeviceSettingsModel sharingDeviceSettingsModel) {
        this.deviceData = shareDeviceDataModel;
        this.settings = sharingDeviceSettingsModel;
    }
}
