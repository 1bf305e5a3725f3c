/*
 * Carries one non-null ChangeSimModel argument for a navigation destination. fromBundle rebuilds
 * it from a Bundle: it requires the "model" key, checks that ChangeSimModel can be stored in a
 * Bundle, reads the value and rejects null, and each failure throws its own exception. equals,
 * hashCode and toString derive from the model alone.
 */
package devicesim;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import util.HashUtils;

import V4.Intrinsics;

import ua.branoto.auto.presentation.features.model.ChangeSimModel;

public final class ChangeDeviceSimFragmentArgs implements NavArgs {
    public final ChangeSimModel model;

    public ChangeDeviceSimFragmentArgs(ChangeSimModel model) {
        this.model = model;
    }

    public static final ChangeDeviceSimFragmentArgs fromBundle(Bundle bundle) {
        if (HashUtils.hasArgument(bundle, "bundle", ChangeDeviceSimFragmentArgs.class, "model")) {
            // The type check comes before the read, so an unsupported model class fails with
            // UnsupportedOperationException even when a value is stored.
            if (!Parcelable.class.isAssignableFrom(ChangeSimModel.class) && !Serializable.class.isAssignableFrom(ChangeSimModel.class)) {
                throw new UnsupportedOperationException(ChangeSimModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // Bundle.get returns Object, so a value of another type stored under "model" makes
            // this cast throw ClassCastException.
            ChangeSimModel changeSimModel = (ChangeSimModel) bundle.get("model");
            if (changeSimModel == null) {
                throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
            }
            return new ChangeDeviceSimFragmentArgs(changeSimModel);
        }
        // The argument has no default value, so a missing key is an error rather than a null
        // model.
        throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeDeviceSimFragmentArgs)) {
            return false;
        }
        ChangeDeviceSimFragmentArgs changeDeviceSimFragmentArgs = (ChangeDeviceSimFragmentArgs) obj;
        if (Intrinsics.areEqual(this.model, changeDeviceSimFragmentArgs.model)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.model.hashCode();
    }

    public final String toString() {
        return "ChangeDeviceSimFragmentArgs(model=" + this.model + ")";
    }
}
