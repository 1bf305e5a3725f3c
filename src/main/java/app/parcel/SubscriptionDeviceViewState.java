/*
 * Final-field view state for one device row in a subscription list, holding a device id, a name, a
 * list of users and a checked flag, and answering false to isGapHeader from
 * SubscriptionViewState2. Equality, hashing and the text form all cover these same four fields, so
 * two states differ whenever any one of them does. copy$default builds a fresh state that keeps
 * the id and name, always takes isChecked from its argument, and takes users from its argument or
 * from the original depending on the mask.
 */
package app.parcel;

import V4.i_2;
import util.HashUtils;

import java.util.List;

public final class SubscriptionDeviceViewState implements SubscriptionViewState2 {

    public final String deviceId;
    public final String deviceName;
    public final List users;
    public final boolean isChecked;

    public SubscriptionDeviceViewState(String id, String name, List users, boolean isChecked) {
        i_2.g("id", id);
        i_2.g("name", name);
        this.deviceId = id;
        this.deviceName = name;
        this.users = users;
        this.isChecked = isChecked;
    }

    @Override
    public final boolean isGapHeader() {
        return false;
    }

    /**
     * Always returns a new instance, even when every value stays the same; only users can fall
     * back to the original, while isChecked is always the passed value.
     */
    public static SubscriptionDeviceViewState copy$default(SubscriptionDeviceViewState state, List users, boolean isChecked, int mask) {
        String id = state.deviceId;
        String name = state.deviceName;
        // Bit 4 of the mask means the users argument was not given, so the state's own list is kept
        if ((mask & 4) != 0) {
            users = state.users;
        }
        state.getClass();
        i_2.g("id", id);
        i_2.g("name", name);
        i_2.g("users", users);
        return new SubscriptionDeviceViewState(id, name, users, isChecked);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionDeviceViewState)) {
            return false;
        }
        SubscriptionDeviceViewState subscriptionDeviceViewState = (SubscriptionDeviceViewState) obj;
        return i_2.b(this.deviceId, subscriptionDeviceViewState.deviceId) && i_2.b(this.deviceName, subscriptionDeviceViewState.deviceName) && i_2.b(this.users, subscriptionDeviceViewState.users) && this.isChecked == subscriptionDeviceViewState.isChecked;
    }

    public final int hashCode() {
        // Fields are folded in the order id, name, users, and isChecked is added last as 0 or 1,
        // so two states that differ only in the checked flag have hash codes exactly 1 apart.
        return HashUtils.addObjectHash(this.users, HashUtils.addStringHash(this.deviceId.hashCode() * 31, 31, this.deviceName), 31) + (this.isChecked ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SubscriptionDeviceViewState(id=");
        sb.append(this.deviceId);
        sb.append(", name=");
        sb.append(this.deviceName);
        sb.append(", users=");
        sb.append(this.users);
        sb.append(", isChecked=");
        return HashUtils.appendBooleanChar(sb, this.isChecked, ')');
    }
}
