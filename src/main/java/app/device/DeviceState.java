/*
 * Holds a device state snapshot whose engine, arm, ignition, output and GPS flags are plain
 * booleans; timer, alarm state and the parking flag are the only fields hashed with a null guard.
 * copy$default builds a changed copy: per-field bits in a flag word choose between the old value
 * and the argument, and the result passes through the constructor again. equals, hashCode and
 * toString cover every field except the identifier alias.
 */
package app.device;

import V4.Intrinsics;
import app.device.state.DeviceMode;
import java.util.List;
import ua.branoto.auto.domain.model.response.device.AlarmStateModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

public final class DeviceState {

    public final DeviceIdentifierModel deviceIdentifier;
    /** The same identifier, under the name the Java callers read. */
    public final DeviceIdentifierModel identifier;

    public final DeviceMode deviceMode;

    /**
     * These are primitive booleans, so no missing value can be stored, unlike the wrapper flags of
     * the socket snapshot.
     */
    public final boolean isEngineOn;
    public final boolean isArm;
    public final boolean isIgnition;

    /**
     * The four lists are stored as given, not copied, so changes the caller makes to them later
     * alter this state's equality and hash.
     */
    public final List doors;

    public final List indicators;

    public final List sensors;

    public final List dashboard;

    public final DeviceTimer timer;

    public final AlarmStateModel alarmState;

    /**
     * isParking stays a Boolean wrapper, so it alone among the flags can be null, which equality
     * treats as distinct from both true and false.
     */
    public final Boolean isParking;

    public final boolean isOutEnabled;
    public final boolean hasGps;

    public DeviceState(DeviceIdentifierModel deviceIdentifier,
                       DeviceMode deviceMode, boolean isEngineOn, boolean isArm,
                       boolean isIgnition, List doors,
                       List indicators,
                       List sensors,
                       List dashboard, DeviceTimer timer,
                       AlarmStateModel alarmState, Boolean isParking,
                       boolean isOutEnabled, boolean hasGps) {
        Intrinsics.g("deviceIdentifier", deviceIdentifier);
        Intrinsics.g("deviceMode", deviceMode);
        Intrinsics.g("doors", doors);
        Intrinsics.g("indicators", indicators);
        Intrinsics.g("sensors", sensors);
        Intrinsics.g("dashboard", dashboard);
        this.deviceIdentifier = deviceIdentifier;
        // Both identifier fields point to the same object, so equals and hashCode check only
        // deviceIdentifier.
        this.identifier = deviceIdentifier;
        this.deviceMode = deviceMode;
        this.isEngineOn = isEngineOn;
        this.isArm = isArm;
        this.isIgnition = isIgnition;
        this.doors = doors;
        this.indicators = indicators;
        this.sensors = sensors;
        this.dashboard = dashboard;
        this.timer = timer;
        this.alarmState = alarmState;
        this.isParking = isParking;
        this.isOutEnabled = isOutEnabled;
        this.hasGps = hasGps;
    }

