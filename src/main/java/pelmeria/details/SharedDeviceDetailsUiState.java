/*
 * Immutable state for a screen that shows one shared device, the user it is shared with, a time
 * value, flags for confirmation and each access area, two settings flags and two main-button
 * flags. The full constructor stores every value. The mask constructor builds a starting state by
 * swapping chosen arguments for fixed defaults. The static copy builds a new state from an
 * existing one, taking each field from the source or from a new argument according to mask bits.
 * equals, hashCode and toString all cover the same sixteen fields, so states with equal fields
 * compare equal and hash alike.
 */
package pelmeria.details;

import V4.Intrinsics;
import ua.branoto.auto.domain.model.DefaultLongModel;
import ua.branoto.auto.domain.model.BranotoLongModel;
import util.HashUtils;

public final class SharedDeviceDetailsUiState {
    public final String deviceName;
    public final String userName;
    public final String phone;
    /**
     * The view model fills this from the settings' sharedToDate; the mask constructor uses
     * DefaultLongModel.DEFAULT when bit 0x8 is set.
     */
    public final BranotoLongModel time;
    public final boolean isConfirmed;
    public final boolean isInfo;
    public final boolean isControl;
    public final boolean isLocation;
    /**
     * The view model fills this from the same location flag as isLocation, so geozone visibility
     * follows location access.
     */
    public final boolean isGeozoneVisible;
    public final boolean isGeozoneActive;
    public final boolean isTracks;
    public final boolean isEvents;
    public final boolean isSettings;
    /**
     * The view model fills this from isDeviceSettingsAvailable; copy always keeps the source's
     * value.
     */
    public final boolean showSettings;
    /**
     * The mask constructor always passes false for both button flags, so only the full constructor
     * or copy can turn them on.
     */
    public final boolean isMainButtonVisible;
    public final boolean isMainButtonLoading;

    /**
     * The only constructor that sets all sixteen fields directly; the mask constructor and copy
     * both end up here.
     */
    public SharedDeviceDetailsUiState(String deviceName, String userName, String phone, BranotoLongModel time, boolean isConfirmed, boolean isInfo, boolean isControl, boolean isLocation, boolean isGeozoneVisible, boolean isGeozoneActive, boolean isTracks, boolean isEvents, boolean isSettings, boolean showSettings, boolean isMainButtonVisible, boolean isMainButtonLoading) {
        Intrinsics.g("deviceName", deviceName);
        Intrinsics.g("userName", userName);
        Intrinsics.g("phone", phone);
        Intrinsics.g("time", time);
        this.deviceName = deviceName;
        this.userName = userName;
        this.phone = phone;
        this.time = time;
        this.isConfirmed = isConfirmed;
        this.isInfo = isInfo;
        this.isControl = isControl;
        this.isLocation = isLocation;
        this.isGeozoneVisible = isGeozoneVisible;
        this.isGeozoneActive = isGeozoneActive;
        this.isTracks = isTracks;
        this.isEvents = isEvents;
        this.isSettings = isSettings;
        this.showSettings = showSettings;
        this.isMainButtonVisible = isMainButtonVisible;
        this.isMainButtonLoading = isMainButtonLoading;
    }

    // Each set bit in mask selects the default value of the matching argument.
    public SharedDeviceDetailsUiState(String deviceName, String userName, String phone, BranotoLongModel time, boolean isConfirmed, boolean isInfo, boolean isControl, boolean isLocation, boolean isGeozoneVisible, boolean isGeozoneActive, boolean isTracks, boolean isEvents, boolean isSettings, boolean showSettings, int mask) {
        // Bits 0x1 to 0x8 replace the three strings with "" and time with
        // DefaultLongModel.DEFAULT, bits 0x10 to 0x800 force eight flags to true, and bits 0x1000
        // and 0x2000 force isSettings and showSettings to false. For example, mask 65535 sets all
        // of these bits, giving empty strings, DEFAULT time, isConfirmed through isEvents true,
        // and every other flag false. Bits 0x4000 and 0x8000 have no effect here.
        this((mask & 1) != 0 ? "" : deviceName, (mask & 2) != 0 ? "" : userName, (mask & 4) != 0 ? "" : phone, (mask & 8) != 0 ? DefaultLongModel.DEFAULT : time, (mask & 0x10) != 0 ? true : isConfirmed, (mask & 0x20) != 0 ? true : isInfo, (mask & 0x40) != 0 ? true : isControl, (mask & 0x80) != 0 ? true : isLocation, (mask & 0x100) != 0 ? true : isGeozoneVisible, (mask & 0x200) != 0 ? true : isGeozoneActive, (mask & 0x400) != 0 ? true : isTracks, (mask & 0x800) != 0 ? true : isEvents, (mask & 0x1000) != 0 ? false : isSettings, (mask & 0x2000) != 0 ? false : showSettings, false, false);
    }

