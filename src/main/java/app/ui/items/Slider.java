/*
 * Holds one slider row: a title, current value, optional saved value, lower and upper bounds, step
 * size, unit text and description. It has no separator flag or removeSeparator method, so only the
 * background type can change after construction. Float fields are compared with Float.compare in
 * equals and hashed through Float.floatToIntBits, which keeps equals and hashCode consistent for
 * NaN and signed zero.
 */
package app.ui.items;

import util.HashUtils;

import V4.Intrinsics;

import app.ui.ViewUtils;

public final class Slider extends BaseItem {
    public final int id;
    public final String title;
    public final float currentValue;
    /**
     * May be null; it is compared through Intrinsics.areEqual and hashed as 0 when null.
     */
    public final Float savedValue;
    public final float valueFrom;
    public final float valueTo;
    public final float step;
    public final String unit;
    public final String description;
    public int bgType;

    public Slider(int id, String title, float currentValue, Float savedValue, float valueFrom, float valueTo, float step, String unit, String description) {
        this.id = id;
        this.title = title;
        this.currentValue = currentValue;
        this.savedValue = savedValue;
        this.valueFrom = valueFrom;
        this.valueTo = valueTo;
        this.step = step;
        this.unit = unit;
        this.description = description;
        // Background type starts at 2, as it does for the other rows.
        this.bgType = 2;
    }

    @Override
    public final int getId() {
        return this.id;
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
        if (!(other instanceof Slider)) {
            return false;
        }
        Slider that = (Slider) other;
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        // Float.compare treats two NaN values as equal and 0.0f and -0.0f as different, unlike the
        // == operator; the bounds and step are compared the same way.
        if (Float.compare(this.currentValue, that.currentValue) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.savedValue, that.savedValue)) {
            return false;
        }
        if (Float.compare(this.valueFrom, that.valueFrom) != 0) {
            return false;
        }
        if (Float.compare(this.valueTo, that.valueTo) != 0) {
            return false;
        }
        if (Float.compare(this.step, that.step) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unit, that.unit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
        }
        return this.bgType == that.bgType;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.combineHash(this.id * 31, 31, this.title);
        // floatToIntBits gives the same bits for all NaN values and different bits for 0.0f and
        // -0.0f, matching how equals decides these cases.
        int hash2 = (Float.floatToIntBits(this.currentValue) + hash) * 31;
        Float f = this.savedValue;
        int hash3 = (hash2 + (f == null ? 0 : f.hashCode())) * 31;
        int hash4 = (Float.floatToIntBits(this.valueFrom) + hash3) * 31;
        int hash5 = (Float.floatToIntBits(this.valueTo) + hash4) * 31;
        int hash6 = (Float.floatToIntBits(this.step) + hash5) * 31;
        String str = this.unit;
        int hash7 = (hash6 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.description;
        // A null unit or description adds 0, and bgType is added last without a further multiply.
        return (hash7 + (str2 != null ? str2.hashCode() : 0)) * 31 + this.bgType;
    }

    @Override
    public final String toString() {
        // Builds Slider(id=..., ...) text; bgType and ')' go through ViewUtils.appendIntChar.
        return ViewUtils.appendIntChar(new StringBuilder("Slider(id=").append(this.id).append(", title=").append(this.title).append(", currentValue=").append(this.currentValue).append(", savedValue=").append(this.savedValue).append(", valueFrom=").append(this.valueFrom).append(", valueTo=").append(this.valueTo).append(", step=").append(this.step).append(", unit=").append(this.unit).append(", description=").append(this.description).append(", bgType="), this.bgType, ')');
    }
}
