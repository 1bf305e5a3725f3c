package app.mileage.ui;

import android.os.Bundle;
import android.os.Parcelable;

import util.HashUtils;

import java.io.Serializable;

import ua.branoto.auto.presentation.features.model.DeviceDetailsModel;

/**
 * Navigation argument holder for the change-mileage action. model is non-null whenever the holder
 * is built through fromBundle.
 */
public final class ChangeMileageActionFragmentArgs implements androidx.navigation.NavArgs {
    public final DeviceDetailsModel model;

    public ChangeMileageActionFragmentArgs(DeviceDetailsModel deviceDetailsModel) {
        this.model = deviceDetailsModel;
    }

    /**
     * The checks run in order: a missing key, then a type that is neither Parcelable nor
     * Serializable, then a null value. Each failure throws instead of returning a default.
     */
    public static final ChangeMileageActionFragmentArgs fromBundle(Bundle bundle) {
        if (!HashUtils.hasArgument(bundle, "bundle", ChangeMileageActionFragmentArgs.class, "model")) {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(DeviceDetailsModel.class) && !Serializable.class.isAssignableFrom(DeviceDetailsModel.class)) {
            throw new UnsupportedOperationException(DeviceDetailsModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        DeviceDetailsModel deviceDetailsModel = (DeviceDetailsModel) bundle.get("model");
        if (deviceDetailsModel == null) {
            throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
        }
        return new ChangeMileageActionFragmentArgs(deviceDetailsModel);
    }

    /**
     * Equality and hashing depend only on model.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeMileageActionFragmentArgs)) {
            return false;
        }
        ChangeMileageActionFragmentArgs changeMileageActionFragmentArgs = (ChangeMileageActionFragmentArgs) obj;
        return V4.i_2.b(this.model, changeMileageActionFragmentArgs.model);
    }

    public int hashCode() {
        // hashCode throws if model is null. Only fromBundle guarantees a non-null model; the
        // constructor does not check.
        return this.model.hashCode();
    }

    public String toString() {
        return "ChangeMileageActionFragmentArgs(model=" + this.model + ")";
    }
}
