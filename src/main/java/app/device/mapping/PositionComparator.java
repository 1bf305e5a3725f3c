/*
 * Comparator with two orders, chosen by kind. Kind 0 orders DeviceDataEntity by position, and any
 * other kind orders DeviceTracking by time. Both use Kotlin's compareValues, which places null
 * before any non-null value.
 */
package app.device.mapping;

import app.device.DeviceTracking;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import ua.branoto.auto.data.branoto.model.response.device.DeviceDataEntity;

public final class PositionComparator implements Comparator {
    public final int kind;

    public PositionComparator(int kind) {
        this.kind = kind;
    }

    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 0:
                return ComparisonsKt.compareValues(((DeviceDataEntity) left).getPosition(), ((DeviceDataEntity) right).getPosition());
            default:
                // Each comparator instance must be given the element type its kind expects, or the
                // cast throws ClassCastException.
                return ComparisonsKt.compareValues(((DeviceTracking) left).time, ((DeviceTracking) right).time);
        }
    }
}
