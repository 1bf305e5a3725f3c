package app.mileage.ui;

import android.os.Bundle;
import android.os.Parcelable;

import util.HashUtils;

import java.io.Serializable;

import ua.branoto.auto.presentation.features.model.DeviceDetailsModel;

/**
 * Navigation argument holder for the change-mileage screen. fromBundle never produces it with a
 * null model.
 */
public final class ChangeMileageFragmentArgs implements androidx.navigation.NavArgs {
    public final DeviceDetailsModel model;

    public ChangeMileageFragmentArgs(DeviceDetailsModel deviceDetailsModel) {
        this.model = deviceDetailsModel;
    }

    /**
     * Throws IllegalArgumentException when "model" is absent or null. Throws
     * UnsupportedOperationException when DeviceDetailsModel is neither Parcelable nor
     * Serializable.
     */
    public static final ChangeMileageFragmentArgs fromBundle(Bundle bundle) {
        if (!HashUtils.hasArgument(bundle, "bundle", ChangeMileageFragmentArgs.class, "model")) {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(DeviceDetailsModel.class) && !Serializable.class.isAssignableFrom(DeviceDetailsModel.class)) {
            throw new UnsupportedOperationException(DeviceDetailsModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        DeviceDetailsModel deviceDetailsModel = (DeviceDetailsModel) bundle.get("model");
        if (deviceDetailsModel == null) {
            throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
        }
        return new ChangeMileageFragmentArgs(deviceDetailsModel);
    }

    /**
     * Two holders are equal exactly when their models are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeMileageFragmentArgs)) {
            return false;
        }
        ChangeMileageFragmentArgs changeMileageFragmentArgs = (ChangeMileageFragmentArgs) obj;
        return V4.i_2.b(this.model, changeMileageFragmentArgs.model);
    }

    public int hashCode() {
        // This requires a non-null model; a holder built directly with null fails here.
        return this.model.hashCode();
    }

    public String toString() {
        return "ChangeMileageFragmentArgs(model=" + this.model + ")";
    }
}
