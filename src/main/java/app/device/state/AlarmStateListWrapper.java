/*
 * Immutable list entry pairing a device identifier with its alarm state and two flags, expired and
 * owner. The identifier is both handed to DeviceIdentifierHolder and kept in its own field.
 * equals, hashCode and toString cover all four fields, so two entries for the same device differ
 * as soon as a flag or the alarm state changes.
 */
package app.device.state;

import V4.i_2;

import util.HashUtils;

import ua.branoto.auto.domain.model.response.device.AlarmStateModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

public final class AlarmStateListWrapper extends DeviceIdentifierHolder {
    public final AlarmStateModel alarmState;
    public final DeviceIdentifierModel identifier;
    public final boolean isExpired;
    public final boolean isOwner;

    public AlarmStateListWrapper(DeviceIdentifierModel identifier, AlarmStateModel alarmState, boolean isExpired, boolean isOwner) {
        super(identifier);
        i_2.g("identifier", identifier);
        i_2.g("alarmState", alarmState);
        this.identifier = identifier;
        this.alarmState = alarmState;
        this.isExpired = isExpired;
        this.isOwner = isOwner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlarmStateListWrapper)) {
            return false;
        }
        AlarmStateListWrapper other = (AlarmStateListWrapper) obj;
        return i_2.b(this.identifier, other.identifier) && i_2.b(this.alarmState, other.alarmState) && this.isExpired == other.isExpired && this.isOwner == other.isOwner;
    }

    /**
     * Folds identifier, alarmState, isExpired and isOwner in that order with multiplier 31;
     * identifier hash 1, alarmState hash 2, expired true and owner false give ((1*31+2)*31+1)*31+0
     * = 31744.
     */
    @Override
    public final int hashCode() {
        return (this.isOwner ? 1 : 0) + (((this.isExpired ? 1 : 0) + ((this.alarmState.hashCode() + (this.identifier.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AlarmStateListWrapper(identifier=");
        sb.append(this.identifier);
        sb.append(", alarmState=");
        sb.append(this.alarmState);
        sb.append(", isExpired=");
        sb.append(this.isExpired);
        sb.append(", isOwner=");
        return HashUtils.finishBoolean(sb, this.isOwner, ')');
    }
}
