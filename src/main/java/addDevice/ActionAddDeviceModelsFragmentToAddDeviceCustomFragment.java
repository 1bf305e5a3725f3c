/*
 * Navigation action that carries one int, number: a() returns the action's resource id, and b()
 * packs that value into a new Bundle under the key "number". Equality, hash and text form all
 * depend only on that int.
 */
package addDevice;

import android.os.Bundle;

import k0.z_2;

import strings.StringBuilderUtils;

import ua.branoto.auto.R;

public final class ActionAddDeviceModelsFragmentToAddDeviceCustomFragment implements z_2 {
    public final int number;

    public ActionAddDeviceModelsFragmentToAddDeviceCustomFragment(int number) {
        this.number = number;
    }

    public final int a() {
        return R.id.action_addDeviceModelsFragment_to_addDeviceCustomFragment;
    }

    public final Bundle b() {
        Bundle bundle = new Bundle();
        bundle.putInt("number", this.number);
        return bundle;
    }

    /**
     * Two actions are equal when both are this type and hold the same number; the identity check
     * answers true at once.
     */
    public final boolean equals(Object o2) {
        if (this != o2) {
            if (o2 instanceof ActionAddDeviceModelsFragmentToAddDeviceCustomFragment) {
                if (this.number == ((ActionAddDeviceModelsFragmentToAddDeviceCustomFragment) o2).number) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is the number itself, so equal actions always hash alike.
        return this.number;
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ActionAddDeviceModelsFragmentToAddDeviceCustomFragment(number=");
        return StringBuilderUtils.appendIntChar(sb2, this.number, ')');
    }
}
