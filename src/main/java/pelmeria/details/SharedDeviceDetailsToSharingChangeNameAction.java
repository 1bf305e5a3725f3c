/*
 * Navigation direction from the shared device details screen to the change-name screen, carrying
 * the current name as its only argument. getActionId and getArguments give the navigation
 * component the action id and a Bundle. equals, hashCode and toString depend only on name, which
 * may be null.
 */
package pelmeria.details;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import V4.NullChecks;

import ua.branoto.auto.R;

import app.ui.ViewUtils;

public final class SharedDeviceDetailsToSharingChangeNameAction implements NavDirections {
    public final String name;

    public SharedDeviceDetailsToSharingChangeNameAction(String str) {
        this.name = str;
    }

    @Override
    public final int getActionId() {
        return R.id.action_sharedDeviceDetailsFragment_to_sharingChangeNameFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A null name is stored as is under the key name, so the receiving screen has to accept a
        // null string.
        bundle.putString("name", this.name);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharedDeviceDetailsToSharingChangeNameAction)) {
            return false;
        }
        SharedDeviceDetailsToSharingChangeNameAction sharedDeviceDetailsToSharingChangeNameAction = (SharedDeviceDetailsToSharingChangeNameAction) obj;
        if (!NullChecks.areEqual(this.name, sharedDeviceDetailsToSharingChangeNameAction.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String string3 = this.name;
        // A null name hashes to 0, which keeps hashCode consistent with equals, where two null
        // names count as equal.
        int n = string3 != null ? string3.hashCode() : 0;
        return n;
    }

    @Override
    public final String toString() {
        // For the name Car the result is
        // ActionSharedDeviceDetailsFragmentToSharingChangeNameFragment(name=Car).
        return ViewUtils.appendWithSuffix(new StringBuilder("ActionSharedDeviceDetailsFragmentToSharingChangeNameFragment(name="), this.name, ')');
    }
}
