/*
 * Wraps one DeviceEvent as the error case of DeferredAction; two instances are equal and hash
 * alike exactly when their events are equal.
 */
package app.coroutines.steps;

import V4.Intrinsics;

import app.device.event.DeviceEvent;

public final class DataFlowError extends DeferredAction {

    public final DeviceEvent error;

    public DataFlowError(DeviceEvent event) {
        super();
        Intrinsics.checkNotNullParameter("a", event);
        this.error = event;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataFlowError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, ((DataFlowError) obj).error)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Calls hashCode on error with no null test, so it relies on the constructor check.
        return this.error.hashCode();
    }

    public final String toString() {
        return "Error(a=" + this.error + ")";
    }
}
