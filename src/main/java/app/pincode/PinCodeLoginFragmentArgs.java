/*
 * Navigation arguments for the PIN login fragment: an optional password string and an int mode.
 * fromBundle reads them from a Bundle, using defaults for missing keys, and equals compares the
 * two fields one by one.
 */
package app.pincode;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import d1.HashUtils;

import app.ui.ViewUtils;

import V4.Intrinsics;

public final class PinCodeLoginFragmentArgs implements NavArgs {

    public final String password;
    public final int mode;

    public PinCodeLoginFragmentArgs(String str, int mode) {
        this.password = str;
        this.mode = mode;
    }

    public static final PinCodeLoginFragmentArgs fromBundle(Bundle bundle) {
        String string;
        int mode;
        // When HashUtils.containsArgument reports no password argument, the password becomes null
        // instead of causing a failure.
        if (!HashUtils.containsArgument(bundle, "bundle", PinCodeLoginFragmentArgs.class, "password")) {
            string = null;
        } else {
            string = bundle.getString("password");
        }
        // mode falls back to 0 when the key is absent, so a bundle with neither key gives password
        // null and mode 0.
        if (bundle.containsKey("mode")) {
            mode = bundle.getInt("mode");
        } else {
            mode = 0;
        }
        return new PinCodeLoginFragmentArgs(string, mode);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinCodeLoginFragmentArgs)) {
            return false;
        }
        PinCodeLoginFragmentArgs pinCodeLoginFragmentArgs = (PinCodeLoginFragmentArgs) obj;
        return Intrinsics.areEqual(this.password, pinCodeLoginFragmentArgs.password) && this.mode == pinCodeLoginFragmentArgs.mode;
    }

    public final int hashCode() {
        String str = this.password;
        // Example: password null and mode 2 hash to 0 * 31 + 2 = 2.
        return ((str == null ? 0 : str.hashCode()) * 31) + this.mode;
    }

    public final String toString() {
        return ViewUtils.appendIntChar(new StringBuilder("PinCodeLoginFragmentArgs(password=").append(this.password).append(", mode="), this.mode, ')');
    }
}
