/*
 * List item holding a subscription header's name and an optional date; equality, hashing and the
 * text form all use both fields.
 */
package app.parcel;

import V4.i_2;
import app.ui.ViewUtils;

public final class SubscriptionHeader extends SubscriptionItem {

    public final String name;
    public final String date;

    public SubscriptionHeader(String name, String date) {
        i_2.g("name", name);
        this.name = name;
        // The date is stored without the check that is applied to name, and hashCode below treats
        // a null date as 0.
        this.date = date;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionHeader)) {
            return false;
        }
        SubscriptionHeader subscriptionHeader = (SubscriptionHeader) obj;
        return i_2.b(this.name, subscriptionHeader.name) && i_2.b(this.date, subscriptionHeader.date);
    }

    public final int hashCode() {
        int nameHash = this.name.hashCode() * 31;
        String date = this.date;
        // A null date adds 0, so a header named "a" with no date hashes to 97 * 31 = 3007.
        return nameHash + (date == null ? 0 : date.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SubscriptionHeader(name=");
        sb.append(this.name);
        sb.append(", date=");
        return ViewUtils.appendStringChar(sb, this.date, ')');
    }
}
