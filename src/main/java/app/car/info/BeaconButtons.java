/*
 * Immutable value for a beacon's two output-button commands and its address. The first command is
 * checked at construction, the second may be null, and equality compares all three fields in
 * order.
 */
package app.car.info;

import app.device.command.DeviceMainCommand;

public final class BeaconButtons implements ContentObservable {

    public final DeviceMainCommand outputButtonOne;
    public final DeviceMainCommand outputButtonTwo;

    public final String address;

    public BeaconButtons(DeviceMainCommand deviceCommand3, DeviceMainCommand deviceCommand4, String str) {
        // Construction fails at once if the first command is null, because hashCode calls its
        // hashCode directly.
        V4.i_2.g("outputButtonOne", deviceCommand3);
        this.outputButtonOne = deviceCommand3;
        this.outputButtonTwo = deviceCommand4;
        this.address = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BeaconButtons)) {
            return false;
        }
        BeaconButtons other = (BeaconButtons) obj;
        if (!V4.i_2.b(this.outputButtonOne, other.outputButtonOne)) {
            return false;
        }
        if (!V4.i_2.b(this.outputButtonTwo, other.outputButtonTwo)) {
            return false;
        }
        if (!V4.i_2.b(this.address, other.address)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.outputButtonOne.hashCode();
        DeviceMainCommand deviceCommand2 = this.outputButtonTwo;

        // The hash is (first*31 + second-or-0)*31 + address hash. For example, hashes 2 and 3 with
        // a null second button give (2*31+0)*31+3 = 1925.
        return this.address.hashCode() + ((i * 31) + (deviceCommand2 == null ? 0 : deviceCommand2.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        return "BeaconButtons(outputButtonOne=" + this.outputButtonOne + ", outputButtonTwo=" + this.outputButtonTwo + ", address=" + this.address + ')';
    }
}
