package sorting;

import java.util.Comparator;

import app.device.DeviceLogModel;

/**
 * Comparator of the merged sort calls; kind 9 is the device history: events by time, newest
 * first.
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((DeviceLogModel) second).time, ((DeviceLogModel) first).time);
    }
}
