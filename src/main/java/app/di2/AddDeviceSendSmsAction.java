/*
 * Carries an SMS string for a navigation action: b() stores it in a Bundle under "sms", a()
 * returns the action's fixed int id, and equals and hashCode both depend only on that string.
 */
package app.di2;

import android.os.Bundle;

import V4.i_2;

import k0.z_2;

import text.StringBuilderUtils;

public final class AddDeviceSendSmsAction implements z_2 {
    public final String sms;

    public AddDeviceSendSmsAction(String sms) {
        i_2.g("sms", sms);
        this.sms = sms;
    }

    @Override
    public final Bundle b() {
        Bundle bundle = new Bundle();
        bundle.putString("sms", this.sms);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddDeviceSendSmsAction)) {
            return false;
        }
        return i_2.b(this.sms, ((AddDeviceSendSmsAction) obj).sms);
    }

    @Override
    public final int a() {
        return 2131362003;
    }

    @Override
    public final int hashCode() {
        // Hashing the string alone keeps hashCode in step with equals, which compares only sms.
        return this.sms.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendStringChar(new StringBuilder("ActionGlobalAddDeviceSendSmsFragment(sms="), this.sms, ')');
    }
}
