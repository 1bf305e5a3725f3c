package util;

import app.model.UserSubscriptionModel;

/** Small reads of the user's subscription. */
public final class SubscriptionUtils {
    private SubscriptionUtils() {
    }

    /** The subscription's id (its tariff id), as the payments request takes it. */
    public static int idOf(UserSubscriptionModel subscription) {
        return subscription.subscriptionId;
    }
}
