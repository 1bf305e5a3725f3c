/*
 * Holds the immutable state of the device-sharing settings screen: a time value, a sharing mode
 * and a set of permission and display flags. A change is made by building a new instance, usually
 * through copy$default, whose bit mask picks which fields keep their current values and which take
 * the passed ones. equals, hashCode and toString all cover the twelve constructor fields, in
 * declaration order.
 */
package app.sharedevice2;

import runtime.ObjectChecks;
import app.util.HashUtils;

import ua.branoto.auto.domain.model.BranotoLongModel;
import ua.branoto.auto.presentation.features.settings.share_device.SharingMode;

public final class ShareDeviceSettingsUiState {

    public final BranotoLongModel time;
    public final SharingMode mode;

    /**
     * The ten flags below map to copy$default's mask bits from 4 (isInfo) to 2048
     * (isMainButtonLoading), doubling at each step.
     */
    public final boolean isInfo;
    public final boolean isControl;
    public final boolean isLocation;
    public final boolean isTracks;
    public final boolean isEvents;
    public final boolean isSettings;
    public final boolean showSettings;
    public final boolean isGeozoneVisible;
    public final boolean isGeozoneActive;
    public final boolean isMainButtonLoading;
    /** The events row is offered for every device and mode; the settings screens read it as a flag. */
    public final boolean isEventsVisible = true;

    /**
     * Each argument is stored as given, with no checks. isEventsVisible is not a parameter, so it
     * stays true in every instance.
     */
    public ShareDeviceSettingsUiState(
            BranotoLongModel time,
            SharingMode mode,
            boolean isInfo,
            boolean isControl,
            boolean isLocation,
            boolean isTracks,
            boolean isEvents,
            boolean isSettings,
            boolean showSettings,
            boolean isGeozoneVisible,
            boolean isGeozoneActive,
            boolean isMainButtonLoading
    ) {
        this.time = time;
        this.mode = mode;
        this.isInfo = isInfo;
        this.isControl = isControl;
        this.isLocation = isLocation;
        this.isTracks = isTracks;
        this.isEvents = isEvents;
        this.isSettings = isSettings;
        this.showSettings = showSettings;
        this.isGeozoneVisible = isGeozoneVisible;
        this.isGeozoneActive = isGeozoneActive;
        this.isMainButtonLoading = isMainButtonLoading;
    }

    /** The same as {@link #copy$default}, under the name the share-settings screen calls. */
    public static ShareDeviceSettingsUiState copy(
            ShareDeviceSettingsUiState state,
            BranotoLongModel time, SharingMode mode,
            boolean isInfo, boolean isControl, boolean isLocation, boolean isTracks, boolean isEvents, boolean isSettings, boolean showSettings, boolean isGeozoneVisible, boolean isGeozoneActive, boolean isMainButtonLoading,
            int mask
    ) {
        return copy$default(state, time, mode, isInfo, isControl, isLocation, isTracks, isEvents, isSettings, showSettings,
                isGeozoneVisible, isGeozoneActive, isMainButtonLoading, mask);
    }

    // Each set bit of the mask keeps the current value of the matching field, in declaration order.
    public static ShareDeviceSettingsUiState copy$default(
            ShareDeviceSettingsUiState shareDeviceSettingsUiState,
            BranotoLongModel time, SharingMode mode,
            boolean isInfo, boolean isControl, boolean isLocation, boolean isTracks, boolean isEvents, boolean isSettings, boolean showSettings, boolean isGeozoneVisible, boolean isGeozoneActive, boolean isMainButtonLoading,
            int i
    ) {
        // Example: mask 2047 sets bits 1 through 1024, so time through isGeozoneActive come from
        // the old state and only isMainButtonLoading (bit 2048) takes its argument. Mask 0 takes
        // every argument, and mask 4095 yields a copy equal to the original.
        BranotoLongModel time2 = (i & 1) != 0 ? shareDeviceSettingsUiState.time : time;
        SharingMode mode2 = (i & 2) != 0 ? shareDeviceSettingsUiState.mode : mode;
        boolean isInfo2 = (i & 4) != 0 ? shareDeviceSettingsUiState.isInfo : isInfo;
        boolean isControl2 = (i & 8) != 0 ? shareDeviceSettingsUiState.isControl : isControl;
        boolean isLocation2 = (i & 16) != 0 ? shareDeviceSettingsUiState.isLocation : isLocation;
        boolean isTracks2 = (i & 32) != 0 ? shareDeviceSettingsUiState.isTracks : isTracks;
        boolean isEvents2 = (i & 64) != 0 ? shareDeviceSettingsUiState.isEvents : isEvents;
        boolean isSettings2 = (i & 128) != 0 ? shareDeviceSettingsUiState.isSettings : isSettings;
        boolean showSettings2 = (i & 256) != 0 ? shareDeviceSettingsUiState.showSettings : showSettings;
        boolean isGeozoneVisible2 = (i & 512) != 0 ? shareDeviceSettingsUiState.isGeozoneVisible : isGeozoneVisible;
        boolean isGeozoneActive2 = (i & 1024) != 0 ? shareDeviceSettingsUiState.isGeozoneActive : isGeozoneActive;
        boolean isMainButtonLoading2 = (i & 2048) != 0 ? shareDeviceSettingsUiState.isMainButtonLoading : isMainButtonLoading;
        return new ShareDeviceSettingsUiState(time2, mode2, isInfo2, isControl2, isLocation2, isTracks2, isEvents2, isSettings2, showSettings2, isGeozoneVisible2, isGeozoneActive2, isMainButtonLoading2);
    }

