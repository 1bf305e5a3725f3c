/*
 * Holds the mode navigation argument for the password screen, read out of a Bundle, with value
 * equality based on that one int.
 */
package app.account;

import android.os.Bundle;

import text.StringBuilderUtils;

import d1.HashUtils;

import androidx.navigation.NavArgs;

public final class AccountPasswordFragmentArgs implements NavArgs {
    public final int mode;

    public AccountPasswordFragmentArgs(int mode) {
        this.mode = mode;
    }

    public static final AccountPasswordFragmentArgs fromBundle(Bundle bundle) {
        // When the check for a mode entry fails, mode falls back to 0 instead of being read from
        // the bundle.
        int mode1 = HashUtils.hasArgument(bundle, "bundle", AccountPasswordFragmentArgs.class, "mode") ? bundle.getInt("mode") : 0;
        return new AccountPasswordFragmentArgs(mode1);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AccountPasswordFragmentArgs)) {
            return false;
        }
        AccountPasswordFragmentArgs accountPasswordFragmentArgs = (AccountPasswordFragmentArgs) object;
        return this.mode == accountPasswordFragmentArgs.mode;
    }

    @Override
    public final int hashCode() {
        // The hash is mode itself, which agrees with equals because mode is the only compared
        // field.
        return mode;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendIntChar(new StringBuilder("AccountPasswordFragmentArgs(mode="), mode, ')');
    }
}
