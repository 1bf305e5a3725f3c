/*
 * One row of the device list: a device id and a name, both required, plus whether the row's
 * forward icon is shown.
 */
package app.widget.devices;

public final class DeviceListItem {
    public final boolean iconVisible;

    public DeviceListItem(String str, String str2, boolean z) {
        V4.i_2.g("id", str);
        V4.i_2.g("name", str2);
        this.deviceId = str;
        this.deviceName = str2;
        this.iconVisible = z;
    }

    public final String deviceId;
    public final String deviceName;
}
