/*
 * Wraps the DeviceEvent of a failed call as a StatusResult, compared by value so failures with
 * equal events are equal.
 */
package results;

import app.device.event.DeviceEvent;

/** The call failed with error. */
public final class StatusFailure extends StatusResult {

    public final DeviceEvent error;

    public StatusFailure(DeviceEvent error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StatusFailure && java.util.Objects.equals(error, ((StatusFailure) other).error);
    }

    @Override
    public int hashCode() {
        // A null error hashes to 0, matching equals, where Objects.equals treats two null errors
        // as equal.
        return error == null ? 0 : error.hashCode();
    }

    @Override
    public String toString() {
        return "StatusFailure(error=" + error + ")";
    }
}
