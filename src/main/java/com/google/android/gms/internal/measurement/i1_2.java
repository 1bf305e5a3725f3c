package com.google.android.gms.internal.measurement;

/** Shrunk name the subscription screens still call for dp to pixel conversion (f); hands on to DisplayUtils. */
public final class i1_2 {
    private i1_2() {
    }

    public static int f(int dp) {
        return DisplayUtils.dpToPx(dp);
    }

    /**
     * The share data of a shared user's settings (device details' share buttons): the device id,
     * no type (-1), the user's name and phone, no device code, the device name, not confirmed.
     */
    public static ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel toShareDeviceData(app.device.SharingUserDeviceSettingsModel settings) {
        return new ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel(settings.deviceId, -1, settings.userName, settings.userPhone, null, settings.deviceName, false);
    }
}
