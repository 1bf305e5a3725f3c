/*
 * Value-style state holding the list of widget rows. Equality and hash follow the list, so two
 * states with equal lists compare equal. toString prints the state as Data(list=...).
 */
package app.ui.widget;

import java.util.List;

import V4.Intrinsics;

import util.HashUtils;

public final class WidgetListState implements StatusLevel {
    public final List widgets;

    public WidgetListState(List list) {
        this.widgets = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetListState)) {
            return false;
        }
        // Once the type check passes, equality rests entirely on the list contents.
        return Intrinsics.areEqual(this.widgets, ((WidgetListState) obj).widgets);
    }

    @Override
    public final int hashCode() {
        return this.widgets.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendList(new StringBuilder("Data(list="), this.widgets, ')');
    }
}
