/*
 * Value object for one user row under a subscription, holding a name, an id, a checked flag and a
 * separator flag. Unlike the device and gap header states, it implements no interface, and it is
 * compared and hashed field by field over all four values.
 */
package app.parcel;

import V4.i_2;
import util.HashUtils;

public final class SubscriptionUserViewState {

    public final String name;
    public final String id;
    public final boolean isChecked;
    public final boolean hasSeparator;

    public SubscriptionUserViewState(String name, String id, boolean isChecked, boolean hasSeparator) {
        i_2.g("name", name);
        i_2.g("id", id);
        this.name = name;
        this.id = id;
        this.isChecked = isChecked;
        this.hasSeparator = hasSeparator;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionUserViewState)) {
            return false;
        }
        SubscriptionUserViewState subscriptionUserViewState = (SubscriptionUserViewState) obj;
        return i_2.b(this.name, subscriptionUserViewState.name) && i_2.b(this.id, subscriptionUserViewState.id) && this.isChecked == subscriptionUserViewState.isChecked && this.hasSeparator == subscriptionUserViewState.hasSeparator;
    }

    public final int hashCode() {
        // isChecked is multiplied by 31 and hasSeparator is not, so for a combined name and id
        // value X, checked without a separator gives 31X + 31 while the reverse gives 31X + 1, and
        // the two never collide.
        return ((HashUtils.addStringHash(this.name.hashCode() * 31, 31, this.id) + (this.isChecked ? 1 : 0)) * 31) + (this.hasSeparator ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SubscriptionUserViewState(name=");
        sb.append(this.name);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", isChecked=");
        sb.append(this.isChecked);
        sb.append(", hasSeparator=");
        return HashUtils.appendBooleanChar(sb, this.hasSeparator, ')');
    }
}
