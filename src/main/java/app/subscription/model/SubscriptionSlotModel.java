/*
 * Describes one slot that refers to its device by deviceId, with its payment and trial dates, the
 * gap to the date and its regular-payment settings. Unlike SubscriptionDeviceSlotModel, it carries
 * no device object, no nextPayment alias and no expiry check. The constructor rejects only a null
 * nextPaymentDate, trialDate or gapToDate, and stores id, deviceId and regularMode as given.
 * equals, hashCode and toString cover all seven fields.
 */
package app.subscription.model;

import app.model.RegularMode;

import V4.Intrinsics;

import ua.branoto.auto.domain.model.BranotoGapModel;
import ua.branoto.auto.domain.model.BranotoLongModel;

public final class SubscriptionSlotModel {
    public final String id;
    public final String deviceId;
    public final BranotoLongModel nextPaymentDate;
    public final BranotoLongModel trialDate;
    public final BranotoGapModel gapToDate;
    public final boolean isRegularEnabled;
    public final RegularMode regularMode;

    /**
     * The argument order differs from SubscriptionDeviceSlotModel: here trialDate comes right
     * after nextPaymentDate and before gapToDate.
     */
    public SubscriptionSlotModel(final String id, final String deviceId, final BranotoLongModel nextPaymentDate, final BranotoLongModel trialDate, final BranotoGapModel gapToDate, final boolean isRegularEnabled, final RegularMode regularMode) {
        Intrinsics.checkNotNullParameter("nextPaymentDate", nextPaymentDate);
        Intrinsics.checkNotNullParameter("trialDate", trialDate);
        Intrinsics.checkNotNullParameter("gapToDate", gapToDate);
        this.id = id;
        this.deviceId = deviceId;
        this.nextPaymentDate = nextPaymentDate;
        this.trialDate = trialDate;
        this.gapToDate = gapToDate;
        this.isRegularEnabled = isRegularEnabled;
        this.regularMode = regularMode;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubscriptionSlotModel)) {
            return false;
        }
        final SubscriptionSlotModel subscriptionSlotModel = (SubscriptionSlotModel) o;
        // regularMode is matched by reference with ==, while the ids and dates go through
        // Intrinsics.areEqual.
        return Intrinsics.areEqual(this.id, subscriptionSlotModel.id) && Intrinsics.areEqual(this.deviceId, subscriptionSlotModel.deviceId) && Intrinsics.areEqual(this.nextPaymentDate, subscriptionSlotModel.nextPaymentDate) && Intrinsics.areEqual(this.trialDate, subscriptionSlotModel.trialDate) && Intrinsics.areEqual(this.gapToDate, subscriptionSlotModel.gapToDate) && this.isRegularEnabled == subscriptionSlotModel.isRegularEnabled && this.regularMode == subscriptionSlotModel.regularMode;
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.id.hashCode();
        final String deviceId = this.deviceId;
        // The fields fold with multiplier 31 in the order equals checks them: id, deviceId,
        // nextPaymentDate, trialDate, gapToDate, isRegularEnabled as 1 or 0, then regularMode. A
        // null deviceId or regularMode adds 0.
        final int i = (hashCode * 31) + ((deviceId == null) ? 0 : deviceId.hashCode());
        final int i2 = this.isRegularEnabled ? 1 : 0;
        final RegularMode regularMode = this.regularMode;
        return ((((this.gapToDate.hashCode() + ((this.trialDate.hashCode() + ((this.nextPaymentDate.hashCode() + (i * 31)) * 31)) * 31)) * 31) + i2) * 31) + ((regularMode != null) ? regularMode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("SubscriptionSlotModel(id=");
        sb.append(this.id);
        sb.append(", deviceId=");
        sb.append(this.deviceId);
        sb.append(", nextPaymentDate=");
        sb.append(this.nextPaymentDate);
        sb.append(", trialDate=");
        sb.append(this.trialDate);
        sb.append(", gapToDate=");
        sb.append(this.gapToDate);
        sb.append(", isRegularEnabled=");
        sb.append(this.isRegularEnabled);
        sb.append(", regularMode=");
        sb.append(this.regularMode);
        sb.append(')');
        return sb.toString();
    }
}
