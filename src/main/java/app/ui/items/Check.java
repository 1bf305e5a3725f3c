/*
 * Holds one checkbox-style row: an id, title, subtitle and checked state that never change after
 * construction, plus a separator flag that removeSeparator can only clear and a settable
 * background type. equals and hashCode cover all six fields in the same order, so toggling the
 * separator or the background changes equality and the hash.
 */
package app.ui.items;

import util.HashUtils;

import V4.Intrinsics;

import app.ui.ViewUtils;

public final class Check extends BaseItem implements BottomNavMenuView {
    public final int id;
    public final String title;
    public final String subTitle;
    public final boolean isChecked;
    public boolean hasSeparator;
    public int bgType;

    public Check(int id, String title, String subTitle, boolean isChecked) {
        this.id = id;
        this.title = title;
        this.subTitle = subTitle;
        this.isChecked = isChecked;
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
        if (!(other instanceof Check)) {
            return false;
        }
        Check that = (Check) other;
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subTitle, that.subTitle)) {
            return false;
        }
        if (this.isChecked != that.isChecked) {
            return false;
        }
        if (this.hasSeparator != that.hasSeparator) {
            return false;
        }
        // Rows match only when the display fields match as well as the content fields.
        return this.bgType == that.bgType;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.combineHash(this.id * 31, 31, this.title);
        String str = this.subTitle;
        // A null subTitle counts as 0, so a null and a missing hash give the same contribution.
        int hash2 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        int hash3 = (hash2 + (this.isChecked ? 1 : 0)) * 31;
        // Each flag adds 1 or 0 before the next multiply by 31; for example, with hash3 = 0,
        // hasSeparator true and bgType 2, the result is (0 + 1) * 31 + 2 = 33.
        return (hash3 + (this.hasSeparator ? 1 : 0)) * 31 + this.bgType;
    }

    @Override
    public final String toString() {
        return ViewUtils.appendIntChar(new StringBuilder("Check(id=").append(this.id).append(", title=").append(this.title).append(", subTitle=").append(this.subTitle).append(", isChecked=").append(this.isChecked).append(", hasSeparator=").append(this.hasSeparator).append(", bgType="), this.bgType, ')');
    }
}
