/*
 * Holds the two navigation arguments of the share-device time screen and rebuilds them from a
 * Bundle. fromBundle requires a non-null model and reads an optional mode, falling back to
 * SharingMode.NORMAL when the key is absent. equals, hashCode and toString cover both fields.
 */
package sharedevice.time;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import V4.i_2;
import app.util.HashUtils;
import androidx.navigation.NavArgs;

import ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel;
import ua.branoto.auto.presentation.features.settings.share_device.SharingMode;

public final class ShareDeviceTimeFragmentArgs implements NavArgs {
    public final ShareDeviceDataModel device;
    public final SharingMode mode;

    public ShareDeviceTimeFragmentArgs(ShareDeviceDataModel model, SharingMode mode) {
        i_2.g("mode", mode);
        this.device = model;
        this.mode = mode;
    }

    public static final ShareDeviceTimeFragmentArgs fromBundle(Bundle bundle) {
        ShareDeviceDataModel shareDeviceDataModel;
        SharingMode sharingMode;
        // The model argument has no default, so a Bundle without it is rejected here. A present
        // key holding null fails below with a different message.
        if (!HashUtils.containsArgument(bundle, "bundle", ShareDeviceTimeFragmentArgs.class, "model")) {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }
        // Both classes are fixed at compile time, so this test always has the same outcome. The
        // else branch throws only if ShareDeviceDataModel is neither Parcelable nor Serializable.
        if (Parcelable.class.isAssignableFrom(ShareDeviceDataModel.class) || Serializable.class.isAssignableFrom(ShareDeviceDataModel.class)) {
            shareDeviceDataModel = (ShareDeviceDataModel) bundle.get("model");
            if (shareDeviceDataModel == null) {
                throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(ShareDeviceDataModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // An absent mode key gives NORMAL, but a key that is present and holds null still throws.
        if (bundle.containsKey("mode")) {
            if (Parcelable.class.isAssignableFrom(SharingMode.class) || Serializable.class.isAssignableFrom(SharingMode.class)) {
                sharingMode = (SharingMode) bundle.get("mode");
                if (sharingMode == null) {
                    throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(SharingMode.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            sharingMode = SharingMode.NORMAL;
        }
        return new ShareDeviceTimeFragmentArgs(shareDeviceDataModel, sharingMode);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShareDeviceTimeFragmentArgs)) {
            return false;
        }
        ShareDeviceTimeFragmentArgs other = (ShareDeviceTimeFragmentArgs) o;
        if (!i_2.b(this.device, other.device)) {
            return false;
        }
        return this.mode == other.mode;
    }

    @Override
    public final int hashCode() {
        // Computed as device.hashCode() * 31 + mode.hashCode(). This throws NullPointerException
        // if device is null, which fromBundle never produces.
        return this.mode.hashCode() + this.device.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ShareDeviceTimeFragmentArgs(model=" + this.device + ", mode=" + this.mode + ')';
    }
}
