package comparators;

import java.util.Comparator;

import ua.branoto.auto.presentation.features.model.DeviceDataModel;

/**
 * Orders list items, told apart by kind. Kind 14: the user's devices by their saved position
 * (the order the user gave the device list), lowest first. Kind 11: payment options, the optimal
 * ones first (the order is kept otherwise).
 */
public final class ItemComparator implements Comparator<Object> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (this.kind == 11) {
            boolean firstOptimal = ((ua.branoto.auto.domain.model.response.payment.AvailablePaymentModel) first).isOptimal();
            boolean secondOptimal = ((ua.branoto.auto.domain.model.response.payment.AvailablePaymentModel) second).isOptimal();
            return Boolean.compare(secondOptimal, firstOptimal);
        }
        if (first instanceof DeviceDataModel && second instanceof DeviceDataModel) {
            return Integer.compare(((DeviceDataModel) first).getPosition(), ((DeviceDataModel) second).getPosition());
        }
        return 0;
    }
}
