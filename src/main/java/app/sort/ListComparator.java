package app.sort;

import java.util.Comparator;

import app.devices.Device;
import app.devices.EmptySlot;

/**
 * Orders list rows; kind names the list. Kind 1, the device list: devices come before empty
 * subscription slots, and rows of the same kind keep their order.
 */
public final class ListComparator implements Comparator<Object> {
    public final int kind;

    public ListComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(rank(first), rank(second));
    }

    private static int rank(Object row) {
        if (row instanceof Device) {
            return 0;
        }
        if (row instanceof EmptySlot) {
            return 1;
        }
        return 2;
    }
}
