/*
 * Holds one DeviceEvent as the error case of ResolvableStep; two instances are equal and hash
 * alike exactly when their events are equal, and toString prints it under the label a.
 */
package app.coroutines.steps;

import V4.Intrinsics;

import app.device.event.DeviceEvent;

public final class ErrorFlowValue extends ResolvableStep {

    public final DeviceEvent state;

    public ErrorFlowValue(DeviceEvent event) {
        super();
        Intrinsics.checkNotNullParameter("a", event);
        this.state = event;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorFlowValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, ((ErrorFlowValue) obj).state)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Calls hashCode on state with no null test, so it relies on the constructor having
        // checked the event.
        return this.state.hashCode();
    }

    public final String toString() {
        return "Error(a=" + this.state + ")";
    }

    /** The wrapped event, under the name Kotlin callers read (result.value). */
    public final DeviceEvent getValue() {
        return this.state;
    }
}