    // Each set bit in mask keeps the source's value of the matching field.
    public static SharedDeviceDetailsUiState copy(SharedDeviceDetailsUiState sharedDeviceDetailsUiState, String newUserName, BranotoLongModel newTime, boolean info, boolean control, boolean location, boolean geozoneVisible, boolean geozoneActive, boolean tracks, boolean events, boolean settings, boolean mainButtonVisible, boolean mainButtonLoading, int mask) {
        // deviceName, phone, isConfirmed and showSettings are always copied from the source,
        // whatever the mask says. Bits 0x10 and 0x2000 are never tested.
        boolean confirmed;
        String deviceName = sharedDeviceDetailsUiState.deviceName;
        // Each tested bit picks the source's value when set and the argument when clear. For
        // example, mask 32767 (0x7FFF) sets every tested bit except 0x8000, so only
        // isMainButtonLoading takes the new argument. Mask 49151 (0xBFFF) clears only 0x4000, so
        // only isMainButtonVisible changes.
        String userName = ((mask & 2) != 0) ? sharedDeviceDetailsUiState.userName : newUserName;
        String phone = sharedDeviceDetailsUiState.phone;
        BranotoLongModel time = ((mask & 8) != 0) ? sharedDeviceDetailsUiState.time : newTime;
        confirmed = sharedDeviceDetailsUiState.isConfirmed;
        boolean isInfo = ((mask & 0x20) != 0) ? sharedDeviceDetailsUiState.isInfo : info;
        boolean isControl = ((mask & 0x40) != 0) ? sharedDeviceDetailsUiState.isControl : control;
        boolean isLocation = ((mask & 0x80) != 0) ? sharedDeviceDetailsUiState.isLocation : location;
        boolean isGeozoneVisible = ((mask & 0x100) != 0) ? sharedDeviceDetailsUiState.isGeozoneVisible : geozoneVisible;
        boolean isGeozoneActive = ((mask & 0x200) != 0) ? sharedDeviceDetailsUiState.isGeozoneActive : geozoneActive;
        boolean isTracks = ((mask & 0x400) != 0) ? sharedDeviceDetailsUiState.isTracks : tracks;
        boolean isEvents = ((mask & 0x800) != 0) ? sharedDeviceDetailsUiState.isEvents : events;
        boolean isSettings = ((mask & 0x1000) != 0) ? sharedDeviceDetailsUiState.isSettings : settings;
        boolean showSettings = sharedDeviceDetailsUiState.showSettings;
        boolean isMainButtonVisible = ((mask & 0x4000) != 0) ? sharedDeviceDetailsUiState.isMainButtonVisible : mainButtonVisible;
        boolean isMainButtonLoading = ((mask & 0x8000) != 0) ? sharedDeviceDetailsUiState.isMainButtonLoading : mainButtonLoading;
        sharedDeviceDetailsUiState.getClass();
        Intrinsics.g("deviceName", deviceName);
        Intrinsics.g("userName", userName);
        Intrinsics.g("phone", phone);
        Intrinsics.g("time", time);
        return new SharedDeviceDetailsUiState(deviceName, userName, phone, time, confirmed, isInfo, isControl, isLocation, isGeozoneVisible, isGeozoneActive, isTracks, isEvents, isSettings, showSettings, isMainButtonVisible, isMainButtonLoading);
    }

