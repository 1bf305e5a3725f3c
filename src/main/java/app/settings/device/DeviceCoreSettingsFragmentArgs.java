package app.settings.device;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import V4.Intrinsics;
import app.util.HashUtils;
import androidx.navigation.NavArgs;
import ua.branoto.auto.presentation.features.settings.device_settings.DeviceCoreSettingsNavigationModel;

/**
 * Typed navigation argument holding one required, non-null DeviceCoreSettingsNavigationModel.
 * fromBundle checks, in order, that the "model" key exists, that the model type is Parcelable or
 * Serializable, and that the stored value is non-null, and it throws at the first check that
 * fails. equals, hashCode and toString work on the model alone.
 */
public final class DeviceCoreSettingsFragmentArgs implements NavArgs {
    public final DeviceCoreSettingsNavigationModel model;

    public DeviceCoreSettingsFragmentArgs(DeviceCoreSettingsNavigationModel deviceCoreSettingsNavigationModel) {
        this.model = deviceCoreSettingsNavigationModel;
    }

    public static final DeviceCoreSettingsFragmentArgs fromBundle(Bundle bundle) {
        // A missing key fails here, because the model has no default value.
        if (!HashUtils.containsArgument(bundle, "bundle", DeviceCoreSettingsFragmentArgs.class, "model")) {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }
        // The type is tested on the class rather than the value, so an unsupported type fails even
        // when the key exists.
        if (!Parcelable.class.isAssignableFrom(DeviceCoreSettingsNavigationModel.class) && !Serializable.class.isAssignableFrom(DeviceCoreSettingsNavigationModel.class)) {
            throw new UnsupportedOperationException(DeviceCoreSettingsNavigationModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        DeviceCoreSettingsNavigationModel deviceCoreSettingsNavigationModel = (DeviceCoreSettingsNavigationModel) bundle.get("model");
        // A present key mapped to null passes the presence check and is rejected after this test.
        if (deviceCoreSettingsNavigationModel != null) {
            return new DeviceCoreSettingsFragmentArgs(deviceCoreSettingsNavigationModel);
        }
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceCoreSettingsFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.model, ((DeviceCoreSettingsFragmentArgs) obj).model);
    }

    public final int hashCode() {
        // This delegates straight to the model, which fromBundle never leaves null; an instance
        // built directly with null would throw here.
        return this.model.hashCode();
    }

    public final String toString() {
        return "DeviceCoreSettingsFragmentArgs(model=" + this.model + ")";
    }
}
