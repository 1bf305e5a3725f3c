/*
 * Immutable screen state: the row list, an all-devices flag, loading and pay-button visibility,
 * and the pay button's string resource. It has a masked copy and field-by-field equality.
 */
package app.fenvidex;

import V4.Intrinsics;

import app.ui.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public final class PaymentDevicesUi {

    public final List devices;
    public final boolean allDevicesSelected;
    public final boolean isLoading;
    public final boolean isPayVisible;
    public final int payButtonRes;

    public PaymentDevicesUi(List devices, boolean allDevicesSelected, boolean isLoading, boolean isPayVisible, int payButtonRes) {
        this.devices = devices;
        this.allDevicesSelected = allDevicesSelected;
        this.isLoading = isLoading;
        this.isPayVisible = isPayVisible;
        this.payButtonRes = payButtonRes;
    }

    // Each set bit of the mask keeps the matching current value instead of the given one.
    public static PaymentDevicesUi copy(PaymentDevicesUi selectPaymentDevicesUi, ArrayList list, boolean z, boolean z2, boolean z3, int i, int mask) {
        // Example: mask 4 keeps the current isLoading, takes list, z, z3 and i from the arguments,
        // and ignores z2.
        List newList = (mask & 1) != 0 ? selectPaymentDevicesUi.devices : list;
        boolean allDevicesSelected = (mask & 2) != 0 ? selectPaymentDevicesUi.allDevicesSelected : z;
        boolean isLoading = (mask & 4) != 0 ? selectPaymentDevicesUi.isLoading : z2;
        boolean isPayVisible = (mask & 8) != 0 ? selectPaymentDevicesUi.isPayVisible : z3;
        int payButtonRes = (mask & 16) != 0 ? selectPaymentDevicesUi.payButtonRes : i;
        // Throws if the chosen list is null, for example when bit 1 is clear and a null list is
        // passed.
        Intrinsics.checkNotNullParameter("list", newList);
        return new PaymentDevicesUi(newList, allDevicesSelected, isLoading, isPayVisible, payButtonRes);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentDevicesUi)) {
            return false;
        }
        PaymentDevicesUi selectPaymentDevicesUi = (PaymentDevicesUi) other;
        // Equal only when all five fields match; the lists are compared with areEqual, so two null
        // lists count as equal.
        return Intrinsics.areEqual(this.devices, selectPaymentDevicesUi.devices) && this.allDevicesSelected == selectPaymentDevicesUi.allDevicesSelected && this.isLoading == selectPaymentDevicesUi.isLoading && this.isPayVisible == selectPaymentDevicesUi.isPayVisible && this.payButtonRes == selectPaymentDevicesUi.payButtonRes;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31, counting booleans as 1 or 0; it needs a non-null
        // devices list.
        return (((((((this.devices.hashCode() * 31) + (this.allDevicesSelected ? 1 : 0)) * 31) + (this.isLoading ? 1 : 0)) * 31) + (this.isPayVisible ? 1 : 0)) * 31) + this.payButtonRes;
    }

    @Override
    public String toString() {
        // Log labels differ from the field names: allDevicesSelected prints as allDevicesState and
        // payButtonRes as payButtonStr.
        return ViewUtils.appendIntChar(new StringBuilder("SelectPaymentDevicesUi(list=").append(this.devices).append(", allDevicesState=").append(this.allDevicesSelected)
                .append(", isLoading=").append(this.isLoading).append(", isPayVisible=").append(this.isPayVisible).append(", payButtonStr="), this.payButtonRes,
                ')');
    }
}
