/*
 * Users-screen state carrying the row list and a flag for showing the subscription dialog; two
 * instances are equal when both values match.
 */
package app.device.users;

import java.util.List;

import app.util.HashUtils;

import V4.Intrinsics;

public final class UsersLoaded extends SubscriptionState {
    public final List list;
    public final boolean showSubscriptionDialog;

    public UsersLoaded(List list, boolean z2) {
        this.list = list;
        this.showSubscriptionDialog = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsersLoaded)) {
            return false;
        }
        UsersLoaded usersLoaded = (UsersLoaded) obj;
        return Intrinsics.b(this.list, usersLoaded.list) && this.showSubscriptionDialog == usersLoaded.showSubscriptionDialog;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null list. For example, a list hashing to 10 with the flag set gives 10 *
        // 31 + 1 = 311.
        int iHashCode = this.list.hashCode() * 31;
        boolean z2 = this.showSubscriptionDialog;
        int i2 = z2 ? 1 : 0;
        return iHashCode + i2;
    }

    @Override
    public final String toString() {
        // Printed with the label HasUsers.
        return HashUtils.appendClosing(new StringBuilder("HasUsers(list=").append(this.list).append(", showSubscriptionDialog="), this.showSubscriptionDialog, ')');
    }
}
