/*
 * Holds one user device id string, passed through Checks.checkNotNull before it is stored.
 */
package app.device;

import runtime.Checks;

public final class UserDeviceIdModel {
    public final String userDeviceId;

    public UserDeviceIdModel(String userDeviceId) {
        Checks.checkNotNull("userDeviceId", userDeviceId);
        this.userDeviceId = userDeviceId;
    }
}
