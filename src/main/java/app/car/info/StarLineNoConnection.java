/*
 * Immutable no-connection state that keeps only a last known address, which may be null. Equality
 * and the hash depend on that address alone, with null hashing to 0.
 */
package app.car.info;

public final class StarLineNoConnection implements ContentObservable {

    public final String lastAddress;

    public StarLineNoConnection(String str) {
        this.lastAddress = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StarLineNoConnection)) {
            return false;
        }
        StarLineNoConnection other = (StarLineNoConnection) obj;
        if (!V4.i_2.b(this.lastAddress, other.lastAddress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // lastAddress may be null, as equals accepts null.
        return this.lastAddress == null ? 0 : this.lastAddress.hashCode();
    }

    @Override
    public final String toString() {
        // The text always shows both loading flags as false; neither is a field of this class.
        return "StarLineNoConnection(isCallLoading=false, isSmsLoading=false, lastAddress=" + this.lastAddress + ')';
    }
}
