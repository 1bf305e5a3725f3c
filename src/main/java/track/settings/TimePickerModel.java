/*
 * Immutable value describing a time picker request: an int text, the starting time and an
 * isParking flag. Equality compares all three fields, and toString appends the flag and the
 * closing parenthesis through HashUtils.appendBooleanChar.
 */
package track.settings;

import app.hash.HashUtils;

public final class TimePickerModel {

    public final int text;

    public final int initTime;
    public final boolean isParking;

    public TimePickerModel(int text, int initTime, boolean isParking) {
        this.text = text;
        this.initTime = initTime;
        this.isParking = isParking;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimePickerModel)) {
            return false;
        }
        TimePickerModel timePickerModel = (TimePickerModel) obj;
        if (this.text != timePickerModel.text) {
            return false;
        }
        if (this.initTime != timePickerModel.initTime) {
            return false;
        }
        return this.isParking == timePickerModel.isParking;
    }

    @Override
    public final int hashCode() {
        // Example: text 2, initTime 90 and isParking true hash to ((2 * 31) + 90) * 31 + 1 = 4713.
        int i = ((this.text * 31) + this.initTime) * 31;
        return i + (this.isParking ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TimePickerModel(text=");
        sb.append(this.text);
        sb.append(", initTime=");
        sb.append(this.initTime);
        sb.append(", isParking=");
        return HashUtils.appendBooleanChar(sb, this.isParking, ')');
    }
}
