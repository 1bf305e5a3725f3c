package app.subscription.model;

import app.model.UserSubscriptionModel;

/**
 * The limits of the user's plan as the track screens read them: historyDays is how many days of
 * track history the plan allows; isTrial marks a promotional (trial) plan.
 */
public final class SubscriptionPlan {
    public final int historyDays;
    public final boolean isTrial;

    public SubscriptionPlan(UserSubscriptionModel subscription) {
        this.historyDays = subscription.historyDaysLimit;
        this.isTrial = subscription.isPromotional;
    }
}
