/*
 * Carries one int argument for a navigation action: b() puts it in a Bundle under "number", a()
 * returns the action's fixed int id, and equality and hashing go by that number alone.
 */
package app.di2;

import android.os.Bundle;

import k0.z_2;

import text.StringBuilderUtils;

public final class AddCustomDeviceAction implements z_2 {
    public final int number;

    public AddCustomDeviceAction(int number) {
        this.number = number;
    }

    @Override
    public final Bundle b() {
        Bundle bundle = new Bundle();
        bundle.putInt("number", this.number);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddCustomDeviceAction)) {
            return false;
        }
        return this.number == ((AddCustomDeviceAction) obj).number;
    }

    @Override
    public final int a() {
        return 2131362002;
    }

    @Override
    public final int hashCode() {
        // The number is its own hash, so two actions with number 5 are equal and both hash to 5.
        return this.number;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendIntChar(new StringBuilder("ActionGlobalAddDeviceCustomFragment(number="), this.number, ')');
    }
}
