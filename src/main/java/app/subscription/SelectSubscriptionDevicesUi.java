/*
 * Immutable holder for the list shown on the select-devices screen; the view model's UI flow
 * starts with one that wraps an empty list. Equality and hash depend only on that list, so two
 * instances holding equal lists compare equal.
 */
package app.subscription;

import java.util.List;

import V4.Intrinsics;
import app.util.AppHelpers;

public final class SelectSubscriptionDevicesUi {
    public final List list;

    public SelectSubscriptionDevicesUi(List list) {
        Intrinsics.g("list", list);
        this.list = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectSubscriptionDevicesUi)) {
            return false;
        }
        SelectSubscriptionDevicesUi other = (SelectSubscriptionDevicesUi) obj;
        if (!Intrinsics.b(this.list, other.list)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.list.hashCode();
    }

    @Override
    public final String toString() {
        return e5.j_2.appendAndBuild(new StringBuilder("SelectSubscriptionDevicesUi(list="), this.list, ')');
    }
}
