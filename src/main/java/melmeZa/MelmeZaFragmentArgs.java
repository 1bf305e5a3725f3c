/*
 * Navigation arguments for MelmeZaFragment holding one required DeviceDataModel. fromBundle reads
 * it from the key "model" and throws IllegalArgumentException for a missing key or a null value.
 * Equality, hashing and text form all follow the model.
 */
package melmeZa;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import ua.branoto.auto.presentation.features.model.DeviceDataModel;

import androidx.navigation.NavArgs;

import V4.Intrinsics;

import d1.HashUtils;

public final class MelmeZaFragmentArgs implements NavArgs {
    public final DeviceDataModel model;

    public MelmeZaFragmentArgs(DeviceDataModel deviceDataModel) {
        this.model = deviceDataModel;
    }

    public static final MelmeZaFragmentArgs fromBundle(Bundle bundle) {
        // HashUtils.containsArgument must report the key as present. Otherwise the
        // required-argument message below is thrown.
        if (HashUtils.containsArgument(bundle, "bundle", MelmeZaFragmentArgs.class, "model")) {
            // Checks at run time that the model class is Parcelable or Serializable. If it is
            // neither, UnsupportedOperationException is thrown before the Bundle value is read.
            if (!Parcelable.class.isAssignableFrom(DeviceDataModel.class) && !Serializable.class.isAssignableFrom(DeviceDataModel.class)) {
                throw new UnsupportedOperationException(DeviceDataModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // bundle.get returns Object, so a stored value of another type fails this cast with
            // ClassCastException.
            DeviceDataModel deviceDataModel = (DeviceDataModel) bundle.get("model");
            if (deviceDataModel != null) {
                return new MelmeZaFragmentArgs(deviceDataModel);
            }
            throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MelmeZaFragmentArgs)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.model, ((MelmeZaFragmentArgs) obj).model)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final int hashCode() {
        // fromBundle never stores a null model. A null passed straight to the constructor makes
        // this throw NullPointerException.
        return this.model.hashCode();
    }

    public final String toString() {
        return "MelmeZaFragmentArgs(model=" + this.model + ")";
    }
}
