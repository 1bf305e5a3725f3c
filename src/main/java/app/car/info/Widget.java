/*
 * Value object for a list entry identified only by its mutable original position. Two widgets are
 * equal exactly when their positions are equal.
 */
package app.car.info;

import app.ui.ViewUtils;

public final class Widget extends PositionedItem {
    public int originalPosition;

    public Widget(int originalPosition) {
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
        if (obj instanceof Widget) {
            return this.originalPosition == ((Widget) obj).originalPosition;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The position itself is the hash, so equal widgets always share a hash and positions 0
        // and 1 hash to 0 and 1.
        return this.originalPosition;
    }

    @Override
    public final String toString() {
        return ViewUtils.appendAndBuild(new StringBuilder("Widget(originalPosition="), this.originalPosition, ')');
    }
}
