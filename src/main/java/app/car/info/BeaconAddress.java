/*
 * Immutable value that wraps a beacon's address string. Two instances are equal when their
 * addresses are equal, and the hash is the address's own hash.
 */
package app.car.info;

public final class BeaconAddress implements ContentObservable {

    public final String address;

    public BeaconAddress(String str) {
        this.address = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BeaconAddress)) {
            return false;
        }
        if (!V4.i_2.b(this.address, ((BeaconAddress) obj).address)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.address.hashCode();
    }

    @Override
    public final String toString() {
        return "BeaconAddress(address=" + this.address + ')';
    }
}
