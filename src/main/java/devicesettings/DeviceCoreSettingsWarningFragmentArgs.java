/*
 * Navigation arguments carrying the required DeviceCoreSettingsNavigationModel under the bundle
 * key model. fromBundle checks presence, storable type and a non-null value in that order, each
 * failure throwing its own exception, and equality, hashing and text all go through the model.
 */
package devicesettings;

import android.os.Bundle;
import android.os.Parcelable;

import util.HashUtils;
import runtime.Checks;
import androidx.navigation.NavArgs;

import java.io.Serializable;

import ua.branoto.auto.presentation.features.settings.device_settings.DeviceCoreSettingsNavigationModel;

public final class DeviceCoreSettingsWarningFragmentArgs implements NavArgs {
    public final DeviceCoreSettingsNavigationModel navigationModel;

    public DeviceCoreSettingsWarningFragmentArgs(DeviceCoreSettingsNavigationModel model) {
        this.navigationModel = model;
    }

    public static final DeviceCoreSettingsWarningFragmentArgs fromBundle(Bundle bundle) {
        if (!HashUtils.hasArgument(bundle, "bundle", DeviceCoreSettingsWarningFragmentArgs.class, "model")) {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }
        Class cls = DeviceCoreSettingsNavigationModel.class;
        // A class-level test independent of the bundle's contents: a model class that is neither
        // Parcelable nor Serializable fails here on every call.
        if (!Parcelable.class.isAssignableFrom(cls) && !Serializable.class.isAssignableFrom(cls)) {
            throw new UnsupportedOperationException(cls.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        DeviceCoreSettingsNavigationModel model = (DeviceCoreSettingsNavigationModel) bundle.get("model");
        // A key that is present but holds null still fails, so args from fromBundle always hold a
        // model, which hashCode depends on.
        if (model != null) {
            return new DeviceCoreSettingsWarningFragmentArgs(model);
        }
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceCoreSettingsWarningFragmentArgs)) {
            return false;
        }
        return Checks.areEqual(this.navigationModel, ((DeviceCoreSettingsWarningFragmentArgs) obj).navigationModel);
    }

    @Override
    public final int hashCode() {
        // A null model, possible only through the constructor, makes this throw.
        return this.navigationModel.hashCode();
    }

    @Override
    public final String toString() {
        return "DeviceCoreSettingsWarningFragmentArgs(model=" + this.navigationModel + ")";
    }
}
