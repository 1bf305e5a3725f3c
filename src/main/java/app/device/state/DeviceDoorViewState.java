/*
 * Pairs a DoorType with an IndicatorState for one door, with value equality over both.
 */
package app.device.state;

import V4.i_2;

import app.device.DoorType;
import app.device.IndicatorState;

public final class DeviceDoorViewState {
    public final IndicatorState state;
    public final DoorType type;

    public DeviceDoorViewState(DoorType type, IndicatorState state) {
        i_2.g("state", state);
        this.type = type;
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceDoorViewState)) {
            return false;
        }
        DeviceDoorViewState other = (DeviceDoorViewState) obj;
        // Both fields are compared with ==, that is by reference.
        return this.type == other.type && this.state == other.state;
    }

    @Override
    public final int hashCode() {
        // Result is type hash * 31 + state hash; this calls type.hashCode(), so it needs type to
        // be non-null.
        return this.state.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DeviceDoorViewState(type=" + this.type + ", state=" + this.state + ')';
    }
}
