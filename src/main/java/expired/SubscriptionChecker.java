package expired;

import distinct.StateFlowImpl;

/**
 * Whether the current device's subscription has run out: expiredFlow (a Boolean state flow) drives
 * the car screen's expired banner.
 */
public final class SubscriptionChecker {
    private final StateFlowImpl expiredState = new StateFlowImpl((Object) Boolean.FALSE);
    public final i5.o expiredFlow = new i5.o(expiredState);

    public void setExpired(boolean expired) {
        expiredState.setValue(expired);
    }

    public boolean isExpired() {
        return Boolean.TRUE.equals(expiredState.getValue());
    }
}
