/*
 * Value object for a location list entry: a mutable original position plus a long-press
 * ActionCallback, compared and hashed on both.
 */
package app.car.info;

import U4.ActionCallback;
import V4.Intrinsics;

public final class LocationItem extends PositionedItem {
    public int originalPosition;
    public final ActionCallback onLongClick;

    public LocationItem(int originalPosition, ActionCallback onLongClick) {
        this.originalPosition = originalPosition;
        this.onLongClick = onLongClick;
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
        if (!(obj instanceof LocationItem)) {
            return false;
        }
        LocationItem locationItem = (LocationItem) obj;
        // Positions are compared first; the callback comparison runs only when they match.
        if (this.originalPosition != locationItem.originalPosition) {
            return false;
        }
        return Intrinsics.areEqual(this.onLongClick, locationItem.onLongClick);
    }

    @Override
    public final int hashCode() {
        // The callback hash is added to position * 31; position 2 with callback hash 10 gives 10 +
        // 62 = 72.
        return this.onLongClick.hashCode() + this.originalPosition * 31;
    }

    @Override
    public final String toString() {
        int originalPosition = this.originalPosition;
        ActionCallback onLongClick = this.onLongClick;
        return "LocationItem(originalPosition=" + originalPosition + ", onLongClick=" + onLongClick + ")";
    }
}
