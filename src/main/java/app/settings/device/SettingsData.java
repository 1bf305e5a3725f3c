package app.settings.device;

import java.util.List;

import V4.Intrinsics;
import util.HashUtils;

/**
 * Settings state holding a non-null list of items and an update flag, which is false on the first
 * load and true on later ones. It is compared, hashed and printed by value.
 */
public final class SettingsData extends DeviceSettingsState {
    public final List list;
    public final boolean update;

    public SettingsData(List list2, boolean z) {
        super();
        Intrinsics.checkNotNullParameter("list", list2);
        this.list = list2;
        this.update = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsData)) {
            return false;
        }
        SettingsData settingsData = (SettingsData) obj;
        if (!Intrinsics.areEqual(this.list, settingsData.list) || this.update != settingsData.update) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For example, a list hash of 5 with update true gives 5 * 31 + 1 = 156.
        return (this.list.hashCode() * 31) + (this.update ? 1 : 0);
    }

    public final String toString() {
        // The printed text starts with Data( rather than the class name.
        StringBuilder sb = new StringBuilder("Data(list=");
        sb.append(this.list);
        sb.append(", update=");
        return HashUtils.appendBooleanAndClose(sb, this.update, ')');
    }
}
