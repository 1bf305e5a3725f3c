/*
 * Holds the device list for the widget device screen in a final field. Equality, hash and string
 * form are all based on that list, and the no-argument constructor starts from an empty list.
 */
package app.widget.devices;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.util.HashUtils;

public final class WidgetDevicesUiState {
    public WidgetDevicesUiState() {
        this(CollectionsKt.emptyList());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetDevicesUiState)) {
            return false;
        }
        WidgetDevicesUiState widgetDevicesUiState = (WidgetDevicesUiState) obj;
        return V4.i_2.b(this.list, widgetDevicesUiState.list);
    }

    @Override
    public final int hashCode() {
        // The hash is the list's own hash, which matches the list comparison in equals.
        return this.list.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendListChar(
                new StringBuilder("WidgetDevicesUiState(list="),
                list, ')'
        );
    }

    public final List list;

    public WidgetDevicesUiState(List list) {
        V4.i_2.g("list", list);
        this.list = list;
    }
}
