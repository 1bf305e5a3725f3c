/*
 * Describes one user linked to a device by an id, name, phone, a sharedTo value and a confirmed
 * flag, compared and hashed over all five fields.
 */
package app.device;

import V4.Intrinsics;
import ua.branoto.auto.domain.model.BranotoLongModel;

public final class PelmeRiaUser {

    public final String userDeviceId;
    public final boolean isConfirmed;
    public final String userName;
    public final String userPhone;

    public final BranotoLongModel sharedTo;

    /**
     * Parameter order differs from field order: isConfirmed comes last here although it is the
     * second field, so positional calls must follow this signature.
     */
    public PelmeRiaUser(String userDeviceId, String userName, String userPhone,
                             BranotoLongModel sharedTo, boolean isConfirmed) {
        Intrinsics.g("sharedTo", sharedTo);
        this.userDeviceId = userDeviceId;
        this.isConfirmed = isConfirmed;
        this.userName = userName;
        this.userPhone = userPhone;
        this.sharedTo = sharedTo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PelmeRiaUser)) return false;
        PelmeRiaUser o = (PelmeRiaUser) other;

        if (!Intrinsics.b(userDeviceId, o.userDeviceId)) return false;
        if (isConfirmed != o.isConfirmed) return false;
        if (!Intrinsics.b(userName, o.userName)) return false;
        if (!Intrinsics.b(userPhone, o.userPhone)) return false;
        if (!Intrinsics.b(sharedTo, o.sharedTo)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fields fold in declaration order with multiplier 31 and the flag as 1 or 0. The three
        // strings and sharedTo are hashed without null guards, so all of them must be non-null for
        // hashing.
        int result = userDeviceId.hashCode();
        result = 31 * result + (isConfirmed ? 1 : 0);
        result = 31 * result + userName.hashCode();
        result = 31 * result + userPhone.hashCode();
        result = 31 * result + sharedTo.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PelmeRiaUserModel(userDeviceId=" + userDeviceId + ", isConfirmed="
                + isConfirmed + ", userName=" + userName + ", userPhone=" + userPhone
                + ", sharedTo=" + sharedTo + ')';
    }
}
