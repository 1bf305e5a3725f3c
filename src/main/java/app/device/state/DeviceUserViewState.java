/*
 * Holds one user entry for a device: id, name, phone, a confirmation flag and a time model. It is
 * a DeviceViewState that reports itself as neither empty nor pending. Only time is null-checked at
 * construction. equals, hashCode and toString cover all five fields.
 */
package app.device.state;

import util.HashUtils;
import runtime.Checks;
import ua.branoto.auto.domain.model.BranotoLongModel;

public final class DeviceUserViewState implements DeviceViewState {
    public final String id;
    public final String name;
    public final String phone;
    public final boolean isConfirmed;
    public final BranotoLongModel time;

    /**
     * Parameter order differs from field order, because time comes before isConfirmed, so callers
     * must pass the arguments in that order.
     */
    public DeviceUserViewState(String id, String name, String phone, BranotoLongModel time, boolean isConfirmed) {
        Checks.checkNotNullParameter("time", time);
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.isConfirmed = isConfirmed;
        this.time = time;
    }

    /**
     * Both state checks return a constant false whatever the field values are.
     */
    @Override // app.device.state.DeviceViewState
    public final boolean isEmpty() {
        return false;
    }

    @Override // app.device.state.DeviceViewState
    public final boolean isPending() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceUserViewState)) {
            return false;
        }
        DeviceUserViewState deviceUserViewState = (DeviceUserViewState) obj;
        return Checks.areEqual(this.id, deviceUserViewState.id) && Checks.areEqual(this.name, deviceUserViewState.name) && Checks.areEqual(this.phone, deviceUserViewState.phone) && this.isConfirmed == deviceUserViewState.isConfirmed && Checks.areEqual(this.time, deviceUserViewState.time);
    }

    @Override
    public final int hashCode() {
        // Combines id, name and phone with multiplier 31, adds the flag as 1 or 0, then adds
        // time's hash. id is dereferenced here, so hashing needs a non-null id even though the
        // constructor does not check it.
        int result = HashUtils.hashCombine(HashUtils.hashCombine(this.id.hashCode() * 31, 31, this.name), 31, this.phone);
        result = (result + (this.isConfirmed ? 1 : 0)) * 31;
        return this.time.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "DeviceUserViewState(id=" + this.id + ", name=" + this.name + ", phone=" + this.phone + ", isConfirmed=" + this.isConfirmed + ", time=" + this.time
                + ")";
    }
}
