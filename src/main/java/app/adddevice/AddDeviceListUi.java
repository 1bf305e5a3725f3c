/*
 * Holds the state the add-device list screen renders: a list of items and a loading flag, as an
 * immutable value. Copying changes only the flag and keeps the same list reference.
 */
package app.adddevice;

import collections.EmptyList;

import V4.Intrinsics;

import java.util.List;

import app.hash.HashUtils;

public final class AddDeviceListUi {
    public final List list;
    public final boolean isLoading;

    // Starts with an empty list while loading
    public AddDeviceListUi() {
        this(EmptyList.INSTANCE, true);
    }

    public AddDeviceListUi(List list, boolean isLoading) {
        this.list = list;
        this.isLoading = isLoading;
    }

    /**
     * Returns a new state and leaves ui unchanged. The new state shares ui's list object rather
     * than copying it.
     */
    public static AddDeviceListUi copy(AddDeviceListUi ui, boolean isLoading) {
        List list = ui.list;
        return new AddDeviceListUi(list, isLoading);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AddDeviceListUi)) return false;

        AddDeviceListUi other = (AddDeviceListUi) o;
        if (!Intrinsics.areEqual(this.list, other.list)) return false;

        return this.isLoading == other.isLoading;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier pattern. For example, with a list hash of h, isLoading true gives
        // h*31+1 and false gives h*31.
        int result = this.list.hashCode() * 31;
        return result + (this.isLoading ? 1 : 0);
    }

    @Override
    public final String toString() {
        return HashUtils.appendBooleanChar(
                new StringBuilder("AddDeviceListUi(list=").append(this.list).append(", isLoading="),
                this.isLoading,
                ')'
        );
    }
}
