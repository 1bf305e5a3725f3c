/*
 * Carries the dialog's single boolean argument to and from a Bundle. fromBundle reads "isOwner"
 * and fails if the key is absent, and toBundle writes it back under the same key. equals, hashCode
 * and toString all work on that one value.
 */
package deleteaccount;

import android.os.Bundle;

/**
 * Navigation arguments of the delete confirmation dialog: whether the user owns the device (key
 * "isOwner", required).
 */
public final class DeleteAccountConfirmationArgs implements androidx.navigation.NavArgs {
    public final boolean owner;

    public DeleteAccountConfirmationArgs(boolean owner) {
        this.owner = owner;
    }

    public static DeleteAccountConfirmationArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(DeleteAccountConfirmationArgs.class.getClassLoader());
        // The key's presence is checked first because getBoolean quietly returns false for a
        // missing key.
        if (!bundle.containsKey("isOwner")) {
            throw new IllegalArgumentException("Required argument \"isOwner\" is missing and does not have an android:defaultValue");
        }
        return new DeleteAccountConfirmationArgs(bundle.getBoolean("isOwner"));
    }

    public Bundle toBundle() {
        Bundle result = new Bundle();
        result.putBoolean("isOwner", this.owner);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof DeleteAccountConfirmationArgs && this.owner == ((DeleteAccountConfirmationArgs) obj).owner);
    }

    @Override
    public int hashCode() {
        // Uses the same values as Boolean.hashCode, 1231 for true and 1237 for false, so equal
        // args hash alike.
        return this.owner ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return "DeleteAccountConfirmationArgs(isOwner=" + this.owner + ")";
    }
}
