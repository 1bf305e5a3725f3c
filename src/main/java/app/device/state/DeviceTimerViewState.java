/*
 * Pairs a timer source with its duration text and gives it value semantics: equals compares type
 * by reference and duration by content, while hashCode and toString use the same two fields.
 */
package app.device.state;

import runtime.Checks;
import app.ui.ViewUtils;

public final class DeviceTimerViewState {
    public final TimerSource type;
    public final String duration;

    public DeviceTimerViewState(TimerSource type, String duration) {
        this.type = type;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceTimerViewState)) {
            return false;
        }
        DeviceTimerViewState deviceTimerViewState = (DeviceTimerViewState) obj;
        return this.type == deviceTimerViewState.type && Checks.areEqual(this.duration, deviceTimerViewState.duration);
    }

    @Override
    public final int hashCode() {
        // Computed as type hash times 31 plus duration hash; both fields are dereferenced, so both
        // must be non-null when hashing.
        return this.duration.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ViewUtils.appendStringChar(new StringBuilder("DeviceTimerViewState(type=").append(this.type).append(", duration="), this.duration, ')');
    }
}
