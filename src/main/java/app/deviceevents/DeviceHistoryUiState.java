/*
 * Immutable snapshot of the event history screen: block, loading and forced-update flags, the
 * event list, the event type filter, device type, the date-range label, the selected tab and
 * whether the range is shown. Values come either from the defaults constructor, driven by a bit
 * mask of arguments to ignore, or from copy, driven by a mask of fields to keep from an existing
 * state. Equality and hashing cover all ten fields, and three of them are also exposed through
 * ListItemModel.
 */
package app.deviceevents;

import app.ui.ListItemModel;

import java.util.List;

import collections.EmptyList;
import V4.Intrinsics;

import util.HashUtils;

public final class DeviceHistoryUiState implements ListItemModel {
    public final boolean isBlocked;
    public final boolean isLoading;
    public final boolean forceUpdate;
    public final List list;
    public final List filters;
    public final boolean allFilters;
    public final int deviceType;
    public final String dateRangeText;
    public final int selectedTab;
    public final boolean showDateRange;

    // Each set bit in defaults replaces the matching argument with its default value.
    public DeviceHistoryUiState(boolean isBlocked, List filters, boolean allFilters, int deviceType, String dateRangeText, int selectedTab, boolean showDateRange, int defaults) {
        // There is no isLoading argument: isLoading is true exactly when bit 2 is set, forceUpdate
        // is always true and list always empty, so bits 4 and 8 change nothing. Example: mask 957
        // gives isBlocked false, isLoading false, filters null, allFilters true, no label, tab 0
        // and the range hidden, and takes deviceType from the argument.
        this((defaults & 1) != 0 ? false : isBlocked, (defaults & 2) != 0, true, EmptyList.INSTANCE,
                (defaults & 0x10) != 0 ? null : filters, (defaults & 0x20) != 0 ? true : allFilters,
                (defaults & 0x40) != 0 ? 0 : deviceType, (defaults & 0x80) != 0 ? null : dateRangeText,
                (defaults & 0x100) != 0 ? 0 : selectedTab, (defaults & 0x200) != 0 ? false : showDateRange);
    }

    /**
     * Stores every argument as given, with no null checks.
     */
    public DeviceHistoryUiState(boolean isBlocked, boolean isLoading, boolean forceUpdate, List list, List filters, boolean allFilters, int deviceType, String dateRangeText, int selectedTab, boolean showDateRange) {
        this.isBlocked = isBlocked;
        this.isLoading = isLoading;
        this.forceUpdate = forceUpdate;
        this.list = list;
        this.filters = filters;
        this.allFilters = allFilters;
        this.deviceType = deviceType;
        this.dateRangeText = dateRangeText;
        this.selectedTab = selectedTab;
        this.showDateRange = showDateRange;
    }

    // Each set bit in fields keeps the state's current value instead of the argument.
    public static DeviceHistoryUiState copy(DeviceHistoryUiState state, boolean isLoading, boolean forceUpdate, List list, List filters, boolean allFilters, String dateRangeText, int selectedTab, boolean showDateRange, int fields) {
        // isBlocked and deviceType are always kept, so bits 1 and 0x40 have no effect here; only a
        // constructor can change them. Example: mask 1021 keeps every field except isLoading.
        boolean isBlocked = state.isBlocked;
        boolean newIsLoading = (fields & 2) != 0 ? state.isLoading : isLoading;
        boolean newForceUpdate = (fields & 4) != 0 ? state.forceUpdate : forceUpdate;
        List newList;
        if ((fields & 8) != 0) {
            newList = state.list;
        }
        else {
            newList = list;
        }
        List newFilters = (fields & 0x10) != 0 ? state.filters : filters;
        boolean newAllFilters = (fields & 0x20) != 0 ? state.allFilters : allFilters;
        int deviceType = state.deviceType;
        String newDateRangeText = (fields & 0x80) != 0 ? state.dateRangeText : dateRangeText;
        int newSelectedTab = (fields & 0x100) != 0 ? state.selectedTab : selectedTab;
        boolean newShowDateRange = (fields & 0x200) != 0 ? state.showDateRange : showDateRange;
        return new DeviceHistoryUiState(isBlocked, newIsLoading, newForceUpdate, newList, newFilters, newAllFilters, deviceType, newDateRangeText, newSelectedTab, newShowDateRange);
    }

    /**
     * ListItemModel view: enabled is showDateRange, the title is the date label and the count is
     * the selected tab.
     */
    @Override
    public final boolean isEnabled() {
        return this.showDateRange;
    }

    @Override
    public final String getTitle() {
        return this.dateRangeText;
    }

    @Override
    public final int getCount() {
        return this.selectedTab;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceHistoryUiState)) {
            return false;
        }

        DeviceHistoryUiState state = (DeviceHistoryUiState) other;

        // Compares the same ten fields that hashCode mixes, so equal states hash alike; list,
        // filters and label are compared null-safely through Intrinsics.areEqual.
        if (this.isBlocked != state.isBlocked) {
            return false;
        }
        if (this.isLoading != state.isLoading) {
            return false;
        }
        if (this.forceUpdate != state.forceUpdate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.list, state.list)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filters, state.filters)) {
            return false;
        }
        if (this.allFilters != state.allFilters) {
            return false;
        }
        if (this.deviceType != state.deviceType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateRangeText, state.dateRangeText)) {
            return false;
        }
        if (this.selectedTab != state.selectedTab) {
            return false;
        }
        return this.showDateRange == state.showDateRange;
    }

    @Override
    public final int hashCode() {
        // Each field is added and then multiplied by 31 in declaration order; the list is folded
        // in by HashUtils.combine, and a null filters list or label counts as 0.
        int result = (this.isBlocked ? 1 : 0) * 31;
        result = (result + (this.isLoading ? 1 : 0)) * 31;
        result = (result + (this.forceUpdate ? 1 : 0)) * 31;
        int combined = HashUtils.combine(this.list, result, 31);
        result = (combined + (this.filters == null ? 0 : this.filters.hashCode())) * 31;
        result = ((result + (this.allFilters ? 1 : 0)) * 31 + this.deviceType) * 31;
        result = ((result + (this.dateRangeText != null ? this.dateRangeText.hashCode() : 0)) * 31 + this.selectedTab) * 31;
        return result + (this.showDateRange ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DeviceHistoryUiState(isBlocked=");
        builder.append(this.isBlocked);
        builder.append(", isLoading=");
        builder.append(this.isLoading);
        builder.append(", forceUpdate=");
        builder.append(this.forceUpdate);
        builder.append(", list=");
        builder.append(this.list);
        builder.append(", filters=");
        builder.append(this.filters);
        builder.append(", allFilters=");
        builder.append(this.allFilters);
        builder.append(", deviceType=");
        builder.append(this.deviceType);
        builder.append(", dateRangeText=");
        builder.append(this.dateRangeText);
        builder.append(", selectedTab=");
        builder.append(this.selectedTab);
        builder.append(", showDateRange=");
        // HashUtils.finishToString appends the last field and the closing parenthesis.
        return HashUtils.finishToString(builder, this.showDateRange, ')');
    }
}
