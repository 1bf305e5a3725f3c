/*
 * Settings state holding the rows to show. Equality and hash follow the list's own, so two states
 * with equal contents compare equal.
 */
package app.widget.settings;

import java.util.ArrayList;
import java.util.List;

import V4.Intrinsics;

import d1.HashUtils;

public final class ItemsState implements SettingsState {
    public final List items;

    /**
     * The list is stored as given, not copied, so later changes to the passed list show through
     * items and its hash.
     */
    public ItemsState(ArrayList arrayList) {
        this.items = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemsState)) {
            return false;
        }
        ItemsState itemsState = (ItemsState) obj;
        if (!Intrinsics.b(this.items, itemsState.items)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.items.hashCode();
    }

    public final String toString() {
        return HashUtils.appendAndClose(new StringBuilder("Data(list="), this.items, ')');
    }
}
