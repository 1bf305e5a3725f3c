/*
 * Bundles contact data, notification toggles, the subscription, an optional theme name and the
 * email-confirmation flag into one value. Equality compares all five fields, and the hash folds
 * them in declaration order with multiplier 31. Beyond UserSettingsModel it adds the subscription
 * and theme.
 */
package app.model;

import V4.i_2;
import app.util.HashUtils;

public final class UserSettingsModelWrapper {
    public final boolean isEmailConfirmed;
    public final NotificationSettingsModel notifications;
    public final UserSubscriptionModel subscriptionModel;
    public final String theme;
    public final UserDataModel userDataModel;

    /**
     * Nothing is validated here, and hashCode handles null only for theme.
     */
    public UserSettingsModelWrapper(UserDataModel userDataModel, NotificationSettingsModel notifications, UserSubscriptionModel subscriptionModel, String theme, boolean isEmailConfirmed) {
        this.userDataModel = userDataModel;
        this.notifications = notifications;
        this.subscriptionModel = subscriptionModel;
        this.theme = theme;
        this.isEmailConfirmed = isEmailConfirmed;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserSettingsModelWrapper)) {
            return false;
        }
        UserSettingsModelWrapper userSettingsModelWrapper = (UserSettingsModelWrapper) obj;
        return i_2.b(this.userDataModel, userSettingsModelWrapper.userDataModel) && i_2.b(this.notifications, userSettingsModelWrapper.notifications) && i_2.b(this.subscriptionModel, userSettingsModelWrapper.subscriptionModel) && i_2.b(this.theme, userSettingsModelWrapper.theme) && this.isEmailConfirmed == userSettingsModelWrapper.isEmailConfirmed;
    }

    @Override
    public int hashCode() {
        // userDataModel, notifications and subscriptionModel are hashed without guards, so a null
        // in any of them throws here; a null theme counts as 0.
        int result = (this.subscriptionModel.hashCode() + ((this.notifications.hashCode() + (this.userDataModel.hashCode() * 31)) * 31)) * 31;
        String theme = this.theme;
        return (this.isEmailConfirmed ? 1 : 0) + ((result + (theme == null ? 0 : theme.hashCode())) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UserSettingsModelWrapper(userDataModel=");
        sb.append(this.userDataModel);
        sb.append(", notifications=");
        sb.append(this.notifications);
        sb.append(", subscriptionModel=");
        sb.append(this.subscriptionModel);
        sb.append(", theme=");
        sb.append(this.theme);
        sb.append(", isEmailConfirmed=");
        return HashUtils.endWithBoolean(sb, this.isEmailConfirmed, ')');
    }
}
