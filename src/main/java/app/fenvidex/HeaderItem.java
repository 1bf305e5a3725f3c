/*
 * Immutable header row for the device list; two headers are equal only when their titles match.
 */
package app.fenvidex;

import V4.Intrinsics;

import app.ui.ViewUtils;

public final class HeaderItem implements PaymentDeviceItem {

    public final String title;

    public HeaderItem(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeaderItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, ((HeaderItem) other).title);
    }

    @Override
    public int hashCode() {
        // Needs a non-null title, though equals compares null titles through areEqual without
        // throwing.
        return this.title.hashCode();
    }

    @Override
    public String toString() {
        return ViewUtils.appendStringChar(new StringBuilder("Header(title="), this.title, ')');
    }
}
