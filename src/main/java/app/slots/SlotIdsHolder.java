package app.slots;

import V4.Intrinsics;

import java.util.List;

/**
 * Wraps a required, non-null list of slot ids, stored as given without copying.
 */
public final class SlotIdsHolder {
    public final List slotIds;

    public SlotIdsHolder(List list) {
        Intrinsics.checkNotNullParameter("slotIds", list);
        this.slotIds = list;
    }
}
