package device.actions;

import app.device.SharingUserDeviceSettingsModel;

/** Copies of a device's sharing record. */
public final class SharingRequests {
    private SharingRequests() {
    }

    /** The same sharing record for the given device id. */
    public static SharingUserDeviceSettingsModel withDeviceId(SharingUserDeviceSettingsModel m, String deviceId) {
        return new SharingUserDeviceSettingsModel(deviceId, m.deviceName, m.userName, m.userPhone, m.isConfirmed,
                m.sharedToDate, m.isDeviceInfo, m.isDeviceControl, m.isDeviceLocation, m.isDeviceTracking,
                m.isDeviceEvents, m.isDeviceSettings, m.isDeviceSettingsAvailable, m.isDeviceGeozones);
    }
}
