/*
 * Value object for a settings list entry with two ActionCallback values and an original position.
 * All three fields take part in equality, hashing and the text form. The position can be
 * reassigned through the PositionedItem setter after construction.
 */
package app.car.info;

import app.ui.ViewUtils;
import U4.ActionCallback;
import V4.Intrinsics;

public final class DeviceSettingsItem extends PositionedItem {
    public final ActionCallback onClick;
    public final ActionCallback onLongClick;
    /**
     * Mutable through setOriginalPosition. Because equals and hashCode read it, an item moved
     * while stored in a hashed collection can no longer be found there.
     */
    public int originalPosition;

    public DeviceSettingsItem(ActionCallback onClick, ActionCallback onLongClick, int originalPosition) {
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.originalPosition = originalPosition;
    }

    @Override
    public final int getOriginalPosition() {
        return this.originalPosition;
    }

    @Override
    public final void setOriginalPosition(int originalPosition) {
        this.originalPosition = originalPosition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceSettingsItem)) {
            return false;
        }
        DeviceSettingsItem deviceSettingsItem = (DeviceSettingsItem) obj;
        if (!Intrinsics.areEqual(this.onClick, deviceSettingsItem.onClick) ||
            !Intrinsics.areEqual(this.onLongClick, deviceSettingsItem.onLongClick)) {
            return false;
        }
        return this.originalPosition == deviceSettingsItem.originalPosition;
    }

    @Override
    public final int hashCode() {
        // Hash is (onClick * 31 + onLongClick) * 31 + position; for example callback hashes 2 and
        // 5 with position 1 give (62 + 5) * 31 + 1 = 2078.
        return (this.onLongClick.hashCode() +
            (this.onClick.hashCode() * 31)) * 31 +
            this.originalPosition;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeviceSettingsItem(onClick=")
                .append(this.onClick)
                .append(", onLongClick=")
                .append(this.onLongClick)
                .append(", originalPosition=");
        return ViewUtils.appendAndBuild(sb, this.originalPosition, ')');
    }
}
