/*
 * Immutable selector item. It holds a float value with from and to bounds and a step, a unit, an
 * optional custom value, a list of SelectorArrayItemModel entries and a selected value, alongside
 * titles, subtitle, hint and a wheel flag. It reports its id and data group through BaseSelector
 * and is compared, hashed and printed across all fifteen fields.
 */
package app.device;

import java.util.List;

import V4.Intrinsics;

public final class Selector extends BaseSelector {

    public final Integer dataGroupId;
    public final int selectorId;

    public final boolean isWheel;

    public final String title;
    public final String selectorTitle;

    public final String subTitle;

    public final float toValue;
    public final float fromValue;
    public final float value;
    public final float step;

    public final String unit;

    public final String customValue;
    public final List<SelectorArrayItemModel> customArray;

    public final String hint;

    public final Object selectedValue;

    /**
     * Parameters come in a different order from the field declarations, and subtitle is stored as
     * subTitle. Callers must follow this parameter list; for example, hint sits between subtitle
     * and selectorTitle.
     */
    public Selector(
        int selectorId,
        Integer dataGroupId,
        boolean isWheel,
        String title,
        String subtitle,
        String hint,
        String selectorTitle,
        float value,
        float fromValue,
        float toValue,
        float step,
        String unit,
        String customValue,
        List customArray,
        Object selectedValue
    ) {
        this.selectorId = selectorId;
        this.dataGroupId = dataGroupId;
        this.isWheel = isWheel;
        this.title = title;
        this.subTitle = subtitle;
        this.hint = hint;
        this.selectorTitle = selectorTitle;

        this.value = value;
        this.fromValue = fromValue;
        this.toValue = toValue;
        this.step = step;
        this.unit = unit;
        this.customValue = customValue;
        this.customArray = customArray;

        this.selectedValue = selectedValue;
    }

    /**
     * The id is selectorId, so two selectors with the same id but different content share getId
     * while still being unequal.
     */
    @Override
    public int getId() {
        return selectorId;
    }

    @Override
    public Integer getDataGroupId() {
        return dataGroupId;
    }

    /**
     * Fields are checked one after another and the first difference returns false. customArray
     * relies on the list's own equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Selector)) {
            return false;
        } else {
            Selector that = (Selector) other;
            if (selectorId != that.selectorId) return false;
            if (!Intrinsics.areEqual(dataGroupId, that.dataGroupId)) return false;
            if (isWheel != that.isWheel) return false;
            if (!Intrinsics.areEqual(title, that.title)) return false;
            if (!Intrinsics.areEqual(subTitle, that.subTitle)) return false;
            if (!Intrinsics.areEqual(hint, that.hint)) return false;
            if (!Intrinsics.areEqual(selectorTitle, that.selectorTitle)) return false;
            // Float.compare treats two NaN values as equal and 0.0 as different from -0.0. This
            // matches the bit-based hash below, so equal objects hash alike.
            if (Float.compare(value, that.value) != 0) return false;
            if (Float.compare(fromValue, that.fromValue) != 0) return false;
            if (Float.compare(toValue, that.toValue) != 0) return false;
            if (Float.compare(step, that.step) != 0) return false;
            if (!Intrinsics.areEqual(unit, that.unit)) return false;
            if (!Intrinsics.areEqual(customValue, that.customValue)) return false;
            if (!Intrinsics.areEqual(customArray, that.customArray)) return false;
            return Intrinsics.areEqual(selectedValue, that.selectedValue);
        }
    }

    @Override
    public int hashCode() {
        int result = selectorId;
        result = 31 * result + (dataGroupId == null ? 0 : dataGroupId.hashCode());
        result = 31 * result + (isWheel ? 1 : 0);
        // title and selectorTitle are hashed without a null check, so both must be non-null here
        // even though equals accepts null for them. Every other reference field adds 0 when null.
        result = 31 * result + title.hashCode();
        result = 31 * result + (subTitle == null ? 0 : subTitle.hashCode());
        result = 31 * result + (hint == null ? 0 : hint.hashCode());
        result = 31 * result + selectorTitle.hashCode();
        // floatToIntBits gives the raw bits; for example, 1.0f adds 1065353216 before the next
        // multiply by 31.
        result = 31 * result + Float.floatToIntBits(value);
        result = 31 * result + Float.floatToIntBits(fromValue);
        result = 31 * result + Float.floatToIntBits(toValue);
        result = 31 * result + Float.floatToIntBits(step);
        result = 31 * result + (unit == null ? 0 : unit.hashCode());
        result = 31 * result + (customValue == null ? 0 : customValue.hashCode());
        result = 31 * result + (customArray == null ? 0 : customArray.hashCode());
        result = 31 * result + (selectedValue == null ? 0 : selectedValue.hashCode());
        return result;
    }

    public String toString() {
        // The printed label for selectorId is "id", not the field name.
        return "Selector(id=" + selectorId + ", dataGroupId=" + dataGroupId + ", isWheel=" + isWheel + ", title=" + title + ", subTitle=" + subTitle + ", hint=" + hint + ", selectorTitle=" + selectorTitle + ", value=" + value + ", fromValue=" + fromValue + ", toValue=" + toValue + ", step=" + step + ", unit=" + unit + ", customValue=" + customValue + ", customArray=" + customArray + ", selectedValue=" + selectedValue + ")";
    }
}
