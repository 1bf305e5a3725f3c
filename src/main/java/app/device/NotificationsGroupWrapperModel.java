/*
 * Wrapper pairing a list of notification settings with an enabled flag and a details-edit flag,
 * with equality, hashing and text over the three fields.
 */
package app.device;

import runtime.Checks;
import util.HashUtils;
import java.util.List;

public final class NotificationsGroupWrapperModel {
    public final boolean isEnabled;
    public final boolean isDetailsEditAvailable;
    public final List settings;

    /**
     * settings comes first in the parameter list but last in field order; it is stored without a
     * null check.
     */
    public NotificationsGroupWrapperModel(List settings, boolean isEnabled, boolean isDetailsEditAvailable) {
        this.isEnabled = isEnabled;
        this.isDetailsEditAvailable = isDetailsEditAvailable;
        this.settings = settings;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationsGroupWrapperModel)) {
            return false;
        }
        NotificationsGroupWrapperModel notificationsGroupWrapperModel = (NotificationsGroupWrapperModel) obj;
        if (this.isEnabled != notificationsGroupWrapperModel.isEnabled) {
            return false;
        }
        if (this.isDetailsEditAvailable != notificationsGroupWrapperModel.isDetailsEditAvailable) {
            return false;
        }
        return Checks.areEqual(this.settings, notificationsGroupWrapperModel.settings);
    }

    @Override
    public int hashCode() {
        // settings is dereferenced, so hashing needs it non-null. Example: both flags true and a
        // settings hash s give (1 × 31 + 1) × 31 + s = 992 + s.
        return this.settings.hashCode() + ((this.isEnabled ? 1 : 0) * 31 + (this.isDetailsEditAvailable ? 1 : 0)) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("NotificationsGroupWrapperModel(isEnabled=");
        sb.append(this.isEnabled);
        sb.append(", isDetailsEditAvailable=");
        sb.append(this.isDetailsEditAvailable);
        sb.append(", settings=");
        return HashUtils.closeWithValue(sb, this.settings, ')');
    }
}
