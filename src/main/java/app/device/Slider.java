/*
 * Immutable slider item with a current float value, an optional saved value, from and to bounds, a
 * step, a unit, a description and a multiplier. It exposes sliderId and dataGroupId through
 * BaseSelector and is compared, hashed and printed across all eleven fields.
 */
package app.device;

import V4.Intrinsics;

public final class Slider extends BaseSelector {

    public final int sliderId;
    public final Integer dataGroupId;

    public final String title;

    public final float currentValue;
    /**
     * Boxed and nullable, unlike currentValue. equals compares it as an object rather than with
     * Float.compare, and hashCode adds 0 when it is null.
     */
    public final Float savedValue;

    public final float fromValue;
    public final float toValue;
    public final float step;

    public final String unit;
    public final String description;
    public final float multiplier;

    /**
     * Arguments follow the field order: id, group, title, current, saved, from, to, step, unit,
     * description, multiplier.
     */
    public Slider(
        int sliderId,
        Integer dataGroupId,
        String title,
        float currentValue,
        Float savedValue,
        float fromValue,
        float toValue,
        float step,
        String unit,
        String description,
        float multiplier
    ) {
        this.sliderId = sliderId;
        this.dataGroupId = dataGroupId;
        this.title = title;
        this.currentValue = currentValue;
        this.savedValue = savedValue;
        this.fromValue = fromValue;
        this.toValue = toValue;
        this.step = step;
        this.unit = unit;
        this.description = description;
        this.multiplier = multiplier;
    }

    @Override
    public int getId() {
        return sliderId;
    }

    @Override
    public Integer getDataGroupId() {
        return dataGroupId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Slider)) {
            return false;
        } else {
            Slider that = (Slider) other;
            if (sliderId != that.sliderId) return false;
            if (!Intrinsics.areEqual(dataGroupId, that.dataGroupId)) return false;
            if (!Intrinsics.areEqual(title, that.title)) return false;
            // Float.compare, like floatToIntBits in hashCode, sees NaN as equal to NaN and 0.0 as
            // unequal to -0.0, which keeps equals and hashCode consistent.
            if (Float.compare(currentValue, that.currentValue) != 0) return false;
            if (!Intrinsics.areEqual(savedValue, that.savedValue)) return false;
            if (Float.compare(fromValue, that.fromValue) != 0) return false;
            if (Float.compare(toValue, that.toValue) != 0) return false;
            if (Float.compare(step, that.step) != 0) return false;
            if (!Intrinsics.areEqual(unit, that.unit)) return false;
            if (!Intrinsics.areEqual(description, that.description)) return false;
            return Float.compare(multiplier, that.multiplier) == 0;
        }
    }

    @Override
    public int hashCode() {
        int result = sliderId;
        result = 31 * result + (dataGroupId == null ? 0 : dataGroupId.hashCode());
        // title is hashed without a null check and must be non-null here. The nullable fields
        // dataGroupId, savedValue, unit and description add 0 when null.
        result = 31 * result + title.hashCode();
        result = 31 * result + Float.floatToIntBits(currentValue);
        result = 31 * result + (savedValue == null ? 0 : savedValue.hashCode());
        result = 31 * result + Float.floatToIntBits(fromValue);
        result = 31 * result + Float.floatToIntBits(toValue);
        result = 31 * result + Float.floatToIntBits(step);
        result = 31 * result + (unit == null ? 0 : unit.hashCode());
        result = 31 * result + (description == null ? 0 : description.hashCode());
        // multiplier is hashed last; for example, 2.0f contributes 1073741824.
        result = 31 * result + Float.floatToIntBits(multiplier);
        return result;
    }

    public String toString() {
        // Prints sliderId under the label "id".
        return "Slider(id=" + sliderId + ", dataGroupId=" + dataGroupId + ", title=" + title + ", currentValue=" + currentValue + ", savedValue=" + savedValue + ", fromValue=" + fromValue + ", toValue=" + toValue + ", step=" + step + ", unit=" + unit + ", description=" + description + ", multiplier=" + multiplier + ")";
    }
}
