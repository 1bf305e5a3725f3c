/*
 * Immutable list entry for a car device, combining a DeviceStateViewState with address, position,
 * loading and blocked flags, last log event, alarm icon and state, command buttons and expired and
 * owner flags. Its holder identity and deviceId both come from state.deviceModel. Entries start
 * from the short or masked constructors, which fill defaults, and are rebuilt with copy or
 * copy$default, which change only state, flags, last event and buttons while carrying address,
 * position and the alarm fields over. equals and hashCode use the eleven constructor fields, not
 * deviceId.
 */
package app.device.state;

import V4.i_2;

import util.HashUtils;

import app.device.DeviceLogModel;
import app.device.DevicePosition;

import java.util.ArrayList;
import java.util.List;

import ua.branoto.auto.domain.model.response.device.AlarmStateModel;

public final class DeviceStateListWrapper extends DeviceIdentifierHolder {
    public final AlarmStateModel alarmState;
    public final Integer alarmIcon;
    public final List commandButtons;
    public final String address;
    public final boolean isBlocked;
    public final boolean isCarLoading;
    public final boolean isExpired;
    public final boolean isOwner;
    public final DeviceLogModel lastEvent;
    public final DevicePosition position;
    public final DeviceStateViewState state;
    /** The device this state belongs to (its identifier, the same as identifier). */
    public final ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel deviceId;

    public DeviceStateListWrapper(DeviceStateViewState state, String address, DevicePosition position, boolean isCarLoading, boolean isBlocked, DeviceLogModel lastEvent, Integer alarmIcon, AlarmStateModel alarmState, List commandButtons, boolean isExpired, boolean isOwner) {
        // state is dereferenced here, ahead of the i_2.g calls, so a null state throws
        // NullPointerException at this point.
        super(state.deviceModel);
        i_2.g("state", state);
        i_2.g("commandButtons", commandButtons);
        this.state = state;
        // deviceId is taken from state rather than passed in, so it always matches
        // state.deviceModel; leaving it out of equals and hashCode keeps the two in agreement.
        this.deviceId = state.deviceModel;
        this.address = address;
        this.position = position;
        this.isCarLoading = isCarLoading;
        this.isBlocked = isBlocked;
        this.lastEvent = lastEvent;
        this.alarmIcon = alarmIcon;
        this.alarmState = alarmState;
        this.commandButtons = commandButtons;
        this.isExpired = isExpired;
        this.isOwner = isOwner;
    }

    /** The same as copy$default, under the name the controller's emitters call. */
    public static DeviceStateListWrapper copy(DeviceStateListWrapper source, DeviceStateViewState state, boolean isCarLoading, boolean isBlocked, DeviceLogModel lastEvent, ArrayList commandButtons, boolean isExpired, boolean isOwner, int mask) {
        return copy$default(source, state, isCarLoading, isBlocked, lastEvent, commandButtons, isExpired, isOwner, mask);
    }

    // Each set bit in mask takes that argument from the source instead; address, position, alarm icon and alarm state always come from the source.
    public static DeviceStateListWrapper copy$default(DeviceStateListWrapper source, DeviceStateViewState state, boolean isCarLoading, boolean isBlocked, DeviceLogModel lastEvent, ArrayList commandButtons, boolean isExpired, boolean isOwner, int mask) {
        // Bits follow the constructor parameter order: 1 state, 8 isCarLoading, 0x10 isBlocked,
        // 0x20 lastEvent, 0x100 commandButtons, 0x200 isExpired, 0x400 isOwner; bits 2, 4, 0x40
        // and 0x80 have no effect here. With mask 0x700 the copy keeps the source's buttons,
        // isExpired and isOwner and takes state, both flags and lastEvent from the arguments.
        DeviceStateViewState newState = (mask & 1) != 0 ? source.state : state;
        boolean newCarLoading = (mask & 8) != 0 ? source.isCarLoading : isCarLoading;
        boolean newBlocked = (mask & 0x10) != 0 ? source.isBlocked : isBlocked;
        DeviceLogModel newLastEvent = (mask & 0x20) != 0 ? source.lastEvent : lastEvent;
        List newButtons = (mask & 0x100) != 0 ? source.commandButtons : commandButtons;
        boolean newExpired = (mask & 0x200) != 0 ? source.isExpired : isExpired;
        boolean newOwner = (mask & 0x400) != 0 ? source.isOwner : isOwner;
        i_2.g("state", newState);
        i_2.g("commandButtons", newButtons);
        return new DeviceStateListWrapper(newState, source.address, source.position, newCarLoading, newBlocked, newLastEvent, source.alarmIcon, source.alarmState, newButtons, newExpired, newOwner);
    }

