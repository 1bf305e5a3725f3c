/*
 * Value object for a list entry holding a nested RecyclerView adapter, a mutable original position
 * and a long-press ActionCallback. equals, hashCode and toString use all three fields.
 */
package app.car.info;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import U4.ActionCallback;
import V4.Intrinsics;

public final class IndicatorItem extends PositionedItem {
    public final Adapter adapter;
    /**
     * Reassigned through setOriginalPosition. Since equals and hashCode read it, moving an item
     * changes its identity in hashed sets and maps.
     */
    public int originalPosition;
    public final ActionCallback onLongClick;

    public IndicatorItem(Adapter adapter, int originalPosition, ActionCallback onLongClick) {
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
        if (!(obj instanceof IndicatorItem)) {
            return false;
        }
        IndicatorItem indicatorItem = (IndicatorItem) obj;
        // Adapters are compared first, then positions, and the callbacks only when both of those
        // match.
        if (!Intrinsics.areEqual(this.adapter, indicatorItem.adapter) ||
            this.originalPosition != indicatorItem.originalPosition) {
            return false;
        }
        return Intrinsics.areEqual(this.onLongClick, indicatorItem.onLongClick);
    }

    @Override
    public final int hashCode() {
        // Computes onLongClick + (adapter * 31 + position) * 31 on the hash codes; adapter hash 5,
        // position 1 and callback hash 2 give 2 + (155 + 1) * 31 = 4838.
        return this.onLongClick.hashCode() +
            (this.adapter.hashCode() * 31 + this.originalPosition) * 31;
    }

    @Override
    public final String toString() {
        Adapter adapter = this.adapter;
        int originalPosition = this.originalPosition;
        ActionCallback onLongClick = this.onLongClick;
        return "IndicatorItem(adapter=" + adapter + ", originalPosition=" + originalPosition
                + ", onLongClick=" + onLongClick + ")";
    }
}
