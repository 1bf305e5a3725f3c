/*
 * Carries the three integers needed by the navigation action from widget settings to data
 * selection. When navigation asks for arguments, it packs them into a Bundle under fixed keys.
 * Value equality over the same fields makes two directions with equal values compare equal.
 */
package app.widget.settings;

import android.os.Bundle;

import app.ui.ViewUtils;

import androidx.navigation.NavDirections;

import ua.branoto.auto.R;

public final class ActionWidgetSettingsFragmentToWidgetSelectDataFragment implements NavDirections {
    public final int dataIndex;
    public final int dataType;
    public final int widgetId;

    /**
     * Parameters arrive in the order widgetId, dataIndex, dataType, which differs from the field
     * declaration order, so callers that swap arguments silently send the wrong values.
     */
    public ActionWidgetSettingsFragmentToWidgetSelectDataFragment(int i, int i2, int i3) {
        this.widgetId = i;
        this.dataIndex = i2;
        this.dataType = i3;
    }

    @Override // k0.NavDirections
    public int getActionId() {
        return R.id.action_widgetSettings_to_widgetSelectData;
    }

    @Override // k0.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each key string is the name its value is stored under in the Bundle, so whoever reads
        // the Bundle must use these exact strings.
        bundle.putInt("widgetId", this.widgetId);
        bundle.putInt("dataIndex", this.dataIndex);
        bundle.putInt("dataType", this.dataType);
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionWidgetSettingsFragmentToWidgetSelectDataFragment)) {
            return false;
        }
        ActionWidgetSettingsFragmentToWidgetSelectDataFragment other = (ActionWidgetSettingsFragmentToWidgetSelectDataFragment) obj;
        if (this.widgetId != other.widgetId || this.dataIndex != other.dataIndex || this.dataType != other.dataType) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields with multiplier 31. For example, widgetId 1, dataIndex 2 and dataType 3
        // give (1*31+2)*31+3 = 1026.
        return ((this.widgetId * 31) + this.dataIndex) * 31 + this.dataType;
    }

    public String toString() {
        StringBuilder n = new StringBuilder("ActionWidgetSettingsFragmentToWidgetSelectDataFragment(widgetId=").append(this.widgetId);
        n.append(", dataIndex=");
        n.append(this.dataIndex);
        n.append(", dataType=");
        return ViewUtils.appendIntChar(n, this.dataType, ')');
    }
}
