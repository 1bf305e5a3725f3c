/*
 * Final-field view state for the gap header row of a subscription list, carrying a description, a
 * name and counts of devices and users. Its isGapHeader returns true, which sets it apart from
 * SubscriptionDeviceViewState under the shared SubscriptionViewState2 interface. Equality, hashing
 * and the text form all cover the same four fields.
 */
package app.parcel;

import V4.i_2;
import app.ui.ViewUtils;
import util.HashUtils;

public final class SubscriptionGapHeaderViewState implements SubscriptionViewState2 {

    public final String description;
    public final String name;
    public final int devices;
    public final int users;

    public SubscriptionGapHeaderViewState(int devices, int users, String description, String name) {
        i_2.g("description", description);
        i_2.g("name", name);
        this.description = description;
        this.name = name;
        this.devices = devices;
        this.users = users;
    }

    @Override
    public final boolean isGapHeader() {
        return true;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionGapHeaderViewState)) {
            return false;
        }
        SubscriptionGapHeaderViewState subscriptionGapHeaderViewState = (SubscriptionGapHeaderViewState) obj;
        return i_2.b(this.description, subscriptionGapHeaderViewState.description) && i_2.b(this.name, subscriptionGapHeaderViewState.name) && this.devices == subscriptionGapHeaderViewState.devices && this.users == subscriptionGapHeaderViewState.users;
    }

    public final int hashCode() {
        // Fields are folded in the order description, name, devices, users; for a combined
        // description and name value X with devices 2 and users 3, the result is (X + 2) * 31 + 3.
        return ((HashUtils.addStringHash(this.description.hashCode() * 31, 31, this.name) + this.devices) * 31) + this.users;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SubscriptionGapHeaderViewState(description=");
        sb.append(this.description);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", devices=");
        sb.append(this.devices);
        sb.append(", users=");
        return ViewUtils.appendIntChar(sb, this.users, ')');
    }
}
