/*
 * An immutable screen state carrying the loaded settings list, an optional change-time text,
 * optional buttons and a forceUpdate flag. equals compares all four fields, and hashCode combines
 * them in that same order.
 */
package app.devicesettings;

import java.util.List;

public final class DeviceCoreSettingsData extends DeviceCoreSettingsState {
    public final List buttons;
    public final String changedText;
    public final boolean forceUpdate;
    public final List list;

    public DeviceCoreSettingsData(String str, List list, List list2, boolean z) {
        super();
        V4.i_2.g("list", list);
        this.list = list;
        this.changedText = str;
        this.buttons = list2;
        this.forceUpdate = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceCoreSettingsData)) {
            return false;
        }
        DeviceCoreSettingsData deviceCoreSettingsData = (DeviceCoreSettingsData) obj;
        return V4.i_2.b(this.list, deviceCoreSettingsData.list) && V4.i_2.b(this.changedText, deviceCoreSettingsData.changedText) && V4.i_2.b(this.buttons, deviceCoreSettingsData.buttons) && this.forceUpdate == deviceCoreSettingsData.forceUpdate;
    }

    @Override
    public final int hashCode() {
        // This builds a 31-based chain over list, changedText, buttons and forceUpdate, where a
        // null adds 0 and true adds 1. For example, a list hash of 5, null text, null buttons and
        // true give ((5*31+0)*31+0)*31+1 = 148956.
        int x = (this.list.hashCode() * 31) + (this.changedText == null ? 0 : this.changedText.hashCode());
        List list = this.buttons;
        int x2 = (((x * 31) + (list == null ? 0 : list.hashCode())) * 31) + (this.forceUpdate ? 1 : 0);
        return x2;
    }

    @Override
    public final String toString() {
        return "Data(list=" + this.list + ", changedText=" + this.changedText + ", buttons=" + this.buttons + ", forceUpdate=" + this.forceUpdate + ')';
    }
}
