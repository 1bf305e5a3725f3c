/*
 * Value object for the car marker on the geozone map: the device's id, its type number and its
 * position. The constructor checks id and position against null, and equals, hashCode and toString
 * use all three fields.
 */
package app.geozone;

import app.device.DevicePosition;
import V4.Intrinsics;

public final class DeviceGeozoneModel {
    public final String id;
    public final int type;
    public final DevicePosition position;

    public DeviceGeozoneModel(String str, int i, DevicePosition devicePosition) {
        Intrinsics.checkNotNullParameter("id", str);
        Intrinsics.checkNotNullParameter("position", devicePosition);
        this.id = str;
        this.type = i;
        this.position = devicePosition;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceGeozoneModel)) {
            return false;
        }
        DeviceGeozoneModel deviceGeozoneModel = (DeviceGeozoneModel) obj;
        if (!Intrinsics.areEqual(this.id, deviceGeozoneModel.id)) {
            return false;
        }
        if (this.type != deviceGeozoneModel.type) {
            return false;
        }
        return Intrinsics.areEqual(this.position, deviceGeozoneModel.position);
    }

    public final int hashCode() {
        // Equals (hash(id) * 31 + type) * 31 + hash(position); for example an id hash of 2, type 1
        // and a position hash of 5 give (62 + 1) * 31 + 5 = 1958.
        return this.position.hashCode() + (((this.id.hashCode() * 31) + this.type) * 31);
    }

    public final String toString() {
        return "DeviceGeozoneModel(id=" + this.id + ", type=" + this.type + ", position=" + this.position + ")";
    }
}
