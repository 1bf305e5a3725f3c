/*
 * Holds one user's subscription plan: limits, device and user counts, pricing, payment date and
 * gap, and flags describing the plan. It also answers questions about paying for and extending the
 * plan. Five fields repeat others under second names and are left out of equals, hashCode and
 * toString, so only the 24 constructor values decide equality. canExtend, hasGap and
 * isPaymentDueSoon check the runtime type of the payment-date and gap models and read milliseconds
 * only from a TimedLongModel. Because they compare against the current clock, the same model can
 * give different answers over time.
 */
package app.model;

import app.timeout2.TimedGapModel;
import app.timeout2.TimedLongModel;
import app.ui.ViewUtils;
import app.util.HashUtils;
import ua.branoto.auto.domain.model.DefaultGapModel;
import ua.branoto.auto.domain.model.EmptyGapModel;
import ua.branoto.auto.domain.model.EmptyLongModel;
import ua.branoto.auto.domain.model.BranotoGapModel;
import ua.branoto.auto.domain.model.BranotoLongModel;
import V4.i_2;

public final class UserSubscriptionModel {
    public final int currentDevicesCount;
    public final int currentUsersCount;
    public final int decreaseCount;
    /**
     * Only its runtime type is inspected: TimedGapModel and EmptyGapModel count as a gap.
     */
    public final BranotoGapModel gapToDate;
    public final int historyDaysLimit;
    public final double individualDevicePrice;
    public final int individualMinimumDevices;
    public final int increaseCount;
    public final boolean isChangeable;
    public final boolean isCorporate;
    public final boolean isIndividual;
    public final boolean isPaymentForDeviceCount;
    public final boolean isPromotional;
    public final boolean isRegularEnabled;
    public final boolean isVip;
    public final int maxDevicesCount;
    public final int maxUsersCount;
    /**
     * Carries a millisecond time only when it is a TimedLongModel; any other kind is treated as
     * having no known date by the checks below.
     */
    public final BranotoLongModel nextPaymentDate;
    public final double price;
    /**
     * regularMode and htmlDescription may be null, as in the placeholder; equals and hashCode
     * accept that.
     */
    public final RegularMode regularMode;
    public final String subscriptionName;
    public final int trackingDaysLimit;
    public final int subscriptionId;
    public final String htmlDescription;
    /** The plan's user limit (the same value as maxUsersCount). */
    public final int usersLimit;
    /** The same values under the names the change-subscription list reads: status is the plan's id. */
    public final int status;
    /**
     * name, paidTo and details mirror subscriptionName, nextPaymentDate and regularMode under the
     * names some readers use.
     */
    public final String name;
    public final BranotoLongModel paidTo;
    public final RegularMode details;

    public UserSubscriptionModel(int historyDaysLimit, int trackingDaysLimit, int subscriptionId, String subscriptionName, int currentDevicesCount, int maxDevicesCount, int currentUsersCount, int maxUsersCount, BranotoLongModel nextPaymentDate, BranotoGapModel gapToDate, double price, RegularMode regularMode, String htmlDescription, boolean isPromotional, boolean isIndividual, boolean isCorporate, boolean isRegularEnabled, int individualMinimumDevices, double individualDevicePrice, boolean isChangeable, boolean isVip, boolean isPaymentForDeviceCount, int increaseCount, int decreaseCount) {
        i_2.g("subscriptionName", subscriptionName);
        i_2.g("nextPaymentDate", nextPaymentDate);
        i_2.g("gapToDate", gapToDate);
        this.historyDaysLimit = historyDaysLimit;
        this.trackingDaysLimit = trackingDaysLimit;
        this.subscriptionId = subscriptionId;
        this.subscriptionName = subscriptionName;
        this.currentDevicesCount = currentDevicesCount;
        this.maxDevicesCount = maxDevicesCount;
        this.currentUsersCount = currentUsersCount;
        this.maxUsersCount = maxUsersCount;
        this.nextPaymentDate = nextPaymentDate;
        this.gapToDate = gapToDate;
        this.price = price;
        this.regularMode = regularMode;
        this.htmlDescription = htmlDescription;
        this.isPromotional = isPromotional;
        this.isIndividual = isIndividual;
        this.isCorporate = isCorporate;
        this.isRegularEnabled = isRegularEnabled;
        this.individualMinimumDevices = individualMinimumDevices;
        this.individualDevicePrice = individualDevicePrice;
        this.isChangeable = isChangeable;
        this.isVip = isVip;
        this.isPaymentForDeviceCount = isPaymentForDeviceCount;
        this.increaseCount = increaseCount;
        this.decreaseCount = decreaseCount;
        // The mirror fields are set from the same arguments and are final, so they always equal
        // the fields they copy.
        this.usersLimit = maxUsersCount;
        this.status = subscriptionId;
        this.name = subscriptionName;
        this.paidTo = nextPaymentDate;
        this.details = regularMode;
    }

