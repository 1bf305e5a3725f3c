/*
 * Models the device-selection screen state: the rows shown, the individual device count and
 * whether the list is visible. copy rebuilds the state using a bitmask that chooses which fields
 * keep their old values, and the view model calls it inside its update loops. equals, hashCode and
 * toString cover all three fields.
 */
package app.devices2;

import java.util.List;

import app.util.HashUtils;

public final class SelectSubscriptionDevicesUi {
    public final List list;
    public final int individualDevices;
    public final boolean showDevices;

    public SelectSubscriptionDevicesUi(List list, int individualDevices, boolean showDevices) {
        this.list = list;
        this.individualDevices = individualDevices;
        this.showDevices = showDevices;
    }

    // 创建当前对象的新副本，掩码中置位的字段沿用原值
    public static SelectSubscriptionDevicesUi copy(SelectSubscriptionDevicesUi selectSubscriptionDevicesUi, List list, int individualDevices, boolean showDevices, int i) {
        // Mask bit 1 keeps list, bit 2 keeps individualDevices and bit 4 keeps showDevices. For
        // example, mask 6 replaces only the list, as onDeviceCheck does, and mask 5 replaces only
        // the count.
        if ((i & 1) != 0) {
            list = selectSubscriptionDevicesUi.list;
        }
        if ((i & 2) != 0) {
            individualDevices = selectSubscriptionDevicesUi.individualDevices;
        }
        if ((i & 4) != 0) {
            showDevices = selectSubscriptionDevicesUi.showDevices;
        }
        selectSubscriptionDevicesUi.getClass();

        // 返回一个新的对象
        V4.i_2.g("list", list);
        return new SelectSubscriptionDevicesUi(list, individualDevices, showDevices);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectSubscriptionDevicesUi)) {
            return false;
        }
        SelectSubscriptionDevicesUi selectSubscriptionDevicesUi = (SelectSubscriptionDevicesUi) o;
        List list = selectSubscriptionDevicesUi.list;

        if (!V4.i_2.b(this.list, list)) {
            return false;
        }
        if (this.individualDevices != selectSubscriptionDevicesUi.individualDevices) {
            return false;
        }
        return this.showDevices == selectSubscriptionDevicesUi.showDevices;
    }

    @Override
    public final int hashCode() {
        // list.hashCode() is called with no null branch, so list must be non-null. showDevices
        // adds 1 or 0 after the last multiply; list hash 0, count 3 and true give (0 * 31 + 3) *
        // 31 + 1 = 94.
        int hashCode = ((this.list.hashCode() * 31) + this.individualDevices) * 31;
        int i = this.showDevices ? 1 : 0;
        return hashCode + (i != 0 ? 1 : i);
    }

    @Override
    public final String toString() {
        return HashUtils.appendBooleanChar(new StringBuilder("SelectSubscriptionDevicesUi(list=").append(this.list).append(", individualDevices=")
                .append(this.individualDevices).append(", showDevices="), this.showDevices, ')');
    }
}
