/*
 * Holds two notification toggles with value semantics: equality, hash and text form all come from
 * both flags. The fields are public and mutable, so copy gives an independent snapshot before one
 * is changed. Flipping a flag also changes the model's hash.
 */
package app.model;

import app.util.HashUtils;

public final class NotificationSettingsModel {
    public boolean isForegroundNotificationsEnabled;
    public boolean isUpdateNotificationsEnabled;

    public NotificationSettingsModel(boolean isForegroundNotificationsEnabled, boolean isUpdateNotificationsEnabled) {
        this.isForegroundNotificationsEnabled = isForegroundNotificationsEnabled;
        this.isUpdateNotificationsEnabled = isUpdateNotificationsEnabled;
    }

    /**
     * A field-by-field copy: changing the copy's flags leaves the source untouched.
     */
    public static NotificationSettingsModel copy(NotificationSettingsModel notificationSettingsModel) {
        boolean isForegroundNotificationsEnabled = notificationSettingsModel.isForegroundNotificationsEnabled;
        boolean isUpdateNotificationsEnabled = notificationSettingsModel.isUpdateNotificationsEnabled;
        return new NotificationSettingsModel(isForegroundNotificationsEnabled, isUpdateNotificationsEnabled);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationSettingsModel)) {
            return false;
        }
        NotificationSettingsModel notificationSettingsModel = (NotificationSettingsModel) obj;
        return this.isForegroundNotificationsEnabled == notificationSettingsModel.isForegroundNotificationsEnabled && this.isUpdateNotificationsEnabled == notificationSettingsModel.isUpdateNotificationsEnabled;
    }

    @Override
    public int hashCode() {
        // The foreground flag weighs 31 and the update flag 1. (true,false) gives 31, (false,true)
        // gives 1, both true give 32 and both false give 0, so the four states never collide.
        return (this.isUpdateNotificationsEnabled ? 1 : 0) + ((this.isForegroundNotificationsEnabled ? 1 : 0) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("NotificationSettingsModel(isForegroundNotificationsEnabled=");
        sb.append(this.isForegroundNotificationsEnabled);
        sb.append(", isUpdateNotificationsEnabled=");
        return HashUtils.endWithBoolean(sb, this.isUpdateNotificationsEnabled, ')');
    }
}
