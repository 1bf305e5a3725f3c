/*
 * A navigation direction value that carries a password and an integer mode to the PIN code screen
 * under one fixed action id. getArguments packs both fields into a new Bundle. equals, hashCode
 * and toString treat those two fields as the whole value, and the password may be null.
 */
package password.login;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.ui.ViewUtils;

import V4.Intrinsics;

import ua.branoto.auto.R;

public final class ActionPasswordFragmentToPinCodeFragment implements NavDirections {
    /**
     * The id is the same for every instance, so it takes no part in equals or hashCode.
     */
    private final int actionId = R.id.action_passwordFragment_to_pinCodeFragment;
    public final String password;
    public final int mode;

    public ActionPasswordFragmentToPinCodeFragment(String str, int mode) {
        this.password = str;
        this.mode = mode;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call under the keys "password" and "mode", and the
        // receiving screen must read these same keys. A null password is stored as a null string.
        Bundle bundle = new Bundle();
        bundle.putString("password", this.password);
        bundle.putInt("mode", this.mode);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionPasswordFragmentToPinCodeFragment)) {
            return false;
        }
        ActionPasswordFragmentToPinCodeFragment actionPasswordFragmentToPinCodeFragment = (ActionPasswordFragmentToPinCodeFragment) obj;
        // Both fields must match. Passwords are compared null-safely, so two null passwords count
        // as equal.
        return Intrinsics.areEqual(this.password, actionPasswordFragmentToPinCodeFragment.password) && this.mode == actionPasswordFragmentToPinCodeFragment.mode;
    }

    @Override
    public final int hashCode() {
        String str = this.password;
        // A null password hashes as 0. For example, password null with mode 2 gives 0 * 31 + 2 =
        // 2.
        return ((str == null ? 0 : str.hashCode()) * 31) + this.mode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionPasswordFragmentToPinCodeFragment(password=");
        sb.append(this.password);
        sb.append(", mode=");
        return ViewUtils.appendIntChar(sb, this.mode, ')');
    }
}
