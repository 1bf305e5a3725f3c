/*
 * Immutable snapshot of one device that extends DeviceInfo. It bundles the device's state, an
 * optional position and last log event, and its buttons holder.
 */
package app.device;

import V4.Intrinsics;

public final class DeviceInfoModel extends DeviceInfo {

    public final DeviceState state;
    public final DevicePosition position;
    public final DeviceLogModel lastEvent;
    public final DeviceButtonsHolderModel buttons;
    /** The device's state, under the name the map screens read. */
    public final DeviceState data;

    public DeviceInfoModel(
        DeviceState state,
        DevicePosition position,
        DeviceLogModel lastEvent,
        DeviceButtonsHolderModel buttons
    ) {
        this.state = state;
        this.position = position;
        this.lastEvent = lastEvent;
        this.buttons = buttons;
        // data is the same reference as state and both are final, so equals, hashCode and toString
        // leave it out and rely on state alone.
        this.data = state;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeviceInfoModel)) {
            return false;
        } else {
            DeviceInfoModel that = (DeviceInfoModel) other;
            if (!Intrinsics.areEqual(state, that.state)) return false;
            if (!Intrinsics.areEqual(position, that.position)) return false;
            if (!Intrinsics.areEqual(lastEvent, that.lastEvent)) return false;
            return Intrinsics.areEqual(buttons, that.buttons);
        }
    }

    /**
     * state and buttons are dereferenced directly and must be non-null for hashing, while a null
     * position or lastEvent contributes 0.
     */
    public int hashCode() {
        int result = state.hashCode();
        result = 31 * result + (position == null ? 0 : position.hashCode());
        result = 31 * result + (lastEvent == null ? 0 : lastEvent.hashCode());
        return result * 31 + buttons.hashCode();
    }

    public String toString() {
        return "DeviceInfoModel(state=" + state + ", position=" + position + ", lastEvent=" + lastEvent + ", buttons=" + buttons + ")";
    }
}
