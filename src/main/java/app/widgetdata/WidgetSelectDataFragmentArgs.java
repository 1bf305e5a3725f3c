/*
 * Typed navigation arguments for the widget data selection screen: three required ints read from a
 * Bundle, compared by value. fromBundle checks the keys in the order widgetId, dataIndex, dataType
 * and throws IllegalArgumentException naming the first one missing. equals and hashCode both use
 * all three fields.
 */
package app.widgetdata;

import android.os.Bundle;

import app.ui.ViewUtils;

import d1.HashUtils;

import androidx.navigation.NavArgs;

public final class WidgetSelectDataFragmentArgs implements NavArgs {
    public final int widgetId;
    public final int dataIndex;
    public final int dataType;

    public WidgetSelectDataFragmentArgs(int i, int i2, int i3) {
        this.widgetId = i;
        this.dataIndex = i2;
        this.dataType = i3;
    }

    public static final WidgetSelectDataFragmentArgs fromBundle(Bundle bundle) {
        // The widgetId check goes through HashUtils.u with the bundle and this class; the other
        // two keys are tested with containsKey directly.
        if (!HashUtils.u(bundle, "bundle", WidgetSelectDataFragmentArgs.class, "widgetId")) {
            throw new IllegalArgumentException("Required argument \"widgetId\" is missing and does not have an android:defaultValue");
        }
        int i = bundle.getInt("widgetId");
        if (!bundle.containsKey("dataIndex")) {
            throw new IllegalArgumentException("Required argument \"dataIndex\" is missing and does not have an android:defaultValue");
        }
        int i2 = bundle.getInt("dataIndex");
        if (!bundle.containsKey("dataType")) {
            throw new IllegalArgumentException("Required argument \"dataType\" is missing and does not have an android:defaultValue");
        }
        // If a present key holds a value that is not an int, Bundle.getInt returns 0 instead of
        // failing.
        return new WidgetSelectDataFragmentArgs(i, i2, bundle.getInt("dataType"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetSelectDataFragmentArgs)) {
            return false;
        }
        WidgetSelectDataFragmentArgs widgetSelectDataFragmentArgs = (WidgetSelectDataFragmentArgs) obj;
        return this.widgetId == widgetSelectDataFragmentArgs.widgetId && this.dataIndex == widgetSelectDataFragmentArgs.dataIndex && this.dataType == widgetSelectDataFragmentArgs.dataType;
    }

    @Override
    public final int hashCode() {
        // Example: widgetId 1, dataIndex 2, dataType 3 gives (1*31+2)*31+3 = 1026; large values
        // wrap around in int arithmetic.
        return (((this.widgetId * 31) + this.dataIndex) * 31) + this.dataType;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WidgetSelectDataFragmentArgs(widgetId=");
        sb.append(this.widgetId);
        sb.append(", dataIndex=");
        sb.append(this.dataIndex);
        sb.append(", dataType=");
        return ViewUtils.appendIntChar(sb, this.dataType, ')');
    }
}
