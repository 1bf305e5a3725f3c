/*
 * Value object for one list entry holding two ActionCallback values and an original position.
 * equals, hashCode and toString are built from all three fields. The position is the only field
 * that can change after construction, through the PositionedItem setter.
 */
package app.car.info;

import app.ui.ViewUtils;
import U4.ActionCallback;
import V4.Intrinsics;

public final class AnalyticsItem extends PositionedItem {
    public final ActionCallback onClick;
    public final ActionCallback onLongClick;
    /**
     * Not final so the setter can move the item. equals and hashCode read it, so repositioning an
     * item while it sits in a hashed set or map loses it there.
     */
    public int originalPosition;

    public AnalyticsItem(ActionCallback onClick, ActionCallback onLongClick, int originalPosition) {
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
        if (!(obj instanceof AnalyticsItem)) {
            return false;
        }
        AnalyticsItem analyticsItem = (AnalyticsItem) obj;
        if (!Intrinsics.areEqual(this.onClick, analyticsItem.onClick) ||
            !Intrinsics.areEqual(this.onLongClick, analyticsItem.onLongClick)) {
            return false;
        }
        return this.originalPosition == analyticsItem.originalPosition;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as (onClick * 31 + onLongClick) * 31 + position; hashes 1 and 2 with
        // position 3 give (31 + 2) * 31 + 3 = 1026.
        return (this.onLongClick.hashCode() +
            (this.onClick.hashCode() * 31)) * 31 +
            this.originalPosition;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AnalyticsItem(onClick=")
                .append(this.onClick)
                .append(", onLongClick=")
                .append(this.onLongClick)
                .append(", originalPosition=");
        return ViewUtils.appendAndBuild(sb, this.originalPosition, ')');
    }
}
