/*
 * Notification setting entry with final fields, marked as either a group or not, with an enabled
 * flag, a name and an optional description. withEnabled produces a toggled copy, and equals,
 * hashCode and toString cover all six fields.
 */
package app.device;

import runtime.Checks;
import app.ui.ViewUtils;
import util.HashUtils;

public final class NotificationsGroupModel {
    public final long id;
    public final long groupId;
    public final boolean isGroup;
    public final boolean isEnabled;
    public final String name;
    public final String description;

    public NotificationsGroupModel(long id, long groupId, boolean isGroup, boolean isEnabled, String name, String description) {
        this.id = id;
        this.groupId = groupId;
        this.isGroup = isGroup;
        this.isEnabled = isEnabled;
        this.name = name;
        this.description = description;
    }

    /**
     * Copies every field but isEnabled; it requires a non-null name through checkNotNull, which
     * the constructor itself does not check.
     */
    public static NotificationsGroupModel withEnabled(NotificationsGroupModel model, boolean isEnabled) {
        long id = model.id;
        long groupId = model.groupId;
        boolean isGroup = model.isGroup;
        String name = model.name;
        String description = model.description;
        Checks.checkNotNull("name", name);
        return new NotificationsGroupModel(id, groupId, isGroup, isEnabled, name, description);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationsGroupModel)) {
            return false;
        }
        NotificationsGroupModel notificationsGroupModel = (NotificationsGroupModel) obj;
        // The four primitive fields are checked first, then name and description through
        // Checks.areEqual.
        if (this.id != notificationsGroupModel.id) {
            return false;
        }
        if (this.groupId != notificationsGroupModel.groupId) {
            return false;
        }
        if (this.isGroup != notificationsGroupModel.isGroup) {
            return false;
        }
        if (this.isEnabled != notificationsGroupModel.isEnabled) {
            return false;
        }
        if (Checks.areEqual(this.name, notificationsGroupModel.name)) {
            return Checks.areEqual(this.description, notificationsGroupModel.description);
        }
        return false;
    }

    @Override
    public int hashCode() {
        long id = this.id;
        long groupId = this.groupId;
        // Each long is folded to an int by XORing its high and low 32-bit halves, the same folding
        // Long.hashCode uses. Example: id 0x100000002 has high half 1, and 0x100000002 XOR 1 cast
        // to int gives 3.
        int hash = ((((int) (id ^ (id >>> 32))) * 31 + ((int) (groupId ^ (groupId >>> 32)))) * 31 + (this.isGroup ? 1 : 0)) * 31;
        // name goes through HashUtils.hashString after the enabled flag; a null description adds
        // 0.
        hash = HashUtils.hashString((hash + (this.isEnabled ? 1 : 0)) * 31, 31, this.name);
        return hash + (this.description == null ? 0 : this.description.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("NotificationsGroupModel(id=");
        sb.append(this.id);
        sb.append(", groupId=");
        sb.append(this.groupId);
        sb.append(", isGroup=");
        sb.append(this.isGroup);
        sb.append(", isEnabled=");
        sb.append(this.isEnabled);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        return ViewUtils.closeWithString(sb, this.description, ')');
    }
}
