package app.device;

/**
 * What the device info request gives for one device: an alarm device (DeviceInfoModel) or a
 * beacon (BeaconInfoModel).
 */
public abstract class DeviceInfo {
    /** The info itself, whichever kind it is (read by app.adddevice.CallbackAdapter). */
    public final DeviceInfo getInfo() {
        return this;
    }
}
