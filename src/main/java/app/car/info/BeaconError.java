/*
 * Immutable value carrying a beacon error's message and address, either of which may be null.
 * Equality compares both fields, and the hash combines them with null counted as 0.
 */
package app.car.info;

public final class BeaconError implements ContentObservable {

    public final String message;
    public final String address;

    public BeaconError(String str, String str2) {
        this.message = str;
        this.address = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BeaconError)) {
            return false;
        }
        BeaconError other = (BeaconError) obj;
        if (!V4.i_2.b(this.message, other.message)) {
            return false;
        }
        if (!V4.i_2.b(this.address, other.address)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String itemClass = this.message;

        // A message hash of 5 with a null address gives 5*31+0 = 155. The address term is added
        // last.
        int c = (itemClass == null ? 0 : itemClass.hashCode()) * 31;
        String item = this.address;
        return c + (item != null ? item.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Ahj(message=" + this.message + ", address=" + this.address + ')';
    }
}