    /** A dashboard state without alarm icon, not expired and not owned. */
    public DeviceStateListWrapper(DeviceStateViewState state, String address, DevicePosition position, boolean isCarLoading, boolean isBlocked, DeviceLogModel lastEvent, AlarmStateModel alarmState, List commandButtons) {
        // isCarLoading and isBlocked pass through as given; only alarmIcon, isExpired and isOwner
        // are fixed.
        this(state, address, position, isCarLoading, isBlocked, lastEvent, null, alarmState, commandButtons, false, false);
    }

    /** The same dashboard with a new state, loading flag and command buttons. */
    public DeviceStateListWrapper copy(DeviceStateViewState state, boolean isCarLoading, List commandButtons) {
        // Calls the full constructor directly and keeps every other field; a state for a different
        // device also changes the identity handed to DeviceIdentifierHolder.
        return new DeviceStateListWrapper(state, address, position, isCarLoading, isBlocked, lastEvent, alarmIcon, alarmState, commandButtons, isExpired, isOwner);
    }

    // Each set bit in mask replaces that argument with its default.
    public DeviceStateListWrapper(DeviceStateViewState state, String address, DevicePosition position, boolean isCarLoading, boolean isBlocked, DeviceLogModel lastEvent, AlarmStateModel alarmState, ArrayList commandButtons, int mask) {
        // Bit 8 is ignored, so isCarLoading is always used as given, and alarmIcon, isExpired and
        // isOwner are fixed at null, false and false. With mask 0x126 (0x100+0x20+0x4+0x2),
        // address, position and lastEvent become null and commandButtons an empty list, while
        // isBlocked and alarmState keep their arguments.
        this(state, (mask & 2) != 0 ? null : address, (mask & 4) != 0 ? null : position, isCarLoading, (mask & 0x10) != 0 ? false : isBlocked,
                (mask & 0x20) != 0 ? null : lastEvent, null, (mask & 0x80) != 0 ? null : alarmState, (mask & 0x100) != 0 ? kotlin.collections.CollectionsKt.emptyList() : commandButtons,
                false, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceStateListWrapper)) {
            return false;
        }
        DeviceStateListWrapper other = (DeviceStateListWrapper) obj;
        return i_2.b(this.state, other.state) && i_2.b(this.address, other.address) && i_2.b(this.position, other.position) && this.isCarLoading == other.isCarLoading && this.isBlocked == other.isBlocked && i_2.b(this.lastEvent, other.lastEvent) && i_2.b(this.alarmIcon, other.alarmIcon) && i_2.b(this.alarmState, other.alarmState) && i_2.b(this.commandButtons, other.commandButtons) && this.isExpired == other.isExpired && this.isOwner == other.isOwner;
    }

    @Override
    public final int hashCode() {
        // address, position, lastEvent, alarmIcon and alarmState add 0 when null; state and
        // commandButtons are used directly and must be non-null. Each step multiplies by 31,
        // except that isOwner is added last.
        int result = this.state.hashCode() * 31;
        String address = this.address;
        result = (result + (address == null ? 0 : address.hashCode())) * 31;
        DevicePosition position = this.position;
        result = (result + (position == null ? 0 : position.hashCode())) * 31;
        result = (result + (this.isCarLoading ? 1 : 0)) * 31;
        result = (result + (this.isBlocked ? 1 : 0)) * 31;
        DeviceLogModel lastEvent = this.lastEvent;
        result = (result + (lastEvent == null ? 0 : lastEvent.hashCode())) * 31;
        Integer alarmIcon = this.alarmIcon;
        result = (result + (alarmIcon == null ? 0 : alarmIcon.hashCode())) * 31;
        AlarmStateModel alarmState = this.alarmState;
        result = (result + (alarmState != null ? alarmState.hashCode() : 0)) * 31;
        result = HashUtils.mixListHash(this.commandButtons, result, 31);
        result = (result + (this.isExpired ? 1 : 0)) * 31;
        return result + (this.isOwner ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeviceStateListWrapper(state=");
        sb.append(this.state);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", isCarLoading=");
        sb.append(this.isCarLoading);
        sb.append(", isBlocked=");
        sb.append(this.isBlocked);
        sb.append(", lastEvent=");
        sb.append(this.lastEvent);
        sb.append(", alarmIcon=");
        sb.append(this.alarmIcon);
        sb.append(", alarmState=");
        sb.append(this.alarmState);
        sb.append(", commandButtons=");
        sb.append(this.commandButtons);
        sb.append(", isExpired=");
        sb.append(this.isExpired);
        sb.append(", isOwner=");
        return HashUtils.finishBoolean(sb, this.isOwner, ')');
    }
}
