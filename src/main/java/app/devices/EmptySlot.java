/*
 * Holds an empty slot entry as an immutable value made of an id, a next payment date and a gap
 * model. Equality, hashing and text output all use exactly these three fields, and
 * ViewClickListener kind 0 passes only the id on.
 */
package app.devices;

import V4.Intrinsics;
import ua.branoto.auto.domain.model.BranotoGapModel;
import ua.branoto.auto.domain.model.BranotoLongModel;

public final class EmptySlot implements DeviceListItem {

    public final String id;

    public final BranotoLongModel nextPaymentDate;

    public final BranotoGapModel gapToDate;

    public EmptySlot(
            String id,
            BranotoLongModel nextPaymentDate,
            BranotoGapModel gapToDate
    ) {
        Intrinsics.g("id", id);
        Intrinsics.g("nextPaymentDate", nextPaymentDate);
        Intrinsics.g("gapToDate", gapToDate);
        this.id = id;
        this.nextPaymentDate = nextPaymentDate;
        this.gapToDate = gapToDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmptySlot)) return false;

        EmptySlot that = (EmptySlot) other;

        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextPaymentDate, that.nextPaymentDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gapToDate, that.gapToDate)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {

        // Example: with hashes 1, 2 and 3 for id, nextPaymentDate and gapToDate, h goes 1, then 1
        // * 31 + 2 = 33, then 33 * 31 + 3 = 1026.
        int h = this.id.hashCode();
        h = h * 31 + this.nextPaymentDate.hashCode();
        h = h * 31 + this.gapToDate.hashCode();

        return h;
    }

    @Override
    public final String toString() {

        return "EmptySlot(id="
            + this.id
            + ", nextPaymentDate="
            + this.nextPaymentDate
            + ", gapToDate="
            + this.gapToDate
            + ")";
    }
}
