/*
 * Holds the widget id passed to the widget device picker. It reads the id from a navigation Bundle
 * and gives value equality on that single int.
 */
package app.widget.devices;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.hash.HashUtils;
import app.ui.ViewUtils;

public final class WidgetSelectDeviceFragmentArgs implements NavArgs {
    public final int widgetId;

    public WidgetSelectDeviceFragmentArgs(int i) {
        this.widgetId = i;
    }

    /**
     * widgetId is required: a Bundle without it throws IllegalArgumentException, because there is
     * no default value to fall back on.
     */
    public static final WidgetSelectDeviceFragmentArgs fromBundle(Bundle bundle) {
        if (!HashUtils.containsArgument(bundle, "bundle", WidgetSelectDeviceFragmentArgs.class, "widgetId")) {
            throw new IllegalArgumentException("Required argument \"widgetId\" is missing and does not have an android:defaultValue");
        }
        return new WidgetSelectDeviceFragmentArgs(bundle.getInt("widgetId"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two instances are equal exactly when their widget ids match. hashCode returns the id
        // itself, which keeps it consistent with equals.
        return (obj instanceof WidgetSelectDeviceFragmentArgs) && this.widgetId == ((WidgetSelectDeviceFragmentArgs) obj).widgetId;
    }

    @Override
    public final int hashCode() {
        return this.widgetId;
    }

    @Override
    public final String toString() {
        // The text is formed by appendIntChar from this prefix, the widget id and a closing ')'.
        StringBuilder sb = new StringBuilder("WidgetSelectDeviceFragmentArgs(widgetId=");
        return ViewUtils.appendIntChar(sb, this.widgetId, ')');
    }
}
