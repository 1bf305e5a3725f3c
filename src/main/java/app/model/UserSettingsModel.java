/*
 * Combines a user's contact data, notification toggles and email-confirmation flag into one value
 * with field-wise equality and hash.
 */
package app.model;

import V4.i_2;
import app.util.HashUtils;

public final class UserSettingsModel {
    public final boolean isEmailConfirmed;
    public final NotificationSettingsModel notifications;
    public final UserDataModel userDataModel;

    public UserSettingsModel(UserDataModel userDataModel, NotificationSettingsModel notifications, boolean isEmailConfirmed) {
        i_2.g("userDataModel", userDataModel);
        i_2.g("notifications", notifications);
        this.userDataModel = userDataModel;
        this.notifications = notifications;
        this.isEmailConfirmed = isEmailConfirmed;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserSettingsModel)) {
            return false;
        }
        UserSettingsModel userSettingsModel = (UserSettingsModel) obj;
        return i_2.b(this.userDataModel, userSettingsModel.userDataModel) && i_2.b(this.notifications, userSettingsModel.notifications) && this.isEmailConfirmed == userSettingsModel.isEmailConfirmed;
    }

    @Override
    public int hashCode() {
        // Computed as (userDataModel * 31 + notifications) * 31, plus 1 when the email is
        // confirmed. notifications has mutable flags, so flipping one changes this hash too. Copy
        // it with NotificationSettingsModel.copy before editing while this model sits in a hashed
        // collection.
        return (this.isEmailConfirmed ? 1 : 0) + ((this.notifications.hashCode() + (this.userDataModel.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UserSettingsModel(userDataModel=");
        sb.append(this.userDataModel);
        sb.append(", notifications=");
        sb.append(this.notifications);
        sb.append(", isEmailConfirmed=");
        return HashUtils.endWithBoolean(sb, this.isEmailConfirmed, ')');
    }
}