    // A set bit in changeFlags keeps the value of deviceState instead of the argument;
    // the identifier is always kept and the mode is always taken from the argument.
    public static DeviceState copy$default(DeviceState deviceState,
                                           DeviceMode deviceMode,
                                           boolean isEngineOn, boolean isArm,
                                           boolean isIgnition,
                                           List doors,
                                           List indicators,
                                           List sensors,
                                           List dashboard,
                                           DeviceTimer timer,
                                           AlarmStateModel alarmState,
                                           Boolean isParking, boolean isOutEnabled,
                                           boolean hasGps, int changeFlags) {
        DeviceIdentifierModel deviceIdentifier = deviceState.deviceIdentifier;
        // Each field tests its own bit: 4 engine, 8 arm, 16 ignition, 32 doors, 64 indicators, 128
        // sensors, 256 dashboard, 512 timer, 1024 alarm state, 2048 parking, 4096 output and 8192
        // GPS. Bits 1 and 2 are read by no field.
        boolean engineOn = (changeFlags & 4) != 0 ? deviceState.isEngineOn : isEngineOn;
        boolean isArm2 = (changeFlags & 8) != 0 ? deviceState.isArm : isArm;
        boolean isIgnition2 = (changeFlags & 16) != 0 ? deviceState.isIgnition : isIgnition;
        // For example, changeFlags 36 is 4 plus 32, so the copy keeps the old engine flag and
        // doors and takes every other value, including the mode, from the arguments.
        List doors2 = (changeFlags & 32) != 0 ? deviceState.doors : doors;
        List indicators2 = (changeFlags & 64) != 0 ? deviceState.indicators : indicators;
        List sensors2 = (changeFlags & 128) != 0 ? deviceState.sensors : sensors;
        List dashboard2 = (changeFlags & 256) != 0 ? deviceState.dashboard : dashboard;
        DeviceTimer timer2 = (changeFlags & 512) != 0 ? deviceState.timer : timer;
        AlarmStateModel alarmState2 =
                (changeFlags & 1024) != 0 ? deviceState.alarmState : alarmState;
        Boolean isParking2 = (changeFlags & 2048) != 0 ? deviceState.isParking : isParking;
        boolean isOutEnabled2 =
                (changeFlags & 4096) != 0 ? deviceState.isOutEnabled : isOutEnabled;
        // With changeFlags 16380, which sets every bit from 4 through 8192, only the new mode
        // differs from the source.
        boolean hasGps2 = (changeFlags & 8192) != 0 ? deviceState.hasGps : hasGps;
        Intrinsics.g("deviceIdentifier", deviceIdentifier);
        Intrinsics.g("deviceMode", deviceMode);
        Intrinsics.g("doors", doors2);
        Intrinsics.g("indicators", indicators2);
        Intrinsics.g("sensors", sensors2);
        Intrinsics.g("dashboard", dashboard2);
        // The merged values go through the public constructor, so the copy is a new object and the
        // source state is left untouched.
        return new DeviceState(deviceIdentifier, deviceMode, engineOn, isArm2, isIgnition2,
                doors2, indicators2, sensors2, dashboard2, timer2, alarmState2, isParking2,
                isOutEnabled2, hasGps2);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceState)) {
            return false;
        }
        DeviceState o = (DeviceState) other;
        if (!Intrinsics.b(deviceIdentifier, o.deviceIdentifier)) {
            return false;
        }
        // deviceMode is compared by reference, so two states match only when they hold the same
        // DeviceMode object.
        if (deviceMode != o.deviceMode) {
            return false;
        }
        if (isEngineOn != o.isEngineOn) {
            return false;
        }
        if (isArm != o.isArm) {
            return false;
        }
        if (isIgnition != o.isIgnition) {
            return false;
        }
        if (!Intrinsics.b(doors, o.doors)) {
            return false;
        }
        if (!Intrinsics.b(indicators, o.indicators)) {
            return false;
        }
        if (!Intrinsics.b(sensors, o.sensors)) {
            return false;
        }
        if (!Intrinsics.b(dashboard, o.dashboard)) {
            return false;
        }
        if (!Intrinsics.b(timer, o.timer)) {
            return false;
        }
        if (!Intrinsics.b(alarmState, o.alarmState)) {
            return false;
        }
        if (!Intrinsics.b(isParking, o.isParking)) {
            return false;
        }
        if (isOutEnabled != o.isOutEnabled) {
            return false;
        }
        // The last field is compared directly in the return, so reaching here means all earlier
        // fields matched.
        return hasGps == o.hasGps;
    }

    @Override
    public int hashCode() {
        // Fields fold in declaration order with multiplier 31. The identifier, mode and lists are
        // hashed with no null guard, and booleans add 1 or 0.
        int result = deviceIdentifier.hashCode();
        result = 31 * result + deviceMode.hashCode();
        result = 31 * result + (isEngineOn ? 1 : 0);
        result = 31 * result + (isArm ? 1 : 0);
        result = 31 * result + (isIgnition ? 1 : 0);
        result = 31 * result + doors.hashCode();
        result = 31 * result + indicators.hashCode();
        result = 31 * result + sensors.hashCode();
        result = 31 * result + dashboard.hashCode();
        // If timer, alarm state and isParking are all null, each of their steps just multiplies
        // the running result by 31 and adds 0.
        result = 31 * result + (timer == null ? 0 : timer.hashCode());
        result = 31 * result + (alarmState == null ? 0 : alarmState.hashCode());
        result = 31 * result + (isParking == null ? 0 : isParking.hashCode());
        result = 31 * result + (isOutEnabled ? 1 : 0);
        result = 31 * result + (hasGps ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints under the label DeviceStateModel and leaves out the identifier alias, since it
        // repeats deviceIdentifier.
        return "DeviceStateModel(deviceIdentifier=" + deviceIdentifier + ", deviceMode=" + deviceMode
                + ", isEngineOn=" + isEngineOn + ", isArm=" + isArm + ", isIgnition="
                + isIgnition + ", doors=" + doors + ", indicators=" + indicators + ", sensors="
                + sensors + ", dashboard=" + dashboard + ", timer=" + timer + ", alarmState="
                + alarmState + ", isParking=" + isParking + ", isOutEnabled=" + isOutEnabled + ", hasGps="
                + hasGps + ')';
    }
}
