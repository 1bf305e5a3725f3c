/*
 * Value object for a list entry holding a nested adapter, a mutable original position and an
 * optional long-press callback. Equality, hashing and the text form use all three fields. Unlike
 * IndicatorItem, it checks the adapter at construction and tolerates a null callback.
 */
package app.car.info;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import U4.ActionCallback;
import V4.Intrinsics;

public final class SliderAndCommandsItem extends PositionedItem {
    public final Adapter adapter;
    /**
     * Reassigned through the setter and read by equals and hashCode, so move an item only while it
     * is outside hashed collections.
     */
    public int originalPosition;
    public final ActionCallback onLongClick;

    public SliderAndCommandsItem(Adapter adapter, int originalPosition, ActionCallback onLongClick) {
        // The adapter must be non-null because hashCode calls adapter.hashCode() with no guard;
        // only the callback may be null.
        Intrinsics.checkNotNullParameter("adapter", adapter);
        this.adapter = adapter;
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
        if (!(obj instanceof SliderAndCommandsItem)) {
            return false;
        }
        SliderAndCommandsItem sliderAndCommandsItem = (SliderAndCommandsItem) obj;
        if (!Intrinsics.areEqual(this.adapter, sliderAndCommandsItem.adapter) ||
            this.originalPosition != sliderAndCommandsItem.originalPosition) {
            return false;
        }
        // Callbacks are compared last, once the adapter and position match; two null callbacks
        // count as equal.
        return Intrinsics.areEqual(this.onLongClick, sliderAndCommandsItem.onLongClick);
    }

    /**
     * A null callback hashes as 0. Example: adapter hash 2, position 0, callback hash 1 gives 1
     * + (2 * 31 + 0) * 31 = 1923.
     */
    @Override
    public final int hashCode() {
        return (this.onLongClick == null ? 0 : this.onLongClick.hashCode()) +
            (this.adapter.hashCode() * 31 + this.originalPosition) * 31;
    }

    @Override
    public final String toString() {
        Adapter adapter = this.adapter;
        int originalPosition = this.originalPosition;
        ActionCallback onLongClick = this.onLongClick;
        return "SliderAndCommandsItem(adapter=" + adapter + ", originalPosition=" + originalPosition
                + ", onLongClick=" + onLongClick + ")";
    }
}
