/*
 * Immutable value for a beacon that has lost its connection, keeping only the last known address.
 * The constructor copies the same string into zoneLabel, so equality, hashing and text all use
 * lastAddress alone.
 */
package app.car.info;

public final class BeaconNoConnection implements ContentObservable {

    public final String lastAddress;
    /** The text under the no-connection title (the last known address). */
    public final String zoneLabel;

    public BeaconNoConnection(String str) {
        this.lastAddress = str;
        // zoneLabel is always the same string as lastAddress, so leaving it out of equals and
        // hashCode loses nothing.
        this.zoneLabel = str;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BeaconNoConnection)) {
            return false;
        }
        BeaconNoConnection other = (BeaconNoConnection) o;
        if (!V4.i_2.b(this.lastAddress, other.lastAddress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.lastAddress.hashCode();
    }

    @Override
    public final String toString() {
        return "BeaconNoConnection(lastAddress=" + this.lastAddress + ')';
    }
}
