/*
 * Navigation action from device details to the delete-owner-account screen: a() gives the
 * destination id and b() packs the isOwner flag into a fresh Bundle under the key "isOwner".
 * Equality, hash and text form all depend only on that one flag.
 */
package device.actions;

import android.os.Bundle;

import ua.branoto.auto.R;

import util.HashUtils;

public final class DeleteOwnerAccountAction implements k0.z_2 {
    public final boolean isOwner;

    public DeleteOwnerAccountAction(boolean isOwner) {
        this.isOwner = isOwner;
    }

    @Override
    public final int a() {
        return R.id.actionDeviceDetailsFragmentToDeleteOwnerAccountFragment;
    }

    @Override
    public final Bundle b() {
        Bundle bundle = new Bundle();
        // The flag travels under this exact key, so it has to stay in step with whatever reads the
        // argument on the other side.
        bundle.putBoolean("isOwner", this.isOwner);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteOwnerAccountAction)) {
            return false;
        }
        DeleteOwnerAccountAction deleteOwnerAccountAction = (DeleteOwnerAccountAction) obj;
        if (this.isOwner == deleteOwnerAccountAction.isOwner) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Maps true to 1 and false to 0, matching equals, which compares nothing but isOwner.
        return this.isOwner ? 1 : 0;
    }

    public final String toString() {
        return HashUtils.finishToString(new StringBuilder("ActionDeviceDetailsFragmentToDeleteOwnerAccountFragment(isOwner="), this.isOwner, ')');
    }
}
