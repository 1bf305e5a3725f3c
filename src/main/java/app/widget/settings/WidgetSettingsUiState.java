/*
 * Immutable snapshot of the three texts on the widget settings screen: the device name and the
 * labels of both buttons, with value equality over all three. Instances are replaced whole rather
 * than changed, as the view model does when it refreshes the device name.
 */
package app.widget.settings;

import app.ui.ViewUtils;

import d1.HashUtils;

import V4.Intrinsics;

public final class WidgetSettingsUiState {
    public final String deviceName;
    public final String button1;
    public final String button2;

    public WidgetSettingsUiState(String str, String str2, String str3) {
        Intrinsics.g("deviceName", str);
        Intrinsics.g("button1", str2);
        Intrinsics.g("button2", str3);
        this.deviceName = str;
        this.button1 = str2;
        this.button2 = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetSettingsUiState)) {
            return false;
        }
        WidgetSettingsUiState widgetSettingsUiState = (WidgetSettingsUiState) obj;
        String str = widgetSettingsUiState.deviceName;
        if (!Intrinsics.b(this.deviceName, str)) {
            return false;
        }
        String str2 = widgetSettingsUiState.button1;
        if (!Intrinsics.b(this.button1, str2)) {
            return false;
        }
        String str3 = widgetSettingsUiState.button2;
        if (!Intrinsics.b(this.button2, str3)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Calls hashCode on deviceName and button2 directly, so a null in either field would make
        // this throw. The view model's initial state uses empty strings.
        return this.button2.hashCode() + HashUtils.addHash(this.deviceName.hashCode() * 31, 31, this.button1);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WidgetSettingsUiState(deviceName=");
        sb.append(this.deviceName);
        sb.append(", button1=");
        sb.append(this.button1);
        sb.append(", button2=");
        return ViewUtils.appendStringChar(sb, this.button2, ')');
    }
}
