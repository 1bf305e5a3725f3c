package renvario;

import singlesub.SingleSubscriptionLoading;
import singlesub.SingleSubscriptionState;

/** The state the single-subscription screen's events start from: loading, until a header or details item comes. */
public final class InitialEvents {
    public static final SingleSubscriptionState EMPTY = SingleSubscriptionLoading.INSTANCE;

    private InitialEvents() {
    }
}
