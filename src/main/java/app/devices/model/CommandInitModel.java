/*
 * Immutable value pairing a long timestamp with an initial string; two instances are equal only
 * when both fields match, and the hash uses the same two fields.
 */
package app.devices.model;

import java.util.Objects;

public final class CommandInitModel {
    public final long timestamp;
    public final String initValue;

    public CommandInitModel(long timestamp, String initValue) {
        this.timestamp = timestamp;
        this.initValue = initValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CommandInitModel)) return false;

        CommandInitModel other = (CommandInitModel) obj;
        if (this.timestamp != other.timestamp) return false;

        return Objects.equals(this.initValue, other.initValue);
    }

    @Override
    public int hashCode() {
        long ts = this.timestamp;
        // Folds the 64-bit timestamp into an int by XORing its two halves, as Long.hashCode does,
        // then multiplies by 31 and adds the string's hash; e.g. timestamp 2 contributes 62.
        return this.initValue.hashCode() + ((int) (ts ^ (ts >>> 32))) * 31;
    }

    @Override
    public String toString() {
        return "CommandInitModel(timestamp=" + timestamp + ", initValue=" + initValue + ')';
    }
}
