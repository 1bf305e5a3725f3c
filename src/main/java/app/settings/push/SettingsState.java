/*
 * Immutable state of the push settings screen: a loading flag, two notification switches, the
 * device list, save, restrictions and do-not-disturb visibility, the Google services availability,
 * and force. Updates go through copy, which builds a new instance and uses a bit mask to choose
 * which fields keep their current value. equals, hashCode and toString cover all nine fields, so
 * two states are equal exactly when every field matches. The short constructor applies defaults
 * from its own mask, and the full constructor rejects a null device list or availability.
 */
package app.settings.push;

import java.util.List;

import collections.EmptyList;

import util.HashUtils;

import support.utils.GoogleServicesAvailability;

import V4.Intrinsics;

public final class SettingsState extends ScreenState {
    public final boolean isLoading;
    public final boolean isForegroundNotifications;
    public final boolean isUpdateNotifications;
    public final List devices;
    public final boolean isSaveVisible;
    public final boolean isRestrictionsVisible;
    public final boolean isDoNotDisturbVisible;
    public final GoogleServicesAvailability servicesAvailability;
    /**
     * Never altered by copy and set to false by the short constructor, so only the full
     * constructor can make it true.
     */
    public final boolean force;

    public SettingsState(boolean isLoading, boolean isForegroundNotifications, boolean isUpdateNotifications, List devices,
            boolean isRestrictionsVisible, boolean isDoNotDisturbVisible, GoogleServicesAvailability servicesAvailability,
            int defaults) {
        // Worked example: defaults 14 (bits 2, 4 and 8) gives true, true and an empty list
        // whatever was passed. Bit 1 is never read, so isLoading always comes from the argument,
        // and isSaveVisible and force start as false.
        this(isLoading, (defaults & 2) != 0 ? true : isForegroundNotifications,
                (defaults & 4) != 0 ? true : isUpdateNotifications,
                (defaults & 8) != 0 ? EmptyList.INSTANCE : devices, false, isRestrictionsVisible,
                isDoNotDisturbVisible, servicesAvailability, false);
    }

    // Bits of mask that are set keep the current value; cleared restriction and do-not-disturb bits hide them.
    public static SettingsState copy(SettingsState state, boolean isLoading, boolean isForegroundNotifications,
            boolean isUpdateNotifications, boolean isSaveVisible, GoogleServicesAvailability servicesAvailability, int mask) {
        // Example with mask 0: loading, both switches and save visibility take the arguments,
        // restrictions and do-not-disturb become false, and the given availability is used.
        boolean newLoading = (mask & 1) != 0 ? state.isLoading : isLoading;
        boolean newForeground = (mask & 2) != 0 ? state.isForegroundNotifications : isForegroundNotifications;
        boolean newUpdate = (mask & 4) != 0 ? state.isUpdateNotifications : isUpdateNotifications;
        // There is no devices parameter, so the list is always carried over unchanged.
        List devices = state.devices;
        boolean newSaveVisible = (mask & 0x10) != 0 ? state.isSaveVisible : isSaveVisible;
        // No argument exists for either flag, so copy can keep or clear them but never turn them
        // on.
        boolean newRestrictionsVisible = (mask & 0x20) != 0 ? state.isRestrictionsVisible : false;
        boolean newDoNotDisturbVisible = (mask & 0x40) != 0 ? state.isDoNotDisturbVisible : false;
        GoogleServicesAvailability newAvailability;
        if ((mask & 0x80) != 0) {
            newAvailability = state.servicesAvailability;
        } else {
            newAvailability = servicesAvailability;
        }
        // force is copied as it is; bits 8 and 0x100 are never read anywhere in copy.
        boolean force = state.force;
        state.getClass();
        Intrinsics.checkNotNull("devices", devices);
        // A null availability passed with bit 0x80 clear fails here.
        Intrinsics.checkNotNull("servicesAvailability", newAvailability);
        return new SettingsState(newLoading, newForeground, newUpdate, devices, newSaveVisible, newRestrictionsVisible,
                newDoNotDisturbVisible, newAvailability, force);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsState)) {
            return false;
        }
        SettingsState settingsState = (SettingsState) other;
        if (this.isLoading != settingsState.isLoading) {
            return false;
        }
        if (this.isForegroundNotifications != settingsState.isForegroundNotifications) {
            return false;
        }
        if (this.isUpdateNotifications != settingsState.isUpdateNotifications) {
            return false;
        }
        // The list and the availability use null-tolerant equality; the other fields are compared
        // directly.
        if (!Intrinsics.areEqual(this.devices, settingsState.devices)) {
            return false;
        }
        if (this.isSaveVisible != settingsState.isSaveVisible) {
            return false;
        }
        if (this.isRestrictionsVisible != settingsState.isRestrictionsVisible) {
            return false;
        }
        if (this.isDoNotDisturbVisible != settingsState.isDoNotDisturbVisible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.servicesAvailability, settingsState.servicesAvailability)) {
            return false;
        }
        return this.force == settingsState.force;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31, in the same order as equals, so equal states
        // give equal hashes.
        int result = (this.isLoading ? 1 : 0) * 31;
        result = (result + (this.isForegroundNotifications ? 1 : 0)) * 31;
        result = (result + (this.isUpdateNotifications ? 1 : 0)) * 31;
        result = HashUtils.combine(this.devices, result, 31);
        result = (result + (this.isSaveVisible ? 1 : 0)) * 31;
        result = (result + (this.isRestrictionsVisible ? 1 : 0)) * 31;
        result = (result + (this.isDoNotDisturbVisible ? 1 : 0)) * 31;
        // The availability is dereferenced directly, relying on the constructor's non-null check.
        result = (this.servicesAvailability.hashCode() + result) * 31;
        return result + (this.force ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The output starts with Settings( and lists all fields in declaration order.
        return HashUtils.appendLast(new StringBuilder("Settings(isLoading=").append(this.isLoading)
                .append(", isForegroundNotifications=").append(this.isForegroundNotifications)
                .append(", isUpdateNotifications=").append(this.isUpdateNotifications)
                .append(", devices=").append(this.devices)
                .append(", isSaveVisible=").append(this.isSaveVisible)
                .append(", isRestrictionsVisible=").append(this.isRestrictionsVisible)
                .append(", isDoNotDisturbVisible=").append(this.isDoNotDisturbVisible)
                .append(", servicesAvailability=").append(this.servicesAvailability)
                .append(", force="), this.force, ')');
    }

    public SettingsState(boolean isLoading, boolean isForegroundNotifications, boolean isUpdateNotifications, List devices,
            boolean isSaveVisible, boolean isRestrictionsVisible, boolean isDoNotDisturbVisible,
            GoogleServicesAvailability servicesAvailability, boolean force) {
        // Both checks run before any assignment, so a null device list or availability never
        // produces an instance.
        Intrinsics.checkNotNull("devices", devices);
        Intrinsics.checkNotNull("servicesAvailability", servicesAvailability);
        this.isLoading = isLoading;
        this.isForegroundNotifications = isForegroundNotifications;
        this.isUpdateNotifications = isUpdateNotifications;
        this.devices = devices;
        this.isSaveVisible = isSaveVisible;
        this.isRestrictionsVisible = isRestrictionsVisible;
        this.isDoNotDisturbVisible = isDoNotDisturbVisible;
        this.servicesAvailability = servicesAvailability;
        this.force = force;
    }
}
