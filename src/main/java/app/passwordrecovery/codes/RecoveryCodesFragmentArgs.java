/*
 * Navigation arguments for the codes screen: a single non-null PasswordRecoveryModel under the key
 * "credentials". fromBundle checks presence, then type support, then nullness, and throws
 * IllegalArgumentException or UnsupportedOperationException at the first failed check. Equality
 * and hash follow credentials alone.
 */
package app.passwordrecovery.codes;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import ua.branoto.auto.presentation.features.model.PasswordRecoveryModel;

import V4.Intrinsics;

import d1.HashUtils;

import androidx.navigation.NavArgs;

public final class RecoveryCodesFragmentArgs implements NavArgs {
    public final PasswordRecoveryModel credentials;

    public RecoveryCodesFragmentArgs(PasswordRecoveryModel passwordRecoveryModel) {
        this.credentials = passwordRecoveryModel;
    }

    public static final RecoveryCodesFragmentArgs fromBundle(Bundle bundle) {
        if (!HashUtils.hasArgument(bundle, "bundle", RecoveryCodesFragmentArgs.class, "credentials")) {
            throw new IllegalArgumentException("Required argument \"credentials\" is missing and does not have an android:defaultValue");
        }
        // Tested on the class, not on the stored value, so the outcome is the same on every call.
        if (!Parcelable.class.isAssignableFrom(PasswordRecoveryModel.class) && !Serializable.class.isAssignableFrom(PasswordRecoveryModel.class)) {
            throw new UnsupportedOperationException(PasswordRecoveryModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A value of another type under the key fails this cast with ClassCastException.
        PasswordRecoveryModel passwordRecoveryModel = (PasswordRecoveryModel) bundle.get("credentials");
        if (passwordRecoveryModel != null) {
            return new RecoveryCodesFragmentArgs(passwordRecoveryModel);
        }
        throw new IllegalArgumentException("Argument \"credentials\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecoveryCodesFragmentArgs)) {
            return false;
        }
        RecoveryCodesFragmentArgs recoveryCodesFragmentArgs = (RecoveryCodesFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.credentials, recoveryCodesFragmentArgs.credentials)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Relies on credentials being non-null, which fromBundle ensures.
        return this.credentials.hashCode();
    }

    @Override
    public final String toString() {
        return "PasswordRecoveryCodesFragmentArgs(credentials=" + this.credentials + ")";
    }
}
