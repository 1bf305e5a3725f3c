package app.subscription.model;

import app.model.UserSubscriptionModel;

/**
 * The limits of the user's plan as the track screens read them: historyDays is how many days of
 * track history the plan allows; isTrial marks a promotional (trial) plan.
 */
public final class SubscriptionPlan {
    public final int historyDays;
    public final boolean isTrial;
    /**
     * The subscription runs on its extension (the grace period after the paid time, a gap date):
     * the screens limit what they offer, e.g. one month of history instead of half a year.
     */
    public final boolean extended;

    public SubscriptionPlan(UserSubscriptionModel subscription) {
        this.historyDays = subscription.historyDaysLimit;
        this.isTrial = subscription.isPromotional;
        this.extended = subscription.hasGap();
    }
}
