/*
 * Navigation directions from the app-security screen to the account-password screen that carry one
 * int mode. getArguments puts the mode in a fresh Bundle under the key "mode" on each call. Two
 * instances are equal exactly when their modes match.
 */
package appSecurity;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.ui.ViewUtils;

import ua.branoto.auto.R;

public final class ActionAppSecurityToAccountPassword implements NavDirections {
    public final int mode;

    public ActionAppSecurityToAccountPassword(int mode) {
        this.mode = mode;
    }

    @Override
    public final int getActionId() {
        return R.id.action_appSecurityFragment_to_accountPasswordFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("mode", this.mode);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ActionAppSecurityToAccountPassword) && this.mode == ((ActionAppSecurityToAccountPassword) obj).mode;
        }
        return true;
    }

    public final int hashCode() {
        // The mode itself serves as the hash, so equal modes give equal hashes and the result
        // stays consistent with equals.
        return this.mode;
    }

    public final String toString() {
        return ViewUtils.appendIntChar(new StringBuilder("ActionAppSecurityFragmentToAccountPasswordFragment(mode="), this.mode, ')');
    }
}
