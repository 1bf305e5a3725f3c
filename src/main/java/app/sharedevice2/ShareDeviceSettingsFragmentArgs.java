/*
 * Holds the three navigation arguments of the share-device settings screen and rebuilds them from
 * a Bundle. fromBundle requires a non-null model, falls back to SharingMode.NORMAL when there is
 * no mode key, and leaves settingsModel null when its key is missing. equals, hashCode and
 * toString cover all three fields, so two argument sets with equal values compare equal.
 */
package app.sharedevice2;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import util.HashUtils;
import runtime.Checks;
import androidx.navigation.NavArgs;
import ua.branoto.auto.presentation.features.model.SharingDeviceSettingsModel;
import ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel;
import ua.branoto.auto.presentation.features.settings.share_device.SharingMode;

public final class ShareDeviceSettingsFragmentArgs implements NavArgs {

    public final ShareDeviceDataModel model;

    public final SharingMode mode;

    public final SharingDeviceSettingsModel settingsModel;

    /**
     * Only mode is null-checked here; fromBundle checks model, and settingsModel may be null.
     */
    public ShareDeviceSettingsFragmentArgs(ShareDeviceDataModel model, SharingMode mode, SharingDeviceSettingsModel settingsModel) {
        Checks.checkNotNull("mode", mode);
        this.model = model;
        this.mode = mode;
        this.settingsModel = settingsModel;
    }

    public static final ShareDeviceSettingsFragmentArgs fromBundle(Bundle bundle) {
        // A bundle without a model key fails at once, because model has no default.
        if (!HashUtils.hasArgument(bundle, "bundle", ShareDeviceSettingsFragmentArgs.class, "model")) {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }
        // These checks test the declared classes, not the stored value, so they give the same
        // answer on every call.
        if (!Parcelable.class.isAssignableFrom(ShareDeviceDataModel.class)
                && !Serializable.class.isAssignableFrom(ShareDeviceDataModel.class)) {
            throw new UnsupportedOperationException(ShareDeviceDataModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        ShareDeviceDataModel model = (ShareDeviceDataModel) bundle.get("model");
        if (model == null) {
            throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
        }
        SharingMode mode;
        // A missing mode key gives NORMAL, but a key that is present and holds null is rejected,
        // so callers must either leave mode out or pass a real value.
        if (bundle.containsKey("mode")) {
            if (!Parcelable.class.isAssignableFrom(SharingMode.class)
                    && !Serializable.class.isAssignableFrom(SharingMode.class)) {
                throw new UnsupportedOperationException(SharingMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            mode = (SharingMode) bundle.get("mode");
            if (mode == null) {
                throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
            }
        } else {
            mode = SharingMode.NORMAL;
        }
        SharingDeviceSettingsModel settingsModel;
        if (bundle.containsKey("settingsModel")) {
            if (!Parcelable.class.isAssignableFrom(SharingDeviceSettingsModel.class)
                    && !Serializable.class.isAssignableFrom(SharingDeviceSettingsModel.class)) {
                throw new UnsupportedOperationException(SharingDeviceSettingsModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A stored null passes through as null, unlike model and mode.
            settingsModel = (SharingDeviceSettingsModel) bundle.get("settingsModel");
        } else {
            settingsModel = null;
        }
        return new ShareDeviceSettingsFragmentArgs(model, mode, settingsModel);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareDeviceSettingsFragmentArgs)) {
            return false;
        }
        ShareDeviceSettingsFragmentArgs other = (ShareDeviceSettingsFragmentArgs) obj;
        if (!Checks.areEqual(this.model, other.model)) {
            return false;
        }
        // mode is compared by reference, not with areEqual.
        if (this.mode != other.mode) {
            return false;
        }
        return Checks.areEqual(this.settingsModel, other.settingsModel);
    }

    @Override
    public final int hashCode() {
        // Calls model.hashCode() directly, so it expects the non-null model that fromBundle
        // guarantees. Example: model hash 2, mode hash 5 and no settingsModel give (5 + 2*31) * 31
        // = 2077.
        int withMode = (this.mode.hashCode() + (this.model.hashCode() * 31)) * 31;
        SharingDeviceSettingsModel settingsModel = this.settingsModel;
        return withMode + (settingsModel == null ? 0 : settingsModel.hashCode());
    }

    @Override
    public final String toString() {
        return "ShareDeviceSettingsFragmentArgs(model=" + this.model + ", mode=" + this.mode + ", settingsModel=" + this.settingsModel + ')';
    }
}