    // Subscription id 10 can never be extended; otherwise the payment must be near (within one day) or a gap must exist.
    public final boolean canExtend(double amount) {
        BranotoLongModel branotoLongModel = this.nextPaymentDate;
        // Fast path: a changeable plan with regular payment off, a TimedLongModel payment date and
        // a positive amount can extend unless its id is 10. For example, id 3 with amount 5.0
        // gives true.
        if (this.isRegularEnabled || !(branotoLongModel instanceof TimedLongModel) || amount <= 0.0d || !this.isChangeable) {
            // Otherwise only a non-changeable plan can qualify: its payment must be due within a
            // week (a date under a day away passes that too), or its gap must be a TimedGapModel.
            // For example, a non-changeable, non-corporate plan with id 3 and payment in three
            // days gives true; the same plan marked corporate gives false.
            if (!this.isChangeable && (isPaymentDueSoon() || (branotoLongModel instanceof TimedLongModel) && ((TimedLongModel) branotoLongModel).millis < System.currentTimeMillis() + 86400000 || (this.gapToDate instanceof TimedGapModel))) {
                return !this.isCorporate && this.subscriptionId != 10;
            }
            // A changeable plan that missed the fast path always ends here with false: regular
            // payment on, no timed date, or an amount of 0 or less.
            return false;
        }
        return this.subscriptionId != 10;
    }

    public final boolean hasGap() {
        // Both timed and empty gap models count; any other gap type gives false.
        return (this.gapToDate instanceof TimedGapModel) || (this.gapToDate instanceof EmptyGapModel);
    }

    /** No subscription yet: the placeholder model (id -1) the no-arg constructor builds. */
    public final boolean isInactive() {
        return this.subscriptionId < 0;
    }

    // True when the next payment falls within the coming week.
    public final boolean isPaymentDueSoon() {
        BranotoLongModel branotoLongModel = this.nextPaymentDate;
        // Strictly earlier than now plus 604800000 ms. A date already in the past also counts as
        // due soon, and a non-timed date never does.
        return (branotoLongModel instanceof TimedLongModel) && ((TimedLongModel) branotoLongModel).millis < System.currentTimeMillis() + 604800000;
    }

