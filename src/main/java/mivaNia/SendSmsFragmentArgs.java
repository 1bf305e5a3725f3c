/*
 * Navigation arguments holding a single required sms string. fromBundle checks that the bundle
 * declares the sms key and that its value is non-null, and throws IllegalArgumentException
 * otherwise. equals and hashCode look only at that string, and toString wraps it in a labelled
 * form.
 */
package mivaNia;

import android.os.Bundle;

import runtime.Checks;
import app.hash.HashUtils;
import androidx.navigation.NavArgs;
import strings.StringBuilderUtils;

public final class SendSmsFragmentArgs implements NavArgs {
    public final String sms;

    public SendSmsFragmentArgs(String sms) {
        this.sms = sms;
    }

    public static final SendSmsFragmentArgs fromBundle(Bundle bundle) {
        // HashUtils.hasArgument decides whether the key is present; a missing key fails before the
        // value is read.
        if (!HashUtils.hasArgument(bundle, "bundle", SendSmsFragmentArgs.class, "sms")) {
            throw new IllegalArgumentException("Required argument \"sms\" is missing and does not have an android:defaultValue");
        } else if (bundle.getString("sms") != null) {
            // The value is read from the bundle a second time after the null check instead of
            // being kept from the first read.
            return new SendSmsFragmentArgs(bundle.getString("sms"));
        } else {
            throw new IllegalArgumentException("Argument \"sms\" is marked as non-null but was passed a null value.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendSmsFragmentArgs) || !Checks.areEqual((Object) this.sms, (Object) ((SendSmsFragmentArgs) other).sms)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Relies on sms being non-null, which holds for any instance built by fromBundle.
        return this.sms.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AddDeviceSendSmsFragmentArgs(sms=");
        return StringBuilderUtils.appendStringChar(sb, this.sms, ')');
    }
}
