/*
 * Snapshot of a beacon's connection flag, indicator and dashboard lists, alarm state and parking
 * flag, keyed by its device identifier. A mask-driven constructor fills selected fields with
 * defaults and forwards to the full constructor, which runs the null checks and assigns every
 * field. equals, hashCode and toString walk the six fields in declaration order.
 */
package app.device;

import runtime.Checks;
import collections.EmptyItemList;
import util.HashUtils;
import java.util.List;
import ua.branoto.auto.domain.model.response.device.AlarmStateModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

public final class BeaconStateModel {
    public final DeviceIdentifierModel deviceIdentifier;
    public final boolean isConnected;
    public final List indicators;
    public final List dashboard;
    public final AlarmStateModel alarmState;
    /**
     * Boxed so it can be null; the mask constructor always leaves it null.
     */
    public final Boolean isParking;

    // Bits of defaultsMask select defaults: 2 connected, 4 indicators, 8 dashboard, 0x10 alarm state.
    public BeaconStateModel(DeviceIdentifierModel deviceIdentifier, boolean isConnected, List indicators, List dashboard, AlarmStateModel alarmState, int defaultsMask) {
        // The forwarding always passes null for isParking and ignores any mask bit other than the
        // four listed. Example: mask 0x6 gives isConnected false and EmptyItemList.INSTANCE for
        // indicators, while dashboard and alarmState keep the caller's values.
        this(deviceIdentifier, (defaultsMask & 2) != 0 ? false : isConnected, (defaultsMask & 4) != 0 ? EmptyItemList.INSTANCE : indicators, (defaultsMask & 8) != 0 ? EmptyItemList.INSTANCE : dashboard, (defaultsMask & 0x10) != 0 ? null : alarmState, null);
    }

    public BeaconStateModel(DeviceIdentifierModel deviceIdentifier, boolean isConnected, List indicators, List dashboard, AlarmStateModel alarmState, Boolean isParking) {
        // deviceIdentifier, indicators and dashboard go through checkNotNull; alarmState and
        // isParking may be null.
        Checks.checkNotNull("deviceIdentifier", deviceIdentifier);
        Checks.checkNotNull("indicators", indicators);
        Checks.checkNotNull("dashboard", dashboard);
        this.deviceIdentifier = deviceIdentifier;
        this.isConnected = isConnected;
        this.indicators = indicators;
        this.dashboard = dashboard;
        this.alarmState = alarmState;
        this.isParking = isParking;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BeaconStateModel)) {
            return false;
        }
        BeaconStateModel beaconStateModel = (BeaconStateModel) obj;
        // Fields are compared in declaration order, and the first mismatch ends the check with
        // false.
        if (!Checks.areEqual(this.deviceIdentifier, beaconStateModel.deviceIdentifier)) {
            return false;
        }
        if (this.isConnected != beaconStateModel.isConnected) {
            return false;
        }
        if (!Checks.areEqual(this.indicators, beaconStateModel.indicators)) {
            return false;
        }
        if (!Checks.areEqual(this.dashboard, beaconStateModel.dashboard)) {
            return false;
        }
        if (!Checks.areEqual(this.alarmState, beaconStateModel.alarmState)) {
            return false;
        }
        return Checks.areEqual(this.isParking, beaconStateModel.isParking);
    }

    @Override
    public int hashCode() {
        // deviceIdentifier is dereferenced here; isConnected adds 1 or 0 before the next multiply
        // by 31, the two lists are folded through HashUtils.hashList, and a null alarmState or
        // isParking contributes 0.
        int hashCode = this.deviceIdentifier.hashCode() * 31;
        int hash = HashUtils.hashList(this.dashboard, HashUtils.hashList(this.indicators, (hashCode + (this.isConnected ? 1 : 0)) * 31, 31), 31);
        AlarmStateModel alarmStateModel = this.alarmState;
        int hashCode2 = (hash + (alarmStateModel == null ? 0 : alarmStateModel.hashCode())) * 31;
        Boolean isParking = this.isParking;
        return hashCode2 + (isParking != null ? isParking.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("BeaconStateModel(deviceIdentifier=");
        sb.append(this.deviceIdentifier);
        sb.append(", isConnected=");
        sb.append(this.isConnected);
        sb.append(", indicators=");
        sb.append(this.indicators);
        sb.append(", dashboard=");
        sb.append(this.dashboard);
        sb.append(", alarmState=");
        sb.append(this.alarmState);
        sb.append(", isParking=");
        sb.append(this.isParking);
        sb.append(")");
        return sb.toString();
    }
}
