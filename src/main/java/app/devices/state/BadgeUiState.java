/*
 * Holds three badge flags as an immutable value, with field-wise equality, a matching hash, a
 * readable string form, and a copy helper that rebuilds an instance with some flags replaced.
 */
package app.devices.state;

import util.HashUtils;

public final class BadgeUiState {
    public final boolean isEmailConfirmed;
    public final boolean isHasNotification;
    public final boolean isSubscriptionExpired;

    /**
     * Arguments come in the order notification, subscription expired, email confirmed, which is
     * not the field declaration order, so callers must follow this order.
     */
    public BadgeUiState(boolean isHasNotification, boolean isSubscriptionExpired, boolean isEmailConfirmed) {
        this.isHasNotification = isHasNotification;
        this.isSubscriptionExpired = isSubscriptionExpired;
        this.isEmailConfirmed = isEmailConfirmed;
    }

    /**
     * Each set mask bit keeps the source's flag instead of the passed one: bit 1 for notification,
     * bit 2 for subscription, bit 4 for email. Example: mask 5 keeps notification and email from
     * badgeUiState and takes isSubscriptionExpired from the argument, while mask 0 uses all three
     * arguments.
     */
    public static BadgeUiState copy$default(BadgeUiState badgeUiState, boolean isHasNotification, boolean isSubscriptionExpired, boolean isEmailConfirmed, int mask) {
        boolean hasNotification = (mask & 1) != 0 ? badgeUiState.isHasNotification : isHasNotification;
        boolean subscriptionExpired = (mask & 2) != 0 ? badgeUiState.isSubscriptionExpired : isSubscriptionExpired;
        boolean emailConfirmed = (mask & 4) != 0 ? badgeUiState.isEmailConfirmed : isEmailConfirmed;
        // Dereferencing badgeUiState makes a null source throw NullPointerException even when the
        // mask is 0 and no field was read.
        badgeUiState.getClass();
        return new BadgeUiState(hasNotification, subscriptionExpired, emailConfirmed);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof BadgeUiState) {
            BadgeUiState badgeUiState = (BadgeUiState)object;
            if (this.isHasNotification != badgeUiState.isHasNotification) {
                return false;
            }
            if (this.isSubscriptionExpired != badgeUiState.isSubscriptionExpired) {
                return false;
            }
            return this.isEmailConfirmed == badgeUiState.isEmailConfirmed;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is (notification*31 + subscription)*31 + email, so equal states hash equal.
        // Example: true, false, true gives (31+0)*31+1 = 962.
        return (this.isEmailConfirmed ? 1 : 0) + ((this.isSubscriptionExpired ? 1 : 0) + (this.isHasNotification ? 1 : 0) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("BadgeUiState(isHasNotification=");
        stringBuilder.append(this.isHasNotification);
        stringBuilder.append(", isSubscriptionExpired=");
        stringBuilder.append(this.isSubscriptionExpired);
        stringBuilder.append(", isEmailConfirmed=");
        return HashUtils.appendLast(stringBuilder, this.isEmailConfirmed, ')');
    }
}