    @Override
    public final boolean equals(Object object) {
        // Fields are compared in declaration order, with the first difference returning false. The
        // strings and time go through Intrinsics.areEqual, and the booleans are compared directly.
        if (this == object) return true;
        if (!(object instanceof SharedDeviceDetailsUiState)) return false;
        SharedDeviceDetailsUiState sharedDeviceDetailsUiState = (SharedDeviceDetailsUiState) object;
        String deviceName = sharedDeviceDetailsUiState.deviceName;
        if (!Intrinsics.areEqual(this.deviceName, deviceName)) return false;
        if (!Intrinsics.areEqual(userName, sharedDeviceDetailsUiState.userName)) return false;
        if (!Intrinsics.areEqual(phone, sharedDeviceDetailsUiState.phone)) return false;
        if (!Intrinsics.areEqual(time, sharedDeviceDetailsUiState.time)) return false;
        if (isConfirmed != sharedDeviceDetailsUiState.isConfirmed) return false;
        if (isInfo != sharedDeviceDetailsUiState.isInfo) return false;
        if (isControl != sharedDeviceDetailsUiState.isControl) return false;
        if (isLocation != sharedDeviceDetailsUiState.isLocation) return false;
        if (isGeozoneVisible != sharedDeviceDetailsUiState.isGeozoneVisible) return false;
        if (isGeozoneActive != sharedDeviceDetailsUiState.isGeozoneActive) return false;
        if (isTracks != sharedDeviceDetailsUiState.isTracks) return false;
        if (isEvents != sharedDeviceDetailsUiState.isEvents) return false;
        if (isSettings != sharedDeviceDetailsUiState.isSettings) return false;
        if (showSettings != sharedDeviceDetailsUiState.showSettings) return false;
        if (isMainButtonVisible != sharedDeviceDetailsUiState.isMainButtonVisible) return false;
        return isMainButtonLoading == sharedDeviceDetailsUiState.isMainButtonLoading;
    }

    @Override
    public final int hashCode() {
        // The three strings are folded through HashUtils.hashStep with multiplier 31, and time's
        // hash is added to the result. Each of the twelve booleans is then folded in as 1 or 0 by
        // multiplying by 31 and adding. Every field that equals compares takes part, so equal
        // states give equal hashes.
        return (((((((((((((HashUtils.hashStep(HashUtils.hashStep(deviceName.hashCode() * 31, 31, userName), 31, phone) + time.hashCode()) * 31 + (isConfirmed ? 1 : 0)) * 31 + (isInfo ? 1 : 0)) * 31 + (isControl ? 1 : 0)) * 31 + (isLocation ? 1 : 0)) * 31 + (isGeozoneVisible ? 1 : 0)) * 31 + (isGeozoneActive ? 1 : 0)) * 31 + (isTracks ? 1 : 0)) * 31 + (isEvents ? 1 : 0)) * 31 + (isSettings ? 1 : 0)) * 31 + (showSettings ? 1 : 0)) * 31 + (isMainButtonVisible ? 1 : 0)) * 31) + (isMainButtonLoading ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Writes every field as name=value in declaration order inside
        // "SharedDeviceDetailsUiState(...)".
        StringBuilder sb = new StringBuilder("SharedDeviceDetailsUiState(deviceName=");
        sb.append(deviceName);
        sb.append(", userName=");
        sb.append(userName);
        sb.append(", phone=");
        sb.append(phone);
        sb.append(", time=");
        sb.append(time);
        sb.append(", isConfirmed=");
        sb.append(isConfirmed);
        sb.append(", isInfo=");
        sb.append(isInfo);
        sb.append(", isControl=");
        sb.append(isControl);
        sb.append(", isLocation=");
        sb.append(isLocation);
        sb.append(", isGeozoneVisible=");
        sb.append(isGeozoneVisible);
        sb.append(", isGeozoneActive=");
        sb.append(isGeozoneActive);
        sb.append(", isTracks=");
        sb.append(isTracks);
        sb.append(", isEvents=");
        sb.append(isEvents);
        sb.append(", isSettings=");
        sb.append(isSettings);
        sb.append(", showSettings=");
        sb.append(showSettings);
        sb.append(", isMainButtonVisible=");
        sb.append(isMainButtonVisible);
        sb.append(", isMainButtonLoading=");
        // HashUtils.appendAndBuild receives the last flag and the closing ')' and returns the
        // finished text.
        return HashUtils.appendAndBuild(sb, isMainButtonLoading, ')');
    }
}
