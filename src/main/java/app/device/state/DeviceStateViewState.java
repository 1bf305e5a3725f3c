/*
 * Snapshot of a car device's displayed state: identifier, mode, engine, arm and ignition flags, an
 * optional car icon, and door, top indicator and dashboard lists. identifier and mode mirror
 * deviceModel and deviceMode, and isActive, getMode and isAlarm read from the arm flag and the
 * mode. copy(DeviceMode) yields the same snapshot in another mode. equals and hashCode cover the
 * nine constructor arguments, including the mutable onCarIcon.
 */
package app.device.state;

import V4.i_2;

import util.HashUtils;

import java.util.List;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

public final class DeviceStateViewState {
    public final DeviceIdentifierModel deviceModel;
    /** The device's identifier, under the name the Java callers read. */
    public final DeviceIdentifierModel identifier;
    public final DeviceMode deviceMode;
    /** The same mode (deviceMode), under the name the click handlers read. */
    public final DeviceMode mode;
    public final List dashboard;
    public final List doors;
    public final boolean isArm;
    public final boolean isEngineOn;
    public final boolean isIgnition;
    /**
     * The only non-final field; equals and hashCode read it, so changing it while the object sits
     * in a hash set or map as a key leaves it under its old hash.
     */
    public Integer onCarIcon;
    public final List topIndicators;

    public DeviceStateViewState(DeviceIdentifierModel deviceModel, DeviceMode deviceMode, boolean isEngineOn, boolean isArm, boolean isIgnition, Integer onCarIcon, List doors, List topIndicators, List dashboard) {
        i_2.g("deviceModel", deviceModel);
        i_2.g("deviceMode", deviceMode);
        i_2.g("doors", doors);
        i_2.g("topIndicators", topIndicators);
        i_2.g("dashboard", dashboard);
        this.deviceModel = deviceModel;
        // identifier and mode come from the same arguments as deviceModel and deviceMode, so they
        // always hold the same references and are left out of equals and hashCode.
        this.identifier = deviceModel;
        this.deviceMode = deviceMode;
        this.mode = deviceMode;
        this.isEngineOn = isEngineOn;
        this.isArm = isArm;
        this.isIgnition = isIgnition;
        this.onCarIcon = onCarIcon;
        this.doors = doors;
        this.topIndicators = topIndicators;
        this.dashboard = dashboard;
    }

    /** Whether the car is armed (the car screen's toolbar title and subtitle switch on it). */
    public final boolean isActive() {
        return this.isArm;
    }

    /** The same state shown in another mode. */
    public final DeviceStateViewState copy(DeviceMode deviceMode) {
        // The copy shares the three lists and takes the current onCarIcon, so a later change to
        // this object's onCarIcon does not reach it.
        return new DeviceStateViewState(this.deviceModel, deviceMode, this.isEngineOn, this.isArm, this.isIgnition, this.onCarIcon, this.doors, this.topIndicators, this.dashboard);
    }

    /** The mode the device is shown in. */
    public final DeviceMode getMode() {
        return deviceMode;
    }

    /** True while the device is in alarm mode. */
    public final boolean isAlarm() {
        // Compares by reference with DeviceMode.ALARM; any other mode, NORMAL included, gives
        // false.
        return deviceMode == DeviceMode.ALARM;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceStateViewState)) {
            return false;
        }
        DeviceStateViewState other = (DeviceStateViewState) obj;
        // deviceMode and the flags are compared with ==, while deviceModel, onCarIcon and the
        // lists go through i_2.b.
        return i_2.b(this.deviceModel, other.deviceModel) && this.deviceMode == other.deviceMode && this.isEngineOn == other.isEngineOn && this.isArm == other.isArm && this.isIgnition == other.isIgnition && i_2.b(this.onCarIcon, other.onCarIcon) && i_2.b(this.doors, other.doors) && i_2.b(this.topIndicators, other.topIndicators) && i_2.b(this.dashboard, other.dashboard);
    }

    @Override
    public final int hashCode() {
        // Folds deviceModel, deviceMode, the three flags and onCarIcon (0 when null) with
        // multiplier 31, mixes doors and topIndicators in with HashUtils.mixListHash, then adds
        // dashboard's hash with no final multiply.
        int result = this.deviceModel.hashCode() * 31;
        result = (this.deviceMode.hashCode() + result) * 31;
        result = (result + (this.isEngineOn ? 1 : 0)) * 31;
        result = (result + (this.isArm ? 1 : 0)) * 31;
        result = (result + (this.isIgnition ? 1 : 0)) * 31;
        Integer onCarIcon = this.onCarIcon;
        result = (result + (onCarIcon == null ? 0 : onCarIcon.hashCode())) * 31;
        result = HashUtils.mixListHash(this.doors, result, 31);
        result = HashUtils.mixListHash(this.topIndicators, result, 31);
        return this.dashboard.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeviceStateViewState(deviceModel=");
        sb.append(this.deviceModel);
        sb.append(", deviceMode=");
        sb.append(this.deviceMode);
        sb.append(", isEngineOn=");
        sb.append(this.isEngineOn);
        sb.append(", isArm=");
        sb.append(this.isArm);
        sb.append(", isIgnition=");
        sb.append(this.isIgnition);
        sb.append(", onCarIcon=");
        sb.append(this.onCarIcon);
        sb.append(", doors=");
        sb.append(this.doors);
        sb.append(", topIndicators=");
        sb.append(this.topIndicators);
        sb.append(", dashboard=");
        return HashUtils.finishObject(sb, this.dashboard, ')');
    }
}
