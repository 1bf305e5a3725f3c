/*
 * Navigation direction from widget settings to device selection that carries a single widget id,
 * bundled under the key "widgetId" when arguments are requested.
 */
package app.widget.settings;

import android.os.Bundle;

import app.ui.ViewUtils;

import androidx.navigation.NavDirections;

import ua.branoto.auto.R;

public final class ActionWidgetSettingsFragmentToWidgetSelectDeviceFragment implements NavDirections {
    public final int widgetId;

    public ActionWidgetSettingsFragmentToWidgetSelectDeviceFragment(int i) {
        this.widgetId = i;
    }

    @Override // k0.NavDirections
    public int getActionId() {
        return R.id.action_widgetSettings_to_widgetSelectDevice;
    }

    @Override // k0.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("widgetId", this.widgetId);
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality requires the same class and the same widgetId. Any other object, including
        // null, fails the instanceof test.
        if (!(obj instanceof ActionWidgetSettingsFragmentToWidgetSelectDeviceFragment) || this.widgetId != ((ActionWidgetSettingsFragmentToWidgetSelectDeviceFragment) obj).widgetId) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The widget id serves directly as the hash, which stays consistent with equals because it
        // is the only compared field.
        return this.widgetId;
    }

    public String toString() {
        return ViewUtils.appendIntChar(new StringBuilder("ActionWidgetSettingsFragmentToWidgetSelectDeviceFragment(widgetId="), this.widgetId, ')');
    }
}
