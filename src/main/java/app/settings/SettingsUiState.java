/*
 * Immutable snapshot of the settings screen: contact details, email confirmation, sharing
 * visibility, a notifications number, a subscription name and two subscription flags. copy$default
 * builds a changed copy from a bit mask saying which arguments to replace with the current values.
 * equals and hashCode cover all eight fields.
 */
package app.settings;

import util.HashUtils;
import V4.Intrinsics;

public final class SettingsUiState {
    public final String phoneNumber;
    public final String email;
    public final boolean isEmailConfirmed;
    public final boolean isSharingVisible;
    /**
     * The view model's initial state sets it to 0.
     */
    public final int notifications;
    /**
     * copy$default carries it over unchanged; the initial state sets it false.
     */
    public final boolean showSubscriptionContinue;
    /**
     * True when a subscription slot has an empty device, as computed in
     * SettingsViewModel.onSubscriptionLoaded.
     */
    public final boolean showSubscriptionGap;
    /**
     * Taken from the loaded subscription's renvaRioModel; null in the initial state.
     */
    public final String subscriptionName;

    public SettingsUiState(String phoneNumber, String email, boolean isEmailConfirmed, boolean isSharingVisible, int notifications, String subscriptionName, boolean showSubscriptionGap, boolean showSubscriptionContinue) {
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.isEmailConfirmed = isEmailConfirmed;
        this.isSharingVisible = isSharingVisible;
        this.notifications = notifications;
        this.subscriptionName = subscriptionName;
        this.showSubscriptionGap = showSubscriptionGap;
        this.showSubscriptionContinue = showSubscriptionContinue;
    }

    /**
     * Each set mask bit keeps the field from state instead of using the argument: 1 phone, 2
     * email, 4 email confirmed, 8 sharing, 16 notifications, 32 subscription name, 64 gap flag.
     * Example: mask 159 (128+16+8+4+2+1) keeps phone, email, both booleans and notifications, and
     * takes the new name and gap flag. showSubscriptionContinue has no argument and is always
     * copied.
     */
    public static SettingsUiState copy$default(SettingsUiState state, String phoneNumber, String email, boolean isEmailConfirmed, boolean isSharingVisible, int notifications, String subscriptionName, boolean showSubscriptionGap, int mask) {
        boolean emailConfirmed;
        boolean sharingVisible;
        if ((mask & 1) != 0) {
            phoneNumber = state.phoneNumber;
        }
        if ((mask & 2) != 0) {
            email = state.email;
        }
        if ((mask & 4) != 0) {
            emailConfirmed = state.isEmailConfirmed;
        } else {
            emailConfirmed = isEmailConfirmed;
        }
        if ((mask & 8) != 0) {
            sharingVisible = state.isSharingVisible;
        } else {
            sharingVisible = isSharingVisible;
        }
        if ((mask & 16) != 0) {
            notifications = state.notifications;
        }
        if ((mask & 32) != 0) {
            subscriptionName = state.subscriptionName;
        }
        if ((mask & 64) != 0) {
            showSubscriptionGap = state.showSubscriptionGap;
        }
        boolean subscriptionContinue = state.showSubscriptionContinue;
        state.getClass();
        return new SettingsUiState(phoneNumber, email, emailConfirmed, sharingVisible, notifications, subscriptionName, showSubscriptionGap, subscriptionContinue);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsUiState)) {
            return false;
        }
        SettingsUiState settingsUiState = (SettingsUiState) other;
        // Strings are compared null-safely through Intrinsics.areEqual, primitives directly.
        if (!Intrinsics.areEqual(this.phoneNumber, settingsUiState.phoneNumber) || !Intrinsics.areEqual(this.email, settingsUiState.email) || this.isEmailConfirmed != settingsUiState.isEmailConfirmed || this.isSharingVisible != settingsUiState.isSharingVisible || this.notifications != settingsUiState.notifications || !Intrinsics.areEqual(this.subscriptionName, settingsUiState.subscriptionName) || this.showSubscriptionGap != settingsUiState.showSubscriptionGap || this.showSubscriptionContinue != settingsUiState.showSubscriptionContinue) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String phoneNumber = this.phoneNumber;
        int nameHash = 0;
        // Folds the fields in declaration order with multiplier 31, null strings as 0 and booleans
        // as 1 or 0; for example notifications 1 with everything else null or false gives 31^3 =
        // 29791.
        int hash = (phoneNumber == null ? 0 : phoneNumber.hashCode()) * 31;
        String email = this.email;
        int hash2 = (((hash + (email == null ? 0 : email.hashCode())) * 31) + (this.isEmailConfirmed ? 1 : 0)) * 31;
        int sharingHash = 1;
        if (!this.isSharingVisible) {
            sharingHash = 0;
        }
        int notificationsHash = (((hash2 + sharingHash) * 31) + this.notifications) * 31;
        String subscriptionName = this.subscriptionName;
        if (subscriptionName != null) {
            nameHash = subscriptionName.hashCode();
        }
        int hash3 = (notificationsHash + nameHash) * 31;
        int flagHash = 1;
        if (!this.showSubscriptionGap) {
            flagHash = 0;
        }
        int hash4 = (hash3 + flagHash) * 31;
        flagHash = 1;
        if (!this.showSubscriptionContinue) {
            flagHash = 0;
        }
        return hash4 + flagHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("SettingsUiState(phoneNumber=");
        builder.append(this.phoneNumber);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", isEmailConfirmed=");
        builder.append(this.isEmailConfirmed);
        builder.append(", isSharingVisible=");
        builder.append(this.isSharingVisible);
        builder.append(", notifications=");
        builder.append(this.notifications);
        builder.append(", subscriptionName=");
        builder.append(this.subscriptionName);
        builder.append(", showSubscriptionGap=");
        builder.append(this.showSubscriptionGap);
        builder.append(", showSubscriptionContinue=");
        // The helper appends the last flag and the closing parenthesis.
        return HashUtils.appendBooleanChar(builder, this.showSubscriptionContinue, ')');
    }
}
