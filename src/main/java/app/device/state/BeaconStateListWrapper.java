/*
 * Immutable list entry for a beacon device: a BeaconStateViewState plus position, address, loading
 * and speed flags, alarm state, buttons and expired and owner flags. Its holder identity comes
 * from state.deviceModel, so the entry belongs to whichever device its state names. Entries are
 * made either with the masked constructor, which fills defaults, or from an existing entry with
 * copy or copy$default, where a bit mask picks the fields kept from the source. equals and
 * hashCode cover all nine fields.
 */
package app.device.state;

import V4.i_2;

import util.HashUtils;

import app.device.DevicePosition;

import java.util.List;

import ua.branoto.auto.domain.model.response.device.AlarmStateModel;

public final class BeaconStateListWrapper extends DeviceIdentifierHolder {
    public final AlarmStateModel alarmState;
    public final List buttons;
    public final boolean isExpired;
    public final boolean isLoading;
    public final boolean isOwner;
    public final String address;
    public final DevicePosition position;
    public final boolean showSpeed;
    public final BeaconStateViewState state;

    public BeaconStateListWrapper(BeaconStateViewState state, DevicePosition position, String address, boolean isLoading, AlarmStateModel alarmState, boolean showSpeed, List buttons, boolean isExpired, boolean isOwner) {
        // state is dereferenced here, before any other check, so a null state throws
        // NullPointerException in this call.
        super(state.deviceModel);
        i_2.g("buttons", buttons);
        this.state = state;
        this.position = position;
        this.address = address;
        this.isLoading = isLoading;
        this.alarmState = alarmState;
        this.showSpeed = showSpeed;
        this.buttons = buttons;
        this.isExpired = isExpired;
        this.isOwner = isOwner;
    }

    /** The same as copy$default, under the name the state coroutines call. */
    public static BeaconStateListWrapper copy(BeaconStateListWrapper source, BeaconStateViewState state, DevicePosition position, String address, boolean isLoading, AlarmStateModel alarmState, boolean showSpeed, List buttons, boolean isExpired, boolean isOwner, int mask) {
        return copy$default(source, state, position, address, isLoading, alarmState, showSpeed, buttons, isExpired, isOwner, mask);
    }

    // Each set bit in mask takes that argument from the source instead.
    public static BeaconStateListWrapper copy$default(BeaconStateListWrapper source, BeaconStateViewState state, DevicePosition position, String address, boolean isLoading, AlarmStateModel alarmState, boolean showSpeed, List buttons, boolean isExpired, boolean isOwner, int mask) {
        // Bits follow the constructor parameter order: 1 state, 2 position, 4 address, 8
        // isLoading, 16 alarmState, 32 showSpeed, 64 buttons, 128 isExpired, 256 isOwner. With
        // mask 72 (8+64) the result keeps the source's isLoading and buttons and takes the other
        // seven from the arguments.
        if ((mask & 1) != 0) {
            state = source.state;
        }
        if ((mask & 2) != 0) {
            position = source.position;
        }
        if ((mask & 4) != 0) {
            address = source.address;
        }
        if ((mask & 8) != 0) {
            isLoading = source.isLoading;
        }
        if ((mask & 16) != 0) {
            alarmState = source.alarmState;
        }
        if ((mask & 32) != 0) {
            showSpeed = source.showSpeed;
        }
        if ((mask & 64) != 0) {
            buttons = source.buttons;
        }
        if ((mask & 128) != 0) {
            isExpired = source.isExpired;
        }
        if ((mask & 256) != 0) {
            isOwner = source.isOwner;
        }
        // These run after the mask is applied, so a value kept from the source goes through the
        // same i_2.g calls as a passed one.
        i_2.g("state", state);
        i_2.g("buttons", buttons);
        return new BeaconStateListWrapper(state, position, address, isLoading, alarmState, showSpeed, buttons, isExpired, isOwner);
    }

    // Each set bit in mask replaces that argument with its default.
    public BeaconStateListWrapper(BeaconStateViewState state, DevicePosition position, AlarmStateModel alarmState, List buttons, int mask) {
        // Only bits 2, 0x10 and 0x40 matter; address stays null and all four flags false whatever
        // the mask. With mask 0x52, position and alarmState become null and buttons an empty list,
        // while state is used as given.
        this(state, (mask & 2) != 0 ? null : position, null, false, (mask & 0x10) != 0 ? null : alarmState, false,
                (mask & 0x40) != 0 ? kotlin.collections.CollectionsKt.emptyList() : buttons, false, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BeaconStateListWrapper)) {
            return false;
        }
        BeaconStateListWrapper other = (BeaconStateListWrapper) obj;
        // Compares all nine fields: objects and lists through i_2.b, booleans with ==.
        return i_2.b(this.state, other.state) && i_2.b(this.position, other.position) && i_2.b(this.address, other.address) && this.isLoading == other.isLoading && i_2.b(this.alarmState, other.alarmState) && this.showSpeed == other.showSpeed && i_2.b(this.buttons, other.buttons) && this.isExpired == other.isExpired && this.isOwner == other.isOwner;
    }

    @Override
    public final int hashCode() {
        // position, address and alarmState add 0 when null; state and buttons are used directly
        // and must be non-null. buttons is mixed in through HashUtils.mixListHash, and isOwner is
        // added last without a trailing multiply.
        int result = this.state.hashCode() * 31;
        DevicePosition position = this.position;
        result = (result + (position == null ? 0 : position.hashCode())) * 31;
        String address = this.address;
        result = (result + (address == null ? 0 : address.hashCode())) * 31;
        result = (result + (this.isLoading ? 1 : 0)) * 31;
        AlarmStateModel alarmState = this.alarmState;
        result = (result + (alarmState != null ? alarmState.hashCode() : 0)) * 31;
        result = (result + (this.showSpeed ? 1 : 0)) * 31;
        result = HashUtils.mixListHash(this.buttons, result, 31);
        result = (result + (this.isExpired ? 1 : 0)) * 31;
        return result + (this.isOwner ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BeaconStateListWrapper(state=");
        sb.append(this.state);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", alarmState=");
        sb.append(this.alarmState);
        sb.append(", showSpeed=");
        sb.append(this.showSpeed);
        sb.append(", buttons=");
        sb.append(this.buttons);
        sb.append(", isExpired=");
        sb.append(this.isExpired);
        sb.append(", isOwner=");
        return HashUtils.finishBoolean(sb, this.isOwner, ')');
    }
}
