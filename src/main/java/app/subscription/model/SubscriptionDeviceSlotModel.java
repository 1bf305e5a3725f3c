/*
 * Describes one paid slot together with the device attached to it: its payment and trial dates,
 * the gap to the date, and its regular-payment settings. The constructor rejects a null id,
 * nextPaymentDate, gapToDate or trialDate, while device and regularMode may be null.
 * isExpiringSoon combines the trial date with the gap to decide whether the slot needs attention,
 * and equals, hashCode and toString cover the seven constructor arguments.
 */
package app.subscription.model;

import app.model.RegularMode;

import V4.Intrinsics;

import util.ObjectUtils;

import app.timeout2.TimedLongModel;

import ua.branoto.auto.domain.model.BranotoGapModel;
import ua.branoto.auto.domain.model.BranotoLongModel;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;

public final class SubscriptionDeviceSlotModel {
    public final String id;
    public final DeviceDataModel device;
    public final BranotoLongModel nextPaymentDate;
    /** The same date as nextPaymentDate, under the name the delete-device screen reads. */
    public final BranotoLongModel nextPayment;
    public final BranotoGapModel gapToDate;
    public final boolean isRegularEnabled;
    public final RegularMode regularMode;
    public final BranotoLongModel trialDate;

    public SubscriptionDeviceSlotModel(final String id, final DeviceDataModel deviceDataModel, final BranotoLongModel nextPaymentDate, final BranotoGapModel gapToDate, final boolean isRegularEnabled, final RegularMode regularMode, final BranotoLongModel trialDate) {
        // Set before the null checks, but from the same argument as nextPaymentDate, so both
        // fields hold one reference; equals and hashCode use only nextPaymentDate, which already
        // covers it.
        this.nextPayment = nextPaymentDate;
        Intrinsics.checkNotNullParameter("id", id);
        Intrinsics.checkNotNullParameter("nextPaymentDate", nextPaymentDate);
        Intrinsics.checkNotNullParameter("gapToDate", gapToDate);
        Intrinsics.checkNotNullParameter("trialDate", trialDate);
        this.id = id;
        this.device = deviceDataModel;
        this.nextPaymentDate = nextPaymentDate;
        this.gapToDate = gapToDate;
        this.isRegularEnabled = isRegularEnabled;
        this.regularMode = regularMode;
        this.trialDate = trialDate;
    }

    /**
     * Returns true when the trial date is a timed value earlier than now plus seven days, or when
     * ObjectUtils.isSet reports gapToDate as set. Example: a timed trial date three days ahead
     * gives true at once, and so does one already past. A trial date of any other BranotoLongModel
     * type skips the date test, and the result then rests on gapToDate alone.
     */
    public final boolean isExpiringSoon() {
        final BranotoLongModel trialDate = this.trialDate;
        Intrinsics.checkNotNullParameter("<this>", trialDate);
        if (trialDate instanceof TimedLongModel) {
            // checkNotNull below throws if a timed value yields no long, rather than treating the
            // slot as not expiring.
            final Long l = ObjectUtils.toLongOrNull(trialDate);
            Intrinsics.checkNotNull(l);
            // trial ends within the next seven days
            if (l < System.currentTimeMillis() + 604800000L) {
                return true;
            }
        }
        return ObjectUtils.isSet(this.gapToDate);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubscriptionDeviceSlotModel)) {
            return false;
        }
        final SubscriptionDeviceSlotModel subscriptionDeviceSlotModel = (SubscriptionDeviceSlotModel) o;
        // regularMode is compared by reference with == rather than equals, while device and the
        // dates go through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.id, subscriptionDeviceSlotModel.id) && Intrinsics.areEqual(this.device, subscriptionDeviceSlotModel.device) && Intrinsics.areEqual(this.nextPaymentDate, subscriptionDeviceSlotModel.nextPaymentDate) && Intrinsics.areEqual(this.gapToDate, subscriptionDeviceSlotModel.gapToDate) && this.isRegularEnabled == subscriptionDeviceSlotModel.isRegularEnabled && this.regularMode == subscriptionDeviceSlotModel.regularMode && Intrinsics.areEqual(this.trialDate, subscriptionDeviceSlotModel.trialDate);
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.id.hashCode();
        final DeviceDataModel device = this.device;
        final int hashCode2 = (hashCode * 31) + ((device != null) ? device.hashCode() : 0);
        final int i = this.isRegularEnabled ? 1 : 0;
        final RegularMode regularMode = this.regularMode;
        return this.trialDate.hashCode() + ((((((this.gapToDate.hashCode() + ((this.nextPaymentDate.hashCode() + (hashCode2 * 31)) * 31)) * 31) + i) * 31) + ((regularMode != null) ? regularMode.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("SubscriptionDeviceSlotModel(id=");
        sb.append(this.id);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", nextPaymentDate=");
        sb.append(this.nextPaymentDate);
        sb.append(", gapToDate=");
        sb.append(this.gapToDate);
        sb.append(", isRegularEnabled=");
        sb.append(this.isRegularEnabled);
        sb.append(", regularMode=");
        sb.append(this.regularMode);
        sb.append(", trialDate=");
        sb.append(this.trialDate);
        sb.append(')');
        return sb.toString();
    }
}
