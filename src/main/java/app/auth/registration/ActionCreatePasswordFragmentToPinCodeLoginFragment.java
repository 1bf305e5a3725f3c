package app.auth.registration;

import android.os.Bundle;

import V4.Intrinsics;
import app.ui.ViewUtils;
import androidx.navigation.NavDirections;

/**
 * Navigation directions that carry a password and an integer mode to one fixed action. getActionId
 * returns that action's id, and getArguments packs both values into a Bundle under the keys
 * "password" and "mode". equals, hashCode and toString work on the value pair, so two directions
 * with the same password and mode are interchangeable.
 */
public final class ActionCreatePasswordFragmentToPinCodeLoginFragment implements NavDirections {
    public final String password;
    public final int mode;

    public ActionCreatePasswordFragmentToPinCodeLoginFragment(String str, int i) {
        this.password = str;
        this.mode = i;
    }

    @Override
    public final int getActionId() {
        return 2131361969;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so callers do not share one another's argument
        // bundles.
        Bundle bundle = new Bundle();
        bundle.putString("password", this.password);
        bundle.putInt("mode", this.mode);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionCreatePasswordFragmentToPinCodeLoginFragment)) {
            return false;
        }
        ActionCreatePasswordFragmentToPinCodeLoginFragment actionCreatePasswordFragmentToPinCodeLoginFragment = (ActionCreatePasswordFragmentToPinCodeLoginFragment) obj;
        // Two directions are equal only when both the password and the mode match.
        if (!Intrinsics.areEqual(this.password, actionCreatePasswordFragmentToPinCodeLoginFragment.password) || this.mode != actionCreatePasswordFragmentToPinCodeLoginFragment.mode) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.password;
        // A null password hashes as 0, so a null password with mode 2 gives 0 * 31 + 2 = 2.
        return ((str == null ? 0 : str.hashCode()) * 31) + this.mode;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionCreatePasswordFragmentToPinCodeLoginFragment(password=");
        sb.append(this.password);
        sb.append(", mode=");
        return ViewUtils.appendAndClose(sb, this.mode, ')');
    }
}
