/*
 * Holds one settings row for a changeable value: an id, title, subtitle, current value and swipe
 * flag that never change after construction, plus two mutable display fields. The separator flag
 * can only be cleared, through removeSeparator, and the background type is set through setBgType.
 * equals, hashCode and toString all read the display fields, so changing either one after the item
 * is stored in a hash-based collection changes its hash.
 */
package app.ui.items;

import util.HashUtils;

import V4.Intrinsics;

import app.ui.ViewUtils;

public final class ChangeData extends BaseItem implements BottomNavMenuView {
    public final int id;
    public final String title;
    public final String subTitle;
    public final String currentValue;
    public final boolean isSwipeable;
    public boolean hasSeparator;
    public int bgType;

    public ChangeData(int id, String title, String subTitle, String currentValue, boolean isSwipeable) {
        this.id = id;
        this.title = title;
        this.subTitle = subTitle;
        this.currentValue = currentValue;
        this.isSwipeable = isSwipeable;
        this.hasSeparator = true;
        // Each new row starts with a separator and background type 2; callers change these
        // afterwards.
        this.bgType = 2;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final void removeSeparator() {
        this.hasSeparator = false;
    }

    @Override
    public final int getBgType() {
        return this.bgType;
    }

    @Override
    public final void setBgType(int bgType) {
        this.bgType = bgType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeData)) {
            return false;
        }
        ChangeData that = (ChangeData) other;
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subTitle, that.subTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentValue, that.currentValue)) {
            return false;
        }
        if (this.isSwipeable != that.isSwipeable) {
            return false;
        }
        if (this.hasSeparator != that.hasSeparator) {
            return false;
        }
        // Strings are compared through Intrinsics.areEqual rather than a direct equals call on the
        // field. Two rows match only when all seven fields match, display fields included.
        return this.bgType == that.bgType;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals checks them, with 31 as the multiplier
        // at every step, so equal rows get equal hashes; the three strings go through
        // HashUtils.combineHash.
        int hash = HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(this.id * 31, 31, this.title), 31, this.subTitle), 31, this.currentValue);
        int hash2 = (hash + (this.isSwipeable ? 1 : 0)) * 31;
        return (hash2 + (this.hasSeparator ? 1 : 0)) * 31 + this.bgType;
    }

    @Override
    public final String toString() {
        // Builds ChangeData(id=..., ...) text; the bgType value and the closing ')' are handed to
        // ViewUtils.appendIntChar.
        return ViewUtils.appendIntChar(new StringBuilder("ChangeData(id=").append(this.id).append(", title=").append(this.title).append(", subtitle=").append(this.subTitle).append(", currentValue=").append(this.currentValue).append(", isSwipeable=").append(this.isSwipeable).append(", hasSeparator=").append(this.hasSeparator).append(", bgType="), this.bgType, ')');
    }
}
