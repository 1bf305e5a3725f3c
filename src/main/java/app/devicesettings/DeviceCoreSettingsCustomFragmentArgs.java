/*
 * Navigation arguments of the custom settings screen, holding one non-null navigation model stored
 * in a Bundle under the key "model". fromBundle runs three checks in order and throws on the first
 * one that fails: the key is present, the model type is Parcelable or Serializable, and the stored
 * value is not null. equals, hashCode and toString all rest on the model alone.
 */
package app.devicesettings;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import util.HashUtils;
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomNavigationModel;

public final class DeviceCoreSettingsCustomFragmentArgs implements androidx.navigation.NavArgs {
    public final DeviceCoreSettingsCustomNavigationModel model;

    public DeviceCoreSettingsCustomFragmentArgs(DeviceCoreSettingsCustomNavigationModel deviceCoreSettingsCustomNavigationModel) {
        this.model = deviceCoreSettingsCustomNavigationModel;
    }

    public static final DeviceCoreSettingsCustomFragmentArgs fromBundle(Bundle bundle) {
        // The argument has no default value, so when hasArgument reports it absent, fromBundle
        // stops here with IllegalArgumentException.
        if (!HashUtils.hasArgument(bundle, "bundle", DeviceCoreSettingsCustomFragmentArgs.class, "model")) {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }
        // This checks the model class, not the stored value, so it gives the same answer on every
        // call. If it fails, UnsupportedOperationException is thrown before the bundle is read.
        if (!Parcelable.class.isAssignableFrom(DeviceCoreSettingsCustomNavigationModel.class)
                && !Serializable.class.isAssignableFrom(DeviceCoreSettingsCustomNavigationModel.class)) {
            throw new UnsupportedOperationException(DeviceCoreSettingsCustomNavigationModel.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // bundle.get returns Object. A stored value of another type throws ClassCastException at
        // this cast.
        DeviceCoreSettingsCustomNavigationModel model = (DeviceCoreSettingsCustomNavigationModel) bundle.get("model");
        if (model == null) {
            throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
        }
        return new DeviceCoreSettingsCustomFragmentArgs(model);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceCoreSettingsCustomFragmentArgs)) {
            return false;
        }
        return V4.i_2.b(this.model, ((DeviceCoreSettingsCustomFragmentArgs) obj).model);
    }

    @Override
    public final int hashCode() {
        return this.model.hashCode();
    }

    @Override
    public final String toString() {
        return "DeviceCoreSettingsCustomFragmentArgs(model=" + this.model + ')';
    }
}
