/*
 * Holds the navigation argument of the shared device details screen, which is a single
 * SharedDeviceDetailsUserModel stored in a Bundle under the key model. fromBundle is the way in
 * from a Bundle. It rejects a missing key, a model type that can't be kept in a Bundle, and a null
 * value. equals and hashCode compare only the model.
 */
package pelmeria.details;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import util.HashUtils;
import androidx.navigation.NavArgs;

import V4.NullChecks;

import ua.branoto.auto.presentation.features.model.device.SharedDeviceDetailsUserModel;

public final class SharedDeviceDetailsFragmentArgs implements NavArgs {
    public final SharedDeviceDetailsUserModel model;

    public SharedDeviceDetailsFragmentArgs(SharedDeviceDetailsUserModel sharedDeviceDetailsUserModel) {
        this.model = sharedDeviceDetailsUserModel;
    }

    public static final SharedDeviceDetailsFragmentArgs fromBundle(Bundle bundle) {
        // A missing key fails here, before anything is read or cast.
        if (!HashUtils.hasArgument(bundle, "bundle", SharedDeviceDetailsFragmentArgs.class, "model")) {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }
        // The check runs on the class and not on the stored value, so it gives the same answer for
        // every bundle; this path works only if the model type is Parcelable or Serializable.
        if (Parcelable.class.isAssignableFrom(SharedDeviceDetailsUserModel.class) || Serializable.class.isAssignableFrom(SharedDeviceDetailsUserModel.class)) {
            SharedDeviceDetailsUserModel sharedDeviceDetailsUserModel = (SharedDeviceDetailsUserModel) bundle.get("model");
            // A key that is present but holds null is rejected, so every instance built by
            // fromBundle holds a non-null model.
            if (sharedDeviceDetailsUserModel != null) {
                return new SharedDeviceDetailsFragmentArgs(sharedDeviceDetailsUserModel);
            }
            throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
        }
        throw new UnsupportedOperationException(SharedDeviceDetailsUserModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SharedDeviceDetailsFragmentArgs)) {
            return false;
        }
        SharedDeviceDetailsFragmentArgs sharedDeviceDetailsFragmentArgs = (SharedDeviceDetailsFragmentArgs) object;
        if (!NullChecks.areEqual(this.model, sharedDeviceDetailsFragmentArgs.model)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences model directly and relies on the non-null model that fromBundle guarantees;
        // the public constructor does not check it.
        return this.model.hashCode();
    }

    @Override
    public final String toString() {
        return "SharedDeviceDetailsFragmentArgs(model=" + this.model + ")";
    }
}
