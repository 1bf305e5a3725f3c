/*
 * Records one device state snapshot in which every part may be absent. It covers mode; engine, arm
 * and ignition flags; door, indicator, sensor and dashboard lists; a timer and alarm state; and
 * parking, output and GPS flags, all tied to a device identifier model. The constructor fills each
 * field once, and equals, hashCode and toString cover all fifteen fields, so snapshots with the
 * same content compare equal and hash alike.
 */
package app.device;

import V4.Intrinsics;
import app.device.state.DeviceMode;
import java.util.ArrayList;
import java.util.List;
import ua.branoto.auto.domain.model.response.device.AlarmStateModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

public final class DeviceSocketState {

    public final DeviceIdentifierModel model;

    public final DeviceMode deviceMode;

    /**
     * These are Boolean wrappers, so null stands apart from false. In hashCode, null adds 0 while
     * true adds 1231 and false adds 1237.
     */
    public final Boolean isEngineOn;
    public final Boolean isLocked;
    public final Boolean isArm;
    public final Boolean isIgnition;

    /**
     * The constructor stores the caller's ArrayList objects themselves, so later changes to those
     * lists change this snapshot's equality and hash.
     */
    public final List doors;
    public final List indicators;
    public final List sensors;
    public final List dashboard;

    public final DeviceTimer timer;
    public final AlarmStateModel alarmState;
    public final Boolean isParking;
    public final Boolean isOutEnabled;
    public final Boolean hasGps;

    /**
     * Parameter names differ from field names: isEngine fills isEngineOn, ind fills indicators,
     * dash fills dashboard and alarm fills alarmState.
     */
    public DeviceSocketState(DeviceIdentifierModel model, DeviceMode mode, Boolean isEngine,
                             Boolean isArm, Boolean isIgnition, ArrayList doors,
                             ArrayList ind, ArrayList sensors,
                             ArrayList dash, DeviceTimer timer,
                             AlarmStateModel alarm, Boolean isParking, Boolean isOutEnabled,
                             Boolean hasGps) {
        Intrinsics.g("model", model);
        this.model = model;
        deviceMode = mode;
        isEngineOn = isEngine;
        // No parameter supplies the lock flag, so every instance built here carries null, and two
        // snapshots never differ on it.
        isLocked = null;
        this.isArm = isArm;
        this.isIgnition = isIgnition;
        this.doors = doors;
        indicators = ind;
        this.sensors = sensors;
        dashboard = dash;
        this.timer = timer;
        alarmState = alarm;
        this.isParking = isParking;
        this.isOutEnabled = isOutEnabled;
        this.hasGps = hasGps;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceSocketState)) return false;
        DeviceSocketState o = (DeviceSocketState) other;

        if (!Intrinsics.b(model, o.model)) return false;
        // deviceMode is compared by reference rather than with equals, so it matches only when
        // both hold the same DeviceMode object.
        if (deviceMode != o.deviceMode) return false;
        if (!Intrinsics.b(isEngineOn, o.isEngineOn)) return false;
        if (!Intrinsics.b(isLocked, o.isLocked)) return false;
        if (!Intrinsics.b(isArm, o.isArm)) return false;
        if (!Intrinsics.b(isIgnition, o.isIgnition)) return false;
        if (!Intrinsics.b(doors, o.doors)) return false;
        if (!Intrinsics.b(indicators, o.indicators)) return false;
        if (!Intrinsics.b(sensors, o.sensors)) return false;
        if (!Intrinsics.b(dashboard, o.dashboard)) return false;
        if (!Intrinsics.b(timer, o.timer)) return false;
        if (!Intrinsics.b(alarmState, o.alarmState)) return false;
        if (!Intrinsics.b(isParking, o.isParking)) return false;
        if (!Intrinsics.b(isOutEnabled, o.isOutEnabled)) return false;
        if (!Intrinsics.b(hasGps, o.hasGps)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // model is hashed directly, so hashing needs a non-null model; every other field adds 0
        // when null.
        int result = model.hashCode();
        result = 31 * result + (deviceMode == null ? 0 : deviceMode.hashCode());
        result = 31 * result + (isEngineOn == null ? 0 : isEngineOn.hashCode());
        result = 31 * result + (isLocked == null ? 0 : isLocked.hashCode());
        result = 31 * result + (isArm == null ? 0 : isArm.hashCode());
        result = 31 * result + (isIgnition == null ? 0 : isIgnition.hashCode());
        result = 31 * result + (doors == null ? 0 : doors.hashCode());
        result = 31 * result + (indicators == null ? 0 : indicators.hashCode());
        result = 31 * result + (sensors == null ? 0 : sensors.hashCode());
        result = 31 * result + (dashboard == null ? 0 : dashboard.hashCode());
        result = 31 * result + (timer == null ? 0 : timer.hashCode());
        result = 31 * result + (alarmState == null ? 0 : alarmState.hashCode());
        result = 31 * result + (isParking == null ? 0 : isParking.hashCode());
        result = 31 * result + (isOutEnabled == null ? 0 : isOutEnabled.hashCode());
        result = 31 * result + (hasGps == null ? 0 : hasGps.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints under the label DeviceStateModel... no: prints under the label
        // DeviceSocketStateModel, listing fields in declaration order, including the always-null
        // isLocked.
        return "DeviceSocketStateModel(model=" + model + ", deviceMode=" + deviceMode
                + ", isEngineOn=" + isEngineOn + ", isLocked=" + isLocked + ", isArm=" + isArm
                + ", isIgnition=" + isIgnition + ", doors=" + doors + ", indicators=" + indicators
                + ", sensors=" + sensors + ", dashboard=" + dashboard + ", timer=" + timer
                + ", alarmState=" + alarmState + ", isParking=" + isParking + ", isOutEnabled="
                + isOutEnabled + ", hasGps=" + hasGps + ')';
    }
}
