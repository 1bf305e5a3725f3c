/*
 * Immutable value holding a dialog's id, item list, optional title and message, and an optional
 * position. Equality compares all five fields.
 */
package app.dialog2;

import V4.Intrinsics;
import util.HashUtils;
import java.util.List;

public final class BottomSelectDialogModel {
    public final int id;

    public final List<String> list;

    public final String title;

    public final String message;

    public final Integer position;

    // bits of i2 mark title, message and position as defaulted to null
    public BottomSelectDialogModel(int i, List<String> list, String str, String str2, Integer num, int i2) {
        // Example: i2 = 12 sets the 4 and 8 bits, so title and message become null while position
        // keeps num. The list and id are always taken as given.
        String title = (i2 & 4) != 0 ? null : str;
        String message = (i2 & 8) != 0 ? null : str2;
        Integer position = (i2 & 16) != 0 ? null : num;
        this.id = i;
        this.list = list;
        this.title = title;
        this.message = message;
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomSelectDialogModel)) {
            return false;
        }
        BottomSelectDialogModel centerSelectDialogModel = (BottomSelectDialogModel) obj;

        int i = centerSelectDialogModel.id;

        if (this.id != i) return false;

        // areEqual is null-safe, so two null fields count as equal and a null never throws here.
        if (!Intrinsics.areEqual(this.list, centerSelectDialogModel.list)) return false;

        if (!Intrinsics.areEqual(this.title, centerSelectDialogModel.title)) return false;

        if (!Intrinsics.areEqual(this.message, centerSelectDialogModel.message)) return false;

        if (!Intrinsics.areEqual(this.position, centerSelectDialogModel.position)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order id, list, title, message, position, using a factor of 31.
        // HashUtils.combineHash brings in the list starting from id * 31, and null fields count as
        // 0.
        int iHashCode = (HashUtils.combineHash(this.list, this.id * 31, 31)
                + (this.title == null ? 0 : this.title.hashCode())) * 31;
        String str = this.message;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.position;
        return iHashCode2 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BottomSelectDialogModel(id=" + this.id + ", list=" + this.list + ", title=" + this.title + ", message=" + this.message + ", position=" + this.position + ")";
    }
}
