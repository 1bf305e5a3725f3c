/*
 * Value holder that pairs the list to show with the showChangeSubscription flag; equals and
 * hashCode compare both fields by content.
 */
package devicesettings2;

import java.util.List;

import V4.Intrinsics;

public final class DevicesListState extends NoOpCallbacks {
    public final List list;
    public final boolean showChangeSubscription;

    public DevicesListState(List list, boolean flag) {
        this.list = list;
        this.showChangeSubscription = flag;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Data(list=");
        sb.append(this.list);
        sb.append(", showChangeSubscription=");
        sb.append(this.showChangeSubscription);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        int result = this.list.hashCode();
        // Example: a list hash of 10 with the flag true gives 10 * 31 + 1 = 311, and with the flag
        // false it gives 310.
        int lookup = (result * 31) + (this.showChangeSubscription ? 1 : 0);
        int result1 = lookup;
        return result1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DevicesListState)) {
            return false;
        }
        DevicesListState other = (DevicesListState) obj;
        // List equality uses the lists' own equals, so two states holding different list instances
        // with equal elements in the same order compare equal.
        if (!Intrinsics.areEqual(this.list, other.list)) {
            return false;
        }
        boolean i = this.showChangeSubscription;
        boolean i2 = other.showChangeSubscription;
        if (i == i2) {
            return true;
        }
        return false;
    }

}
