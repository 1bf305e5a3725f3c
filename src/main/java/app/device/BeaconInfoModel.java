/*
 * Value holder with final fields for a beacon's state, position, last event and bottom buttons,
 * extending DeviceInfo. Equality, hashing and the text form all cover the same four fields in the
 * same order, so two instances built from equal parts behave alike as map keys.
 */
package app.device;

import runtime.Checks;
import util.HashUtils;
import java.util.List;

public final class BeaconInfoModel extends DeviceInfo {
    public final BeaconStateModel state;
    public final DevicePosition position;
    public final DeviceLogModel lastEvent;
    public final List bottomButtons;

    public BeaconInfoModel(BeaconStateModel state, DevicePosition position, DeviceLogModel lastEvent, List bottomButtons) {
        // Only bottomButtons goes through checkNotNull; state, position and lastEvent are stored
        // as given.
        Checks.checkNotNull("bottomButtons", bottomButtons);
        this.state = state;
        this.position = position;
        this.lastEvent = lastEvent;
        this.bottomButtons = bottomButtons;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BeaconInfoModel)) {
            return false;
        }
        BeaconInfoModel beaconInfoModel = (BeaconInfoModel) obj;
        if (!Checks.areEqual(this.state, beaconInfoModel.state)) {
            return false;
        }
        if (!Checks.areEqual(this.position, beaconInfoModel.position)) {
            return false;
        }
        if (Checks.areEqual(this.lastEvent, beaconInfoModel.lastEvent)) {
            return Checks.areEqual(this.bottomButtons, beaconInfoModel.bottomButtons);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // hashCode dereferences state directly, so it needs a non-null state, while a null
        // position or lastEvent counts as 0. With both null the result is the state hash × 29791
        // plus the bottomButtons hash, because 31 is applied three times.
        int hashCode = this.state.hashCode() * 31;
        DevicePosition devicePosition = this.position;
        int hashCode2 = (hashCode + (devicePosition == null ? 0 : devicePosition.hashCode())) * 31;
        DeviceLogModel deviceLogModel = this.lastEvent;
        return this.bottomButtons.hashCode() + ((hashCode2 + (deviceLogModel != null ? deviceLogModel.hashCode() : 0)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("BeaconInfoModel(state=");
        sb.append(this.state);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", lastEvent=");
        sb.append(this.lastEvent);
        sb.append(", bottomButtons=");
        return HashUtils.closeWithValue(sb, this.bottomButtons, ')');
    }
}
