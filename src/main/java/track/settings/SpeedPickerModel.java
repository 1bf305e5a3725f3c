/*
 * Immutable value describing a speed picker to open: the starting speed, the lowest selectable
 * value and the alert level being edited. Equality compares all three fields, with the level
 * compared by ==. The hash folds initSpeed and minValue with factor 31 and adds the level's hash,
 * so state must be non-null for hashCode to work.
 */
package track.settings;

public final class SpeedPickerModel {
    public final int initSpeed;
    public final int minValue;
    public final AlertLevel state;

    public SpeedPickerModel(int initSpeed, int minValue, AlertLevel state) {
        this.initSpeed = initSpeed;
        this.minValue = minValue;
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpeedPickerModel)) {
            return false;
        }
        SpeedPickerModel speedPickerModel = (SpeedPickerModel) obj;
        if (this.initSpeed != speedPickerModel.initSpeed) {
            return false;
        }
        if (this.minValue != speedPickerModel.minValue) {
            return false;
        }
        return this.state == speedPickerModel.state;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode() + (((this.initSpeed * 31) + this.minValue) * 31);
    }

    @Override
    public final String toString() {
        return "SpeedPickerModel(initSpeed=" + this.initSpeed + ", minValue=" + this.minValue + ", state=" + this.state + ")";
    }
}
