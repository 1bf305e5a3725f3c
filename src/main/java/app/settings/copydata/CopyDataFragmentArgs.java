/*
 * Navigation arguments for the copy-data screen, carrying one required CopyDataModel. Hashing
 * delegates to that model.
 */
package app.settings.copydata;

import V4.i_2;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import util.HashUtils;

import ua.branoto.auto.presentation.features.model.CopyDataModel;

public final class CopyDataFragmentArgs implements NavArgs {
    public final CopyDataModel model;

    public CopyDataFragmentArgs(CopyDataModel model) {
        this.model = model;
    }

    /**
     * Three checks run in order: the key must be present, the model type must be Parcelable or
     * Serializable, and the value must be non-null. Each failure throws instead of falling back to
     * a default.
     */
    public static final CopyDataFragmentArgs fromBundle(Bundle bundle) {
        if (!HashUtils.hasArgument(bundle, "bundle", CopyDataFragmentArgs.class, "model")) {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }
        // This test depends only on the class, not on the bundle, so for a given build it either
        // always passes or always throws.
        if (!Parcelable.class.isAssignableFrom(CopyDataModel.class) && !Serializable.class.isAssignableFrom(CopyDataModel.class)) {
            throw new UnsupportedOperationException(CopyDataModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A value of another type stored under "model" throws ClassCastException before the null
        // check is reached.
        CopyDataModel copyDataModel = (CopyDataModel) bundle.get("model");
        if (copyDataModel != null) {
            return new CopyDataFragmentArgs(copyDataModel);
        }
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CopyDataFragmentArgs)) {
            return false;
        }
        CopyDataFragmentArgs copyDataFragmentArgs = (CopyDataFragmentArgs) obj;
        return i_2.b(this.model, copyDataFragmentArgs.model);
    }

    public int hashCode() {
        // Throws NullPointerException if model is null, which only the unchecked public
        // constructor can allow.
        return this.model.hashCode();
    }

    public String toString() {
        return "CopyDataFragmentArgs(model=" + this.model + ")";
    }
}
