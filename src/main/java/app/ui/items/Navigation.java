/*
 * Holds one row that shows a current value and may lead to another screen: an id, title, subtitle,
 * hint, current value and a navigation flag, all fixed after construction. Like the other rows, it
 * has a separator flag that removeSeparator can only clear and a settable background type. equals,
 * hashCode and toString use all eight fields in the same order.
 */
package app.ui.items;

import util.HashUtils;

import V4.Intrinsics;

import app.ui.ViewUtils;

public final class Navigation extends BaseItem implements BottomNavMenuView {
    public final int id;
    public final String title;
    public final String subTitle;
    public final String hint;
    public final String currentValue;
    public final boolean hasNavigation;
    public boolean hasSeparator;
    public int bgType;

    public Navigation(int id, String title, String subTitle, String hint, String currentValue, boolean hasNavigation) {
        // Only currentValue is passed to Intrinsics.checkNotNullParameter, and this happens before
        // any field is set; title, subTitle and hint get no such check.
        Intrinsics.checkNotNullParameter("currentValue", currentValue);
        this.id = id;
        this.title = title;
        this.subTitle = subTitle;
        this.hint = hint;
        this.currentValue = currentValue;
        this.hasNavigation = hasNavigation;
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
        if (!(other instanceof Navigation)) {
            return false;
        }
        Navigation that = (Navigation) other;
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subTitle, that.subTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hint, that.hint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentValue, that.currentValue)) {
            return false;
        }
        if (this.hasNavigation != that.hasNavigation) {
            return false;
        }
        if (this.hasSeparator != that.hasSeparator) {
            return false;
        }
        // Every field, the display ones included, must match for two rows to be equal.
        return this.bgType == that.bgType;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.combineHash(this.id * 31, 31, this.title);
        String str = this.subTitle;
        // A null subTitle or hint contributes 0 to the hash.
        int h2 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.hint;
        // After the hint step, currentValue is folded in through HashUtils.combineHash with 31,
        // keeping the order that equals uses.
        int h3 = HashUtils.combineHash((h2 + (str2 != null ? str2.hashCode() : 0)) * 31, 31, this.currentValue);
        int h4 = (h3 + (this.hasNavigation ? 1 : 0)) * 31;
        return (h4 + (this.hasSeparator ? 1 : 0)) * 31 + this.bgType;
    }

    @Override
    public final String toString() {
        // Builds Navigation(id=..., ...) text; bgType and ')' are handed to
        // ViewUtils.appendIntChar.
        return ViewUtils.appendIntChar(new StringBuilder("Navigation(id=").append(this.id).append(", title=").append(this.title).append(", subTitle=").append(this.subTitle).append(", hint=").append(this.hint).append(", currentValue=").append(this.currentValue).append(", hasNavigation=").append(this.hasNavigation).append(", hasSeparator=").append(this.hasSeparator).append(", bgType="), this.bgType, ')');
    }
}
