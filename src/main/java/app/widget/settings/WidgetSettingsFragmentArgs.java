/*
 * Reads the widget id argument for the widget settings screen out of a Bundle and offers value
 * equality over it.
 */
package app.widget.settings;

import android.os.Bundle;

import app.ui.ViewUtils;

import d1.HashUtils;

import androidx.navigation.NavArgs;

public final class WidgetSettingsFragmentArgs implements NavArgs {
    public final int widgetId;

    public WidgetSettingsFragmentArgs(int i) {
        this.widgetId = i;
    }

    public static final WidgetSettingsFragmentArgs fromBundle(Bundle bundle) {
        // A Bundle without the widgetId key fails fast with IllegalArgumentException because the
        // argument has no default. When the key is present, its int value is read.
        if (!HashUtils.hasArgument(bundle, "bundle", WidgetSettingsFragmentArgs.class, "widgetId")) {
            throw new IllegalArgumentException("Required argument \"widgetId\" is missing and does not have an android:defaultValue");
        } else {
            return new WidgetSettingsFragmentArgs(bundle.getInt("widgetId"));
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetSettingsFragmentArgs)) {
            return false;
        }
        WidgetSettingsFragmentArgs other = (WidgetSettingsFragmentArgs) obj;
        if (this.widgetId != other.widgetId) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is the id itself, matching equals on that single field.
        return this.widgetId;
    }

    public String toString() {
        return ViewUtils.appendIntChar(new StringBuilder("WidgetSettingsFragmentArgs(widgetId="), this.widgetId, ')');
    }
}
