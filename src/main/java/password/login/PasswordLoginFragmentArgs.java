/*
 * Navigation arguments for the password login screen: an integer mode and an optional phone
 * string. fromBundle reads both from a Bundle, and equals, hashCode and toString treat the pair as
 * one value.
 */
package password.login;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.ui.ViewUtils;

import d1.HashUtils;

import V4.Intrinsics;

public final class PasswordLoginFragmentArgs implements NavArgs {

    public final int mode;
    public final String phone;

    public PasswordLoginFragmentArgs(String str, int mode) {
        this.mode = mode;
        this.phone = str;
    }

    public static final PasswordLoginFragmentArgs fromBundle(Bundle bundle) {
        String str;
        int mode;
        // When the helper reports no mode argument in the bundle, mode falls back to 0.
        if (HashUtils.containsArgument(bundle, "bundle", PasswordLoginFragmentArgs.class, "mode")) {
            mode = bundle.getInt("mode");
        } else {
            mode = 0;
        }
        // A missing phone key gives null, and so does a key whose value is null.
        if (bundle.containsKey("phone")) {
            str = bundle.getString("phone");
        } else {
            str = null;
        }
        return new PasswordLoginFragmentArgs(str, mode);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordLoginFragmentArgs)) {
            return false;
        }
        PasswordLoginFragmentArgs passwordLoginFragmentArgs = (PasswordLoginFragmentArgs) obj;
        // Mode is compared first, then phone null-safely, so two instances with the same mode and
        // null phones are equal.
        return this.mode == passwordLoginFragmentArgs.mode && Intrinsics.areEqual(this.phone, passwordLoginFragmentArgs.phone);
    }

    @Override
    public final int hashCode() {
        // Mode comes first and phone is added. For example, mode 2 with a null phone gives 2 * 31
        // + 0 = 62.
        int hash = this.mode * 31;
        String str = this.phone;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PasswordLoginFragmentArgs(mode=");
        sb.append(this.mode);
        sb.append(", phone=");
        return ViewUtils.appendStringChar(sb, this.phone, ')');
    }
}
