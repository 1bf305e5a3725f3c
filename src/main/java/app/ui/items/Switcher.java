/*
 * Holds one on/off toggle row: an id, title, hint and the current boolean state, all fixed after
 * construction. It also has a separator flag that removeSeparator can only clear and a settable
 * background type. equals, hashCode and toString cover all six fields in the same order.
 */
package app.ui.items;

import util.HashUtils;

import V4.Intrinsics;

import app.ui.ViewUtils;

public final class Switcher extends BaseItem implements BottomNavMenuView {
    public final int id;
    public final String title;
    public final String hint;
    public final boolean currentValue;
    public boolean hasSeparator;
    public int bgType;

    public Switcher(int id, String title, String hint, boolean currentValue) {
        this.id = id;
        this.title = title;
        this.hint = hint;
        this.currentValue = currentValue;
        this.hasSeparator = true;
        // New rows start with a separator and background type 2.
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
        if (!(other instanceof Switcher)) {
            return false;
        }
        Switcher that = (Switcher) other;
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hint, that.hint)) {
            return false;
        }
        if (this.currentValue != that.currentValue) {
            return false;
        }
        if (this.hasSeparator != that.hasSeparator) {
            return false;
        }
        // The display fields take part in equality, so the same toggle with a different background
        // is unequal.
        return this.bgType == that.bgType;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.combineHash(this.id * 31, 31, this.title);
        String str = this.hint;
        // A null hint adds 0 to the hash.
        int hash2 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        int hash3 = (hash2 + (this.currentValue ? 1 : 0)) * 31;
        // currentValue and hasSeparator each add 1 or 0. For example, with hash2 = 0, both flags
        // true and bgType 2: hash3 = (0 + 1) * 31 = 31, and the result is (31 + 1) * 31 + 2 = 994.
        return (hash3 + (this.hasSeparator ? 1 : 0)) * 31 + this.bgType;
    }

    @Override
    public final String toString() {
        return ViewUtils.appendIntChar(new StringBuilder("Switcher(id=").append(this.id).append(", title=").append(this.title).append(", hint=").append(this.hint).append(", currentValue=").append(this.currentValue).append(", hasSeparator=").append(this.hasSeparator).append(", bgType="), this.bgType, ')');
    }
}
