/*
 * Holds the inner edit screen's items. A null list is what the edit-ending callbacks set, and the
 * edit observer does not refresh while it is null. equals and hashCode follow the list, and a null
 * list hashes to 0.
 */
package app.devicesettings;

import java.util.ArrayList;
import java.util.List;

public final class DeviceCoreSettingsEditUi {
    public final List list;

    public DeviceCoreSettingsEditUi(ArrayList list) {
        this.list = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceCoreSettingsEditUi)) {
            return false;
        }
        return V4.i_2.b(this.list, ((DeviceCoreSettingsEditUi) obj).list);
    }

    @Override
    public final int hashCode() {
        return this.list == null ? 0 : this.list.hashCode();
    }

    @Override
    public final String toString() {
        return "DeviceCoreSettingsEditUi(list=" + this.list + ')';
    }
}