    public UserSubscriptionModel() {
        // Placeholder values: id -1 so isInactive holds, an empty name, the EMPTY date and DEFAULT
        // gap, null mode and description, zero counts and prices, and isChangeable and isVip set
        // to true.
        this(0, 0, -1, "", 0, 0, 0, 0, EmptyLongModel.EMPTY, DefaultGapModel.DEFAULT, 0.0d, null, null, false, false, false, false, 0, 0.0d, true, true, false, 0, 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserSubscriptionModel)) {
            return false;
        }
        UserSubscriptionModel userSubscriptionModel = (UserSubscriptionModel) obj;
        // Compares only the 24 constructor values, since the mirror fields follow from them.
        // Doubles go through Double.compare to match doubleToLongBits in hashCode.
        return this.historyDaysLimit == userSubscriptionModel.historyDaysLimit && this.trackingDaysLimit == userSubscriptionModel.trackingDaysLimit && this.subscriptionId == userSubscriptionModel.subscriptionId && i_2.b(this.subscriptionName, userSubscriptionModel.subscriptionName) && this.currentDevicesCount == userSubscriptionModel.currentDevicesCount && this.maxDevicesCount == userSubscriptionModel.maxDevicesCount && this.currentUsersCount == userSubscriptionModel.currentUsersCount && this.maxUsersCount == userSubscriptionModel.maxUsersCount && i_2.b(this.nextPaymentDate, userSubscriptionModel.nextPaymentDate) && i_2.b(this.gapToDate, userSubscriptionModel.gapToDate) && Double.compare(this.price, userSubscriptionModel.price) == 0 && this.regularMode == userSubscriptionModel.regularMode && i_2.b(this.htmlDescription, userSubscriptionModel.htmlDescription) && this.isPromotional == userSubscriptionModel.isPromotional && this.isIndividual == userSubscriptionModel.isIndividual && this.isCorporate == userSubscriptionModel.isCorporate && this.isRegularEnabled == userSubscriptionModel.isRegularEnabled && this.individualMinimumDevices == userSubscriptionModel.individualMinimumDevices && Double.compare(this.individualDevicePrice, userSubscriptionModel.individualDevicePrice) == 0 && this.isChangeable == userSubscriptionModel.isChangeable && this.isVip == userSubscriptionModel.isVip && this.isPaymentForDeviceCount == userSubscriptionModel.isPaymentForDeviceCount && this.increaseCount == userSubscriptionModel.increaseCount && this.decreaseCount == userSubscriptionModel.decreaseCount;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with multiplier 31; subscriptionName goes through
        // HashUtils.addHash.
        int result = ((((HashUtils.addHash(((this.historyDaysLimit * 31 + this.trackingDaysLimit) * 31 + this.subscriptionId) * 31, 31, this.subscriptionName) + this.currentDevicesCount) * 31 + this.maxDevicesCount) * 31 + this.currentUsersCount) * 31 + this.maxUsersCount) * 31;
        // nextPaymentDate and gapToDate are hashed without guards, unlike regularMode and
        // htmlDescription, which the placeholder leaves null.
        result = (this.nextPaymentDate.hashCode() + result) * 31;
        result = (this.gapToDate.hashCode() + result) * 31;
        long priceBits = Double.doubleToLongBits(this.price);
        RegularMode regularMode = this.regularMode;
        result = ((result + (int) (priceBits ^ (priceBits >>> 32))) * 31 + (regularMode == null ? 0 : regularMode.hashCode())) * 31;
        String htmlDescription = this.htmlDescription;
        result = (result + (htmlDescription != null ? htmlDescription.hashCode() : 0)) * 31;
        result = (result + (this.isPromotional ? 1 : 0)) * 31;
        result = (result + (this.isIndividual ? 1 : 0)) * 31;
        result = (result + (this.isCorporate ? 1 : 0)) * 31;
        result = ((result + (this.isRegularEnabled ? 1 : 0)) * 31 + this.individualMinimumDevices) * 31;
        long devicePriceBits = Double.doubleToLongBits(this.individualDevicePrice);
        // individualDevicePrice is folded like price, by xoring the high and low 32 bits of its
        // bit pattern.
        result = ((result + (int) (devicePriceBits ^ (devicePriceBits >>> 32))) * 31 + (this.isChangeable ? 1 : 0)) * 31;
        result = (result + (this.isVip ? 1 : 0)) * 31;
        return ((result + (this.isPaymentForDeviceCount ? 1 : 0)) * 31 + this.increaseCount) * 31 + this.decreaseCount;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UserSubscriptionModel(historyDaysLimit=");
        sb.append(this.historyDaysLimit);
        sb.append(", trackingDaysLimit=");
        sb.append(this.trackingDaysLimit);
        sb.append(", subscriptionId=");
        sb.append(this.subscriptionId);
        sb.append(", subscriptionName=");
        sb.append(this.subscriptionName);
        sb.append(", currentDevicesCount=");
        sb.append(this.currentDevicesCount);
        sb.append(", maxDevicesCount=");
        sb.append(this.maxDevicesCount);
        sb.append(", currentUsersCount=");
        sb.append(this.currentUsersCount);
        sb.append(", maxUsersCount=");
        sb.append(this.maxUsersCount);
        sb.append(", nextPaymentDate=");
        sb.append(this.nextPaymentDate);
        sb.append(", gapToDate=");
        sb.append(this.gapToDate);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", regularMode=");
        sb.append(this.regularMode);
        sb.append(", htmlDescription=");
        sb.append(this.htmlDescription);
        sb.append(", isPromotional=");
        sb.append(this.isPromotional);
        sb.append(", isIndividual=");
        sb.append(this.isIndividual);
        sb.append(", isCorporate=");
        sb.append(this.isCorporate);
        sb.append(", isRegularEnabled=");
        sb.append(this.isRegularEnabled);
        sb.append(", individualMinimumDevices=");
        sb.append(this.individualMinimumDevices);
        sb.append(", individualDevicePrice=");
        sb.append(this.individualDevicePrice);
        sb.append(", isChangeable=");
        sb.append(this.isChangeable);
        sb.append(", isVip=");
        sb.append(this.isVip);
        sb.append(", isPaymentForDeviceCount=");
        sb.append(this.isPaymentForDeviceCount);
        sb.append(", increaseCount=");
        sb.append(this.increaseCount);
        sb.append(", decreaseCount=");
        // The text ends with decreaseCount and the closing parenthesis; the mirror fields are
        // never printed.
        return ViewUtils.endWithInt(sb, this.decreaseCount, ')');
    }

    /** The tariff's code: the subscription's id. */
    public final int getTariffCode() {
        return this.subscriptionId;
    }

    /** The devices the subscription is paid for: the current device count. */
    public final int getDevicesCount() {
        return this.currentDevicesCount;
    }

    /** The price per device. */
    public final double getFinalPrice() {
        // Returns individualDevicePrice, not the separate price field.
        return this.individualDevicePrice;
    }
}