    @Override
    public final boolean equals(Object obj) {
        // This is an identity shortcut. A null or other-type argument fails the instanceof check
        // below and gives false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareDeviceSettingsUiState)) {
            return false;
        }
        ShareDeviceSettingsUiState shareDeviceSettingsUiState = (ShareDeviceSettingsUiState) obj;
        // time is checked with ObjectChecks.areEqual, while mode is compared by reference.
        // isEventsVisible is left out, which changes nothing because it is true in every instance.
        if (!ObjectChecks.areEqual(this.time, shareDeviceSettingsUiState.time)) {
            return false;
        }
        if (this.mode != shareDeviceSettingsUiState.mode) {
            return false;
        }
        if (this.isInfo != shareDeviceSettingsUiState.isInfo) {
            return false;
        }
        if (this.isControl != shareDeviceSettingsUiState.isControl) {
            return false;
        }
        if (this.isLocation != shareDeviceSettingsUiState.isLocation) {
            return false;
        }
        if (this.isTracks != shareDeviceSettingsUiState.isTracks) {
            return false;
        }
        if (this.isEvents != shareDeviceSettingsUiState.isEvents) {
            return false;
        }
        if (this.isSettings != shareDeviceSettingsUiState.isSettings) {
            return false;
        }
        if (this.showSettings != shareDeviceSettingsUiState.showSettings) {
            return false;
        }
        if (this.isGeozoneVisible != shareDeviceSettingsUiState.isGeozoneVisible) {
            return false;
        }
        if (this.isGeozoneActive != shareDeviceSettingsUiState.isGeozoneActive) {
            return false;
        }
        return this.isMainButtonLoading == shareDeviceSettingsUiState.isMainButtonLoading;
    }

    @Override
    public final int hashCode() {
        // time and mode must be non-null here, since hashCode is called on each of them directly.
        int timeHash = this.time.hashCode();
        // This is the usual 31-multiplier chain: start with time's hash, then h = h*31 + next,
        // first with mode's hash and then with each flag as 1 or 0 in declaration order. Example:
        // if time and mode hashed to 0 and only isMainButtonLoading were true, the result would be
        // 1; with only isGeozoneActive true it would be 31. The multiplications may overflow, and
        // the int value wraps around.
        return (this.isMainButtonLoading ? 1 : 0) + (((this.isGeozoneActive ? 1 : 0) + (((this.isGeozoneVisible ? 1 : 0) + (((this.showSettings ? 1 : 0) + (((this.isSettings ? 1 : 0) + (((this.isEvents ? 1 : 0) + (((this.isTracks ? 1 : 0) + (((this.isLocation ? 1 : 0) + (((this.isControl ? 1 : 0) + (((this.isInfo ? 1 : 0) + ((this.mode.hashCode() + (timeHash * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Builds the text ShareDeviceSettingsUiState(time=..., mode=..., ...) with each field
        // given by name.
        StringBuilder builder = new StringBuilder("ShareDeviceSettingsUiState(time=");
        builder.append(this.time);
        builder.append(", mode=");
        builder.append(this.mode);
        builder.append(", isInfo=");
        builder.append(this.isInfo);
        builder.append(", isControl=");
        builder.append(this.isControl);
        builder.append(", isLocation=");
        builder.append(this.isLocation);
        builder.append(", isTracks=");
        builder.append(this.isTracks);
        builder.append(", isEvents=");
        builder.append(this.isEvents);
        builder.append(", isSettings=");
        builder.append(this.isSettings);
        builder.append(", showSettings=");
        builder.append(this.showSettings);
        builder.append(", isGeozoneVisible=");
        builder.append(this.isGeozoneVisible);
        builder.append(", isGeozoneActive=");
        builder.append(this.isGeozoneActive);
        builder.append(", isMainButtonLoading=");
        // The last flag and the closing parenthesis are passed to HashUtils.appendClosing, and the
        // string it returns is the result.
        return HashUtils.appendClosing(builder, this.isMainButtonLoading, ')');
    }
}
