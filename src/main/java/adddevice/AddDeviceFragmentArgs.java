/*
 * Carries the one integer argument, "number", handed to the add-device screen by navigation;
 * fromBundle reads it, and equals, hashCode and toString all rest on that single value, so two
 * instances with the same number are interchangeable.
 */
package adddevice;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class AddDeviceFragmentArgs implements NavArgs {
    public final int number;

    public static AddDeviceFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(AddDeviceFragmentArgs.class.getClassLoader());
        // An absent "number" key yields 0 instead of failing, so an empty Bundle still builds an
        // instance.
        int i = bundle.containsKey("number") ? bundle.getInt("number") : 0;
        return new AddDeviceFragmentArgs(i);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AddDeviceFragmentArgs addDeviceCustomFragmentArgs = (AddDeviceFragmentArgs) obj;
        return this.number == addDeviceCustomFragmentArgs.number;
    }

    @Override
    public int hashCode() {
        return this.number;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AddDeviceCustomFragmentArgs(number=");
        sb.append(this.number);
        sb.append(')');
        return sb.toString();
    }

    public AddDeviceFragmentArgs(int i) {
        this.number = i;
    }
}
