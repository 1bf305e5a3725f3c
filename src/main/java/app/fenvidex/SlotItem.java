/*
 * Immutable slot row holding an id, check-mark visibility and state, a name, a date, a background
 * resource and a divider flag. copy can change only the two check fields, and equals and hashCode
 * cover all seven.
 */
package app.fenvidex;

import V4.Intrinsics;

import support.HashUtils;

public final class SlotItem implements PaymentDeviceItem {

    public final String id;
    public final boolean showCheck;
    public final boolean isChecked;
    public final String name;
    public final long date;
    public final int backgroundRes;
    public final boolean hasDivider;

    public SlotItem(String id, boolean showCheck, boolean isChecked, String name, long date, int backgroundRes, boolean hasDivider) {
        // The id must be non-null here; name is checked only in copy.
        Intrinsics.checkNotNullParameter("id", id);
        this.id = id;
        this.showCheck = showCheck;
        this.isChecked = isChecked;
        this.name = name;
        this.date = date;
        this.backgroundRes = backgroundRes;
        this.hasDivider = hasDivider;
    }

    // Bits 2 and 4 of the mask keep the item's own showCheck and isChecked values.
    public static SlotItem copy(SlotItem slotItem, boolean z, boolean z2, int mask) {
        // All fields other than the two flags are carried over as they are, so other mask bits,
        // such as 1, 8, 16, 32 and 64 in 125, have no effect.
        String id = slotItem.id;
        boolean showCheck = (mask & 2) != 0 ? slotItem.showCheck : z;
        boolean isChecked = (mask & 4) != 0 ? slotItem.isChecked : z2;
        String name = slotItem.name;
        long date = slotItem.date;
        int backgroundRes = slotItem.backgroundRes;
        boolean hasDivider = slotItem.hasDivider;
        Intrinsics.checkNotNullParameter("id", id);
        // Throws if the source slot's name is null.
        Intrinsics.checkNotNullParameter("name", name);
        return new SlotItem(id, showCheck, isChecked, name, date, backgroundRes, hasDivider);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SlotItem)) {
            return false;
        }
        SlotItem slotItem = (SlotItem) other;
        return Intrinsics.areEqual(this.id, slotItem.id) && this.showCheck == slotItem.showCheck && this.isChecked == slotItem.isChecked && Intrinsics.areEqual(this.name, slotItem.name) && this.date == slotItem.date && this.backgroundRes == slotItem.backgroundRes && this.hasDivider == slotItem.hasDivider;
    }

    @Override
    public int hashCode() {
        int result = ((this.id.hashCode() * 31) + (this.showCheck ? 1 : 0)) * 31;
        // The running hash and the name go to hashWith, and the date then folds in its two 32-bit
        // halves XORed, as Long.hashCode does.
        int withName = HashUtils.hashWith((result + (this.isChecked ? 1 : 0)) * 31, 31, this.name);
        return ((((withName + (int) (this.date ^ (this.date >>> 32))) * 31) + this.backgroundRes) * 31) + (this.hasDivider ? 1 : 0);
    }

    @Override
    public String toString() {
        return HashUtils.appendBoolChar(new StringBuilder("Slot(id=").append(this.id).append(", showCheck=").append(this.showCheck).append(", isChecked=")
                .append(this.isChecked).append(", name=").append(this.name).append(", date=").append(this.date).append(", bg=").append(this.backgroundRes)
                .append(", hasDivider="), this.hasDivider, ')');
    }
}
