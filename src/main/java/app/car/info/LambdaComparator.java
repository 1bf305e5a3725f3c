package app.car.info;

import java.util.Comparator;

import ua.branoto.auto.presentation.features.model.DeviceDataModel;

/**
 * Comparators of the car screen's lists; kind 7 orders devices by the position the user gave
 * them in the device list (lowest first).
 */
public final class LambdaComparator implements Comparator<Object> {
    public final int kind;

    public LambdaComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((DeviceDataModel) first).getPosition(), ((DeviceDataModel) second).getPosition());
    }
}
