/*
 * A navigation action that carries a phone number. a() returns the action id that leads to the
 * new-phone SMS code screen, and b() packs the phone into a Bundle under the key "phone". Equality
 * and hashing depend only on phone, so two actions with the same number are equal.
 */
package app.account.phone;

import V4.i_2;

import android.os.Bundle;

import k0.z_2;

import app.ui.ViewUtils;

import ua.branoto.auto.R;

public final class ChangePhoneSmsCodeAction implements z_2 {
    public final String phone;

    public ChangePhoneSmsCodeAction(String str) {
        i_2.g("phone", str);
        this.phone = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangePhoneSmsCodeAction)) {
            return false;
        }
        ChangePhoneSmsCodeAction changePhoneSmsCodeAction = (ChangePhoneSmsCodeAction) obj;
        if (!i_2.b(this.phone, changePhoneSmsCodeAction.phone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int a() {
        return R.id.action_changeAccountPhoneFragment_to_newPhoneSmsCodeFragment;
    }

    @Override
    public final int hashCode() {
        // phone is final and set once in the constructor, so this hash stays consistent with
        // equals, which compares only phone.
        return this.phone.hashCode();
    }

    @Override
    public final String toString() {
        return ViewUtils.appendWithSuffix(new StringBuilder("ActionChangeAccountPhoneFragmentToNewPhoneSmsCodeFragment(phone="), this.phone, ')');
    }


    @Override
    public final Bundle b() {
        final Bundle bundle = new Bundle();
        bundle.putString("phone", this.phone);
        return bundle;
    }
}
