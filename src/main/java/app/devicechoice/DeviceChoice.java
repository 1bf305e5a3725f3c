package app.devicechoice;

import ua.branoto.auto.presentation.features.model.DeviceDataModel;

/**
 * A notification group chosen on the device push settings screen: the group's id and the device
 * whose settings are shown. The screen opens itself again for that group.
 */
public final class DeviceChoice {
    public final long id;
    public final DeviceDataModel device;

    public DeviceChoice(long id, DeviceDataModel device) {
        this.id = id;
        this.device = device;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceChoice)) {
            return false;
        }
        DeviceChoice other = (DeviceChoice) obj;
        return this.id == other.id && java.util.Objects.equals(this.device, other.device);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.id) * 31 + (this.device == null ? 0 : this.device.hashCode());
    }

    @Override
    public final String toString() {
        return "DeviceChoice(id=" + this.id + ", device=" + this.device + ")";
    }
}
